package com.yahoo.mobile.client.share.sidebar.eyc;

import android.content.Context;
import android.util.Log;
import android.webkit.URLUtil;

import com.yahoo.mobile.client.share.eyc.model.Application;
import com.yahoo.mobile.client.share.eyc.model.Applications;
import com.yahoo.mobile.client.share.eyc.model.Market;
import com.yahoo.mobile.client.share.eyc.model.Site;
import com.yahoo.mobile.client.share.eyc.model.Sites;
import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts EYC model to Sidebar menu item models.
 * @hide
 */
public class EYCResultBuilder {

    /** Comparator that order items by ordering number if defined; null last otherwise */
    private class SideBarMenuItemOrderComparator implements Comparator<SidebarMenuItem> {

        @Override
        public int compare(SidebarMenuItem lhs, SidebarMenuItem rhs) {
            if (lhs.getOrder() != SidebarMenuItem.ORDER_UNDEFINED) {
                return rhs.getOrder() != SidebarMenuItem.ORDER_UNDEFINED ? lhs.getOrder() - rhs.getOrder() : -1;
            } else if (rhs.getOrder() != SidebarMenuItem.ORDER_UNDEFINED) {
                return 1;
            }
            // TODO ordering by displayNames?

            return 0;
        }
    }

    private static final String TAG = "EYCResultBuilder";

    /**
     * Returned by the build methods when there is no input. Callers only copy from it.
     */
    protected static final List<SidebarMenuItem> EMPTY_LIST = new ArrayList<SidebarMenuItem>();

    private final Context context;
    private final String packageName;

    private final boolean showFeatured;
    private final boolean showApps;
    private final boolean showSites;

    private final List<SidebarMenuItem> featuredItems = new ArrayList<SidebarMenuItem>();
    private final List<SidebarMenuItem> appItems = new ArrayList<SidebarMenuItem>();
    private final List<SidebarMenuItem> siteItems = new ArrayList<SidebarMenuItem>();

    /** Creates a new instance to show apps and sites.
     * @param context - the application context
     * @param showFeatured - true iff the featured apps list should be built
     * @param showApps - true iff the list of the other apps should be built
     * @param showSites - true iff we should show web sites section
     */
    public EYCResultBuilder(Context context, final boolean showFeatured,
                            final boolean showApps, final boolean showSites) {
        this.context = context;
        // Read once here and used by removeOwnPackage to drop this app from the apps list.
        this.packageName = context.getPackageName();
        this.showFeatured = showFeatured;
        this.showApps = showApps;
        this.showSites = showSites;
    }

    /**
     * Featured apps list, or empty list
     */
    public List<SidebarMenuItem> getFeaturedItems() {
        // A read-only view, so it reflects later calls to setApplications.
        return Collections.unmodifiableList(featuredItems);
    }

    /**
     * Apps list without the featured apps and this app, or empty list
     */
    public List<SidebarMenuItem> getAppItems() {
        return Collections.unmodifiableList(appItems);
    }

    /**
     * Site list, which may be empty
     */
    public List<SidebarMenuItem> getSiteItems() {
        return Collections.unmodifiableList(siteItems);
    }

    /**
     * True iff there are no featured, app or site items
     */
    public boolean isEmpty() {
        return featuredItems.isEmpty() && appItems.isEmpty() && siteItems.isEmpty();
    }

    /** Adds any items from the given data model into the apps group list. */
    public void setApplications(Applications eycApps) {
        // Null or empty input keeps the lists from an earlier call. Otherwise both lists are
        // replaced, and a list whose flag is off ends up empty.
        if (eycApps == null || eycApps.getApplications() == null || eycApps.getApplications().isEmpty()) {
            return;
        }

        featuredItems.clear();
        if (showFeatured) {
            featuredItems.addAll(buildFeaturedItems(eycApps));
        }
        appItems.clear();
        if (showApps) {
            List<SidebarMenuItem> temp = buildAppItems(eycApps);
            // featuredItems must be filled first because the exclusion compares against it by
            // package name.
            temp = excludeFeatured(featuredItems, temp);
            removeOwnPackage(temp);
            appItems.addAll(temp);
        }
    }

