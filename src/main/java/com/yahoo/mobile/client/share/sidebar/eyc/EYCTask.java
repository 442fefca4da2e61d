package com.yahoo.mobile.client.share.sidebar.eyc;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.yahoo.mobile.client.share.eyc.EYCClient;
import com.yahoo.mobile.client.share.eyc.EYCException;
import com.yahoo.mobile.client.share.eyc.EYCListener;
import com.yahoo.mobile.client.share.eyc.EYCLogoListener;
import com.yahoo.mobile.client.share.eyc.model.Applications;
import com.yahoo.mobile.client.share.eyc.model.Sites;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.util.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the apps (and sites) of the app catalogue into an apps section of the menu: each answer
 * goes through the section builder, the icons are loaded, and the display is refreshed whenever
 * the menu has changed. After cancel() answers are ignored.
 */
public class EYCTask implements IconFetcher {

    private static final String TAG = "EYCTask";

    private final SidebarMenuDisplay display;
    private final EYCClient client;
    private volatile boolean cancelled;

    public EYCTask(SidebarMenuDisplay display, EYCClient client) {
        this.display = display;
        this.client = client;
    }

    /**
     * @param withSites true to load the sites too, shown under "More sites"
     * @param language the language the catalogue is asked for, or null for its default
     * @param region the region, or null
     * @param partner the partner, or null
     * @param payload further query parameters, or null
     */
    public void load(boolean withSites, String language, String region, String partner,
            final AppsSectionBuilder sectionBuilder, Map<String, String> payload) {
        // Featured apps, the other apps, and the sites if asked for
        final EYCResultBuilder resultBuilder = new EYCResultBuilder(display.getThemedContext(), true, true, withSites);
        Map<String, String> params = new HashMap<String, String>();
        if (payload != null) {
            params.putAll(payload);
        }
        putIfSet(params, "lang", language);
        putIfSet(params, "region", region);
        putIfSet(params, "partner", partner);

        client.fetchApplications(new EYCListener<Applications>() {
            @Override
            public void onSuccess(Applications applications) {
                resultBuilder.setApplications(applications);
                populate(sectionBuilder, resultBuilder);
            }

            @Override
            public void onError(EYCException e) {
                Log.w(TAG, "No apps from the catalogue", e);
            }
        }, params, null);

        if (withSites) {
            client.fetchSites(new EYCListener<Sites>() {
                @Override
                public void onSuccess(Sites sites) {
                    resultBuilder.setSites(sites);
                    populate(sectionBuilder, resultBuilder);
                }

                @Override
                public void onError(EYCException e) {
                    Log.w(TAG, "No sites from the catalogue", e);
                }
            }, params, null);
        }
    }

    private void populate(AppsSectionBuilder sectionBuilder, EYCResultBuilder resultBuilder) {
        if (!cancelled && !resultBuilder.isEmpty()) {
            sectionBuilder.populate(resultBuilder, this);
            display.refresh();
        }
    }

    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (!Util.isEmpty(value)) {
            params.put(key, value);
        }
    }

    /**
     * Loads the icon of each item that has an icon URL; the menu is refreshed as each arrives.
     */
    @Override
    public void fetchIcons(List<SidebarMenuItem> items) {
        for (final SidebarMenuItem item : items) {
            if (Util.isEmpty(item.getIconUrl())) {
                continue;
            }
            client.fetchLogo(item.getPackageName(), item.getIconUrl(), new EYCLogoListener() {
                @Override
                public void onSuccess(Bitmap logo) {
                    if (!cancelled) {
                        item.setIcon(new BitmapDrawable(display.getThemedContext().getResources(), logo));
                        display.refresh();
                    }
                }

                @Override
                public void onError(EYCException e) {
                    Log.w(TAG, "No icon for " + item.getPackageName(), e);
                }
            });
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
