package com.yahoo.mobile.client.android.snoopy.util;

import android.os.Build;

public class CompatibilityUtil {

    /**
     * Application.ActivityLifecycleCallbacks exist from API 14 (Ice Cream Sandwich).
     */
    public static boolean supportsActivityLifecycleCallbacks() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
