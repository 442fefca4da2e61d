package com.yahoo.android.sharing;

import com.yahoo.mobile.client.android.snoopy.YSNSnoopy;

import java.util.HashMap;
import java.util.Map;

/**
 * The share dialog's events, sent through YSNSnoopy: the dialog shown, the dialog cancelled, and
 * each share with the app's name, its position in the list and where the share went.
 */
public class Analytics {

    /** The app a share went to; position is its place in the list counted from 1, 0 if none. */
    public static class AppInfo {
        public String name;
        public int position;
    }

    public static void logDialogShown() {
        YSNSnoopy.getInstance().trackEvent("share_dialog_shown", true, null);
    }

    public static void logDialogCancelled() {
        YSNSnoopy.getInstance().trackEvent("share_dialog_cancelled", true, null);
    }

    public static void trackShare(AppInfo appInfo, ShareSource source, String message) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app", appInfo.name);
        params.put("pos", appInfo.position);
        params.put("src", source.name());
        params.put("msg", message);
        YSNSnoopy.getInstance().trackEvent("share", true, params);
    }
}
