/*
 * Fills one sidebar menu section from an EYCResultBuilder's featured, app and site lists. When the
 * partner is "yahoo" it uses the standard apps section; otherwise it uses the partner apps
 * section. Featured and app items go into that section directly. The site list becomes the
 * sub-items of a single "more sites" entry. Each call to populate adds the items again, but icons
 * for each kind of list are fetched only on its first non-empty call.
 */
package com.yahoo.mobile.client.share.sidebar.eyc;

import android.content.Context;

import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarMenu;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuSection;
import com.yahoo.mobile.client.share.sidebar.util.Analytics;
import com.yahoo.mobile.client.share.sidebar.util.SidebarStyleable;
import com.yahoo.mobile.client.share.util.Util;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Adds apps and sites sections to the sidebar menu given a data model of apps and sites.
 */
public class AppsSectionBuilder {

    private final Context context;
    private final SidebarMenu menu;
    private String partner = "yahoo";
    /**
     * Flipped with getAndSet the first time a non-empty featured list is seen, so fetchIcons runs
     * once per instance even if populate is called again.
     */
    private AtomicBoolean featuredFetched = new AtomicBoolean(false);
    /**
     * Same one-shot guard as featuredFetched, for the app list.
     */
    private AtomicBoolean appsFetched = new AtomicBoolean(false);

    /** @param partner - the partner id, or null to use "yahoo" */
    public AppsSectionBuilder(Context context, SidebarMenu menu,
                              String partner) {
        this.context = context;
        if (partner != null) {
            this.partner = partner;
        }
        this.menu = menu;
    }

    public void populate(EYCResultBuilder builder, IconFetcher fetcher) {
        if (builder == null || fetcher == null) {
            return;
        }
        SidebarMenuSection section = null;
        // partner is never null here because the constructor keeps the default when given null.
        if (partner.equals("yahoo")) {
            section = menu.getOrCreateAppsSection(context);
        } else {
            section = menu.getOrCreatePartnerAppsSection(context);
            // The partner title is only set when the configured display name is non-empty; it is
            // then formatted into the partner apps string resource.
            if (section != null && !Util.isEmpty(ApplicationBase.getStringValue("SB_PARTNER_DISPLAY_NAME"))) {
                section.setTitle(String.format(context.getString(R.string.sidebar_partner_apps), ApplicationBase.getStringValue("SB_PARTNER_DISPLAY_NAME")));
            }
        }

        // Either getOrCreate call may yield null, in which case nothing is added.
        if (section == null) {
            return;
        }
        List<SidebarMenuItem> featured = builder.getFeaturedItems();
        int featuredNum = 0;
        if (featured != null && !featured.isEmpty()) {
            // A non-empty featured list replaces any partner title set above with the plain apps
            // title.
            section.setTitle(context.getString(R.string.sidebar_apps));
            featuredNum = featured.size();
            if (!featuredFetched.getAndSet(true)) {
                fetcher.fetchIcons(featured);
            }
            addItems(section, featured);
        }

        List<SidebarMenuItem> apps = builder.getAppItems();
        if (apps != null && !apps.isEmpty()) {
            if (!appsFetched.getAndSet(true)) {
                fetcher.fetchIcons(apps);
            }
            addItems(section, apps);
        }

        List<SidebarMenuItem> sites = builder.getSiteItems();
        if (sites != null && !sites.isEmpty()) {
            // The old "more sites" entry is removed first so repeated populate calls leave exactly
            // one.
            if (section.hasItem(R.id.sidebar_item_more_sites)) {
                section.removeItem(R.id.sidebar_item_more_sites);
            }
            // An empty section here means no featured or app item was added, so the section is
            // titled as a sites section.
            if (section.getItems().isEmpty()) {
                section.setTitle(context.getString(R.string.sidebar_sites));
            }
            SidebarMenuItem moreSites = new SidebarMenuItem(section);
            moreSites.setId(R.id.sidebar_item_more_sites);
            moreSites.setIcon(SidebarStyleable.getDrawable(context, R.styleable.SidebarTheme_sidebarMoreSitesIcon));
            moreSites.setTitle(context.getString(R.string.sidebar_more_sites));
            moreSites.setAnalyticsName(Analytics.Dest.MORE_SITES.toString());
            moreSites.setSubItems(sites);
            moreSites.setOrder(999);
            moreSites.setSelectable(false);
            section.addItem(moreSites);
        }
        // featuredNum is the size of the featured list before addItems filtered it, and the count
        // is only set when there are at least two items beyond it. For example, 3 featured plus
        // "more sites" gives 4 items, which does not set the count. Adding 2 apps makes 6 items,
        // so the count becomes 3.
        if (featuredNum > 0 && section.getItems().size() > featuredNum + 1) {
            section.setFeaturedCount(featuredNum);
        }
    }

    /**
     * The package name is read once per call. If it is null, every item is skipped.
     */
    private void addItems(SidebarMenuSection section, List<SidebarMenuItem> items) {
        final String currentPackage = context.getPackageName();
        for (SidebarMenuItem item : items) {
            // skip this item, if it's the current app (this)
            final String id = item.getPackageName();
            if ((Util.isEmpty(id) &&
                            Util.isEmpty(item.getUrl())) || // skip if it has no valid package name nor url
                            (currentPackage == null || currentPackage.equals(id))) { // or it is this app
                continue;
            }
            addItem(section, item);
        }
    }

    /**
     * Matches on package name, so an item whose package is already in the section replaces that
     * entry in place rather than adding a duplicate. Existing entries with a null package never
     * match.
     */
    private void addItem(final SidebarMenuSection section, SidebarMenuItem item) {
        boolean exists = false;
        for (SidebarMenuItem existing : section.getItems()) {
            if (existing.getPackageName() != null && existing.getPackageName().equals(item.getPackageName())) {
                section.replaceItem(existing, item);
                exists = true;
                break;
            }
        }
        if (!exists) {
            section.addItem(item);
        }
    }


}
