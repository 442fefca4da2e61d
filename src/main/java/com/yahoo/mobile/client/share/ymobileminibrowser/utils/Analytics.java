package com.yahoo.mobile.client.share.ymobileminibrowser.utils;

import com.yahoo.mobile.client.android.snoopy.YSNSnoopy;

import java.util.HashMap;
import java.util.Map;

/**
 * The <code>Analytics</code> class sends the mini browser's events to Snoopy.
 *
 */
public class Analytics {

    private static final String EVENT_CLOSE = "mssdk_browser_close";
    private static final String EVENT_BACK = "mssdk_browser_back";
    private static final String EVENT_SHARE = "mssdk_browser_share";
    private static final String EVENT_PAGE_LOAD = "mssdk_browser_page_load";

    public static void trackClose() {
        YSNSnoopy.getInstance().trackEvent(EVENT_CLOSE, true);
    }

    public static void trackBackClick() {
        YSNSnoopy.getInstance().trackEvent(EVENT_BACK, true);
    }

    public static void trackShare() {
        YSNSnoopy.getInstance().trackEvent(EVENT_SHARE, true);
    }

    /**
     * @param title the title of the loaded page
     */
    public static void trackPageLoad(String title) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("title", title);
        YSNSnoopy.getInstance().trackEvent(EVENT_PAGE_LOAD, true, params);
    }
}
