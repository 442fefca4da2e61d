package com.yahoo.mobile.client.android.screen.entity;

import com.yahoo.mobile.client.android.yvideosdk.BitRateInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A video as the app lists and plays it: its uuid, title and provider, the HLS master playlist it
 * streams from, and the MP4 bit rates it comes with, if any.
 */
public class YVideo {

    private final String uuid;
    private final String title;
    private final String providerId;
    private final String streamUrl;
    private final List<BitRateInfo> bitRates;
    private final boolean needsPlayList;

    /**
     * A null bitRates is kept as an empty list, so getBitRates never returns null.
     */
    public YVideo(String uuid, String title, String providerId, String streamUrl,
            List<BitRateInfo> bitRates, boolean needsPlayList) {
        this.uuid = uuid;
        this.title = title;
        this.providerId = providerId;
        this.streamUrl = streamUrl;
        this.bitRates = bitRates != null ? bitRates : new ArrayList<BitRateInfo>();
        this.needsPlayList = needsPlayList;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getProviderId() {
        return providerId;
    }

    /**
     * The HLS master playlist URL.
     */
    public String getStreamUrl() {
        return streamUrl;
    }

    /**
     * The video's own MP4 bit rates; empty when it only streams through HLS.
     */
    public List<BitRateInfo> getBitRates() {
        return bitRates;
    }

    /**
     * True when the playlist must be fetched even though the video has MP4 bit rates.
     */
    public boolean needsPlayList() {
        return needsPlayList;
    }
}
