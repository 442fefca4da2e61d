/*
 * For casting, the HLS list is offered when the video has no bit rates, and a default stream entry
 * is added then or whenever the video needs a playlist.
 */
package com.yahoo.mobile.client.android.screen.ui.video_quality;

import com.yahoo.mobile.client.android.screen.entity.YVideo;

public class ChromeCastPlayListDownloadSelector implements
        PlayListDownloader.DownloadSelector {

    @Override
    public boolean isBitRateListEmpty(YVideo video) {
        return video.getBitRates().isEmpty();
    }

    @Override
    public boolean shouldDownload(YVideo video) {
        return isBitRateListEmpty(video) || video.needsPlayList();
    }

}
