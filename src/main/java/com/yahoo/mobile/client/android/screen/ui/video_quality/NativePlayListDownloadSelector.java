/*
 * For native playback, the HLS list and the default stream entry are used only when the video has
 * no bit rates of its own.
 */
package com.yahoo.mobile.client.android.screen.ui.video_quality;

import com.yahoo.mobile.client.android.screen.entity.YVideo;

public class NativePlayListDownloadSelector implements
        PlayListDownloader.DownloadSelector {

    @Override
    public boolean isBitRateListEmpty(YVideo video) {
        return video.getBitRates().isEmpty();
    }

    @Override
    public boolean shouldDownload(YVideo video) {
        return isBitRateListEmpty(video);
    }

}