    /** Adds any items from the given data model into the sites group list. */
    public void setSites(Sites model) {
        // An empty model keeps the sites from an earlier call.
        if (model == null || model.getSites().isEmpty()) {
            return;
        }
        siteItems.clear();
        if (showSites) {
            siteItems.addAll(buildSiteItems(model));
        }
    }


    private List<SidebarMenuItem> buildFeaturedItems(Applications eycApps) {
        if (eycApps == null || Util.isEmptyList(eycApps.getApplications())) {
            return EMPTY_LIST;
        }
        List<SidebarMenuItem> featured = new ArrayList<SidebarMenuItem>();
        final String trackingName = "sb";
        SidebarMenuItem item;
        // extract scheme if present
        final String scheme = extractScheme(eycApps.getMarketUrl());

        // One set serves the whole loop, so the first application with a given display name wins
        // and later duplicates are dropped. buildAppItems and buildSiteItems pass a new set per
        // item, so they do not dedupe.
        Set<String> nameList = new HashSet<String>();
        for (Application application : eycApps.getApplications()) {
            // filter out while ineligible
            if (!application.isEligibleFor(trackingName)) {
                continue;
            }
            item = createAppItem(scheme, application, nameList);
            if (item != null) {
                item.setOrder(application.getOrder());
                featured.add(item);
            }
        }

        Collections.sort(featured, new SideBarMenuItemOrderComparator());

        return featured;
    }

    private List<SidebarMenuItem> buildAppItems(Applications eycApps) {
        if (eycApps == null || Util.isEmptyList(eycApps.getApplications())) {
            return EMPTY_LIST;
        }
        SidebarMenuItem item;
        List<SidebarMenuItem> itemsList = new ArrayList<SidebarMenuItem>();

        // extract scheme if present
        String scheme = extractScheme(eycApps.getMarketUrl());
        for (Application application : eycApps.getApplications()) {
            item = createAppItem(scheme, application, new HashSet<String>());
            if (item != null) { // might fail because of a missing app id or display name
                itemsList.add(item);
            }
        }
        Collections.sort(itemsList, new SideBarMenuItemOrderComparator());
        return itemsList;
    }

    /**
     * Returns null when the app id or display name is empty, or when the name is already in
     * nameList. A non-null result adds the name to nameList. The app id is trimmed here, but the
     * display name is not.
     */
    protected SidebarMenuItem createAppItem(String scheme, Application application, Set<String> nameList) {
        if (Util.isEmpty(application.getAppId())) { // don't create item if there's no package to launch
            Log.w(TAG, "AppId is empty");
            return null;
        }
        if (Util.isEmpty(application.getDisplayName())) { // don't create item if there's no display name
            Log.w(TAG, "DisplayName is empty");
            return null;
        }

        String name = application.getDisplayName();
        // do not show duplicated display name
        if (nameList.contains(name)) {
            return null;
        }
        nameList.add(name);
        String packageName = application.getAppId().trim();
        SidebarMenuItem item = new SidebarMenuItem(null);
        item.setTitle(name);

        if (!Util.isEmpty(application.getLaunchUrl())) {
            item.setAnalyticsName(extractScheme(application.getLaunchUrl()));
        } else {
            if (!Util.isEmpty(application.getName())) {
                item.setAnalyticsName(application.getName().trim());
            } else {
                item.setAnalyticsName(name);
            }
        }
        // for eyc apps, give it a placeholder image as its icon first
        item.setIcon(context.getResources().getDrawable(R.drawable.sidebar_icon_placeholder));
        // An empty URL, so the sidebar keys app items on their package name.
        item.setUrl("");
        item.setPackageName(packageName);
        item.setSelectable(false);
        setItemUrl(scheme, item, application.getIconPath());
        item.setOrder(application.getOrder());
        return item;
    }

