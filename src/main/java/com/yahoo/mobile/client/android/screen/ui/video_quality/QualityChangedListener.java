/*
 * Receives quality events from QualityController: once after a video's bit rates load, and again
 * whenever the selected height changes.
 */
package com.yahoo.mobile.client.android.screen.ui.video_quality;

import com.yahoo.mobile.client.android.yvideosdk.BitRateInfo;

public interface QualityChangedListener {
    public void onQualityLoaded();

    public void onQualityChanged(BitRateInfo bitRate);
}
