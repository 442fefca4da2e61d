package com.yahoo.mobile.client.share.sidebar.util;

import android.content.Context;

/**
 * Screen helpers for the sidebar.
 */
public final class SidebarUtil {

    /**
     * Smallest screen width, in dp, from which a device counts as a tablet.
     */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private SidebarUtil() {
    }

    /**
     * Converts dp to pixels at the screen's density, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * True on a phone-sized screen (smallest width under 600dp).
     */
    public static boolean isHandset(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < TABLET_MIN_WIDTH_DP;
    }
}
