package com.yahoo.mobile.client.android.yvideosdk;

import android.text.TextUtils;

import java.util.List;

/**
 * Checks and labels for BitRateInfo entries.
 */
public class BitRateInfoUtil {

    /**
     * Heights from this one up count as HD.
     */
    public static final int HD_HEIGHT = 720;

    /**
     * A usable variant has a URL, a frame size and a bit rate. An unreadable resolution parses as
     * 0x0 and is dropped here.
     */
    public static boolean isValid(BitRateInfo bitRateInfo) {
        return bitRateInfo != null && !TextUtils.isEmpty(bitRateInfo.getUrl())
                && bitRateInfo.getHeight() > 0 && bitRateInfo.getBitRate() > 0;
    }

    public static boolean isHighDefinition(BitRateInfo bitRateInfo) {
        return bitRateInfo.getHeight() >= HD_HEIGHT;
    }

    /**
     * One label per entry, in list order: "Auto" for the auto entry, else the height, e.g. "720p".
     */
    public static String[] getBitRateLabels(List<BitRateInfo> bitRates) {
        String[] labels = new String[bitRates.size()];
        for (int i = 0; i < labels.length; i++) {
            int height = bitRates.get(i).getHeight();
            labels[i] = height == -1 ? "Auto" : height + "p";
        }
        return labels;
    }
}
