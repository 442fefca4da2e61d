package com.yahoo.mobile.client.share.sidebar.util;

import com.yahoo.mobile.client.android.snoopy.YSNSnoopy;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Sends the sidebar's events to YSNSnoopy, unless tracking has been turned off.
 */
public class Analytics {

    /**
     * Where an event leads.
     */
    public enum Dest {
        NAVIGATION_SIDEBAR, CUSTOM, CUSTOM_SIDEBAR, IDENTITY_BAR_HIDE, MORE_SITES, TERMS, PRIVACY
    }

    /**
     * How the user brought the event about.
     */
    public enum Action {
        TAP, PAN, AUTO_REVEAL
    }

    /**
     * What a menu item reports about itself: its analytics name and its position in the menu.
     */
    public static class ItemTrackingInfo {
        final String name;
        final int position;

        public ItemTrackingInfo(String name, int position) {
            this.name = name;
            this.position = position;
        }
    }

    private static final Analytics INSTANCE = new Analytics();

    private volatile boolean trackingEnabled = true;

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    /**
     * A menu opened or closed, by a tap, a pan or on its own (AUTO_REVEAL, not user generated).
     */
    public void logSidebarToggle(boolean opened, Action action, Dest dest) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("dest", name(dest));
        params.put("action", name(action));
        track(opened ? "sbsdk_open" : "sbsdk_close", action != Action.AUTO_REVEAL, params);
    }

    private void track(String event, boolean userGenerated, Map<String, Object> params) {
        if (trackingEnabled) {
            YSNSnoopy.getInstance().trackEvent(event, userGenerated, params, 0);
        }
    }

    private static String name(Enum<?> value) {
        return value == null ? null : value.name().toLowerCase(Locale.US);
    }
}
