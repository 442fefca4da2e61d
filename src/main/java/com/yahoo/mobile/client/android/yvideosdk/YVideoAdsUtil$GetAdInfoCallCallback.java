/*
 * Receives the ad lookup outcome for a video; the result is null after a timeout.
 */
package com.yahoo.mobile.client.android.yvideosdk;

interface YVideoAdsUtil$GetAdInfoCallCallback
{
    void onAdInfoReceived(YVideo yvideo, VideoAdCallResponseContainer result);
}