    /** Creates sidebar models for each of the given data items. */
    private List<SidebarMenuItem> buildSiteItems(Sites sites) {
        if (sites == null || Util.isEmptyList(sites.getSites())) {
            return EMPTY_LIST;
        }
        List<SidebarMenuItem> list = new ArrayList<SidebarMenuItem>();
        SidebarMenuItem item;
        for (Site site : sites.getSites()) {
            item = createSiteItem(site, new HashSet<String>());
            if (item != null) {
                list.add(item);
            }
        }
        Collections.sort(list, new SideBarMenuItemOrderComparator());
        return list;
    }

    /**
     * Returns null for an empty URL or display name, or for a display name already in nameList.
     * Both values are trimmed.
     */
    private SidebarMenuItem createSiteItem(Site site, Set<String> nameList) {
        if (Util.isEmpty(site.getUrl())) {
            Log.w(TAG, "URL is empty");
            return null;
        }

        String url = site.getUrl().trim();
        if (Util.isEmpty(site.getDisplayName())) {
            Log.w(TAG, "DisplayName is empty");
            return null;
        }

        String name = site.getDisplayName().trim();
        if (nameList.contains(name)) {
            return null;
        }
        nameList.add(name);
        SidebarMenuItem item = new SidebarMenuItem(null);
        item.setTitle(name);
        if (!Util.isEmpty(site.getName())) {
            item.setAnalyticsName(site.getName().trim());
        } else {
            item.setAnalyticsName(name);
        }
        item.setUrl(url);
        // Sites carry an empty package name, not null.
        item.setPackageName("");
        item.setOrder(site.getOrder());
        return item;
    }



    // ----------------------------------------------
    // Utils

    /**
     * Filters items to exclude those present in the featured list
     */
    private List<SidebarMenuItem> excludeFeatured(List<SidebarMenuItem> featured, List<SidebarMenuItem> filtered) {
        if (featured == null || filtered == null) {
            return filtered;
        }
        List<SidebarMenuItem> compared = new ArrayList<SidebarMenuItem>();
        for (SidebarMenuItem item : filtered) {
            if (containsItem(featured, item)) {
                Log.d(TAG, "remove " + item.getPackageName() + " as it's featured");
            } else {
                compared.add(item);
            }
        }
        return compared;
    }

    private void removeOwnPackage(List<SidebarMenuItem> list) {
        for (Iterator<SidebarMenuItem> it = list.iterator(); it.hasNext();) {
            SidebarMenuItem item = it.next();
            // Null-aware match: when the context package is null, items with a null package name
            // are removed.
            if (packageName == null ? item.getPackageName() == null : packageName.equals(item.getPackageName())) {
                it.remove();
            }
        }
    }

    /**
     * Returns the "iconURL" metadata value, or null when the market, its metadata or that key is
     * missing.
     */
    protected String getIconUrl(Market market) {
        String iconUrl = null;
        if (market != null) {
            Map<String, String> metaData = market.getMetadata();
            if (metaData != null) {
                iconUrl = metaData.get("iconURL");
            }
        }
        return iconUrl;
    }

    protected void setItemUrl(String scheme, SidebarMenuItem item, String url) {
        if (!Util.isEmpty(url)) {
            url = url.trim();
            if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url) && !Util.isEmpty(scheme)) {
                // The scheme comes without its ':', the path is a scheme-relative "//host/..."
                item.setIconUrl(scheme.trim() + ":" + url);
            } else {
                item.setIconUrl(url);
            }
        }
    }

    private String extractScheme(String url) {
        if (!Util.isEmpty(url) && url.contains("://")) {
            return url.substring(0, url.indexOf("://"));
        } else {
            return null;
        }
    }

    private boolean containsItem(List<SidebarMenuItem> itemList, SidebarMenuItem item) {
        if (itemList != null) {
            for (SidebarMenuItem element : itemList) {
                // This calls equals on the item's package name, so it must be non-null, which
                // createAppItem guarantees for app items.
                if (item.getPackageName().equals(element.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
