package com.yahoo.mobile.client.share.sidebar.util;

import com.yahoo.mobile.client.android.snoopy.YSNSnoopy;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;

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

    /**
     * An event about a menu item; action, dest and params may be null.
     */
    public void logEvent(String event, ItemTrackingInfo item, Action action, Dest dest, Map<String, Object> params) {
        Map<String, Object> all = params == null ? new HashMap<String, Object>() : new HashMap<String, Object>(params);
        if (item != null) {
            all.put("name", item.name);
            all.put("pos", item.position);
        }
        if (action != null) {
            all.put("action", name(action));
        }
        if (dest != null) {
            all.put("dest", name(dest));
        }
        track(event, true, all);
    }

    /** A host item was tapped. */
    public void logItemClick(SidebarMenuItem item) {
        logEvent("sbsdk_item_click", item.getTrackingInfo(), Action.TAP, null, null);
    }

    public void logMoreSitesClick(SidebarMenuItem item) {
        logEvent("sbsdk_more_sites", item.getTrackingInfo(), Action.TAP, Dest.MORE_SITES, null);
    }

    public void logSystemStatusClick(SidebarMenuItem item) {
        logEvent("sbsdk_system_status", item.getTrackingInfo(), Action.TAP, null, null);
    }

    /** Sub-items shown (expand true) or hidden. */
    public void trackExpand(SidebarMenuItem item, boolean expand) {
        logEvent(expand ? "sbsdk_expand" : "sbsdk_collapse", item.getTrackingInfo(), Action.TAP, null, null);
    }

    /** The items after the featured ones shown (more true) or hidden. */
    public void trackShowMore(SidebarMenuItem item, boolean more) {
        logEvent(more ? "sbsdk_show_more" : "sbsdk_show_less", item.getTrackingInfo(), Action.TAP, null, null);
    }

    /** The user went to dest, e.g. the identity popup was hidden. */
    public void logDestination(Dest dest) {
        logEvent("sbsdk_" + name(dest), null, null, dest, null);
    }

    /** The user tapped an entry leading to dest, e.g. Terms in the footer popup. */
    public void logClick(Dest dest) {
        logEvent("sbsdk_" + name(dest), null, Action.TAP, dest, null);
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
