/*
 * Fetches a video's stream URL as text through a Volley queue and turns the response into bit rate
 * lists for a callback. Only one request is tracked, and each download first cancels the previous
 * one, so a late response for an older video is not delivered. The selector decides two things
 * before the request starts: whether the HLS or the MP4 list is reported as available, and whether
 * both lists get a default entry for the stream URL itself. On failure the callback receives only
 * the URL.
 */
package com.yahoo.mobile.client.android.screen.ui.video_quality;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.yahoo.mobile.client.android.screen.entity.YVideo;
import com.yahoo.mobile.client.android.yvideosdk.BitRateInfo;

import java.util.List;

public class PlayListDownloader {

    static final String LOG_TAG = PlayListDownloader.class.getSimpleName();

    private final RequestQueue requestQueue;
    final PlayListParser parser;
    /**
     * The request from the last download, cancelled and cleared before the next one starts; it is
     * not cleared when its response arrives.
     */
    private PlayListRequest currentRequest;

    public PlayListDownloader(RequestQueue requestQueue) {
        this(requestQueue, new PlayListParser(), null);
    }

    /**
     * A non-null existing request is treated as in flight and is cancelled by the first download.
     */
    PlayListDownloader(RequestQueue requestQueue, PlayListParser parser, PlayListRequest existing) {
        this.requestQueue = requestQueue;
        this.parser = parser;
        currentRequest = existing;
    }

    void cancelExistingRequest() {
        Log.d(LOG_TAG, "cancelExistingRequest");
        if (currentRequest != null) {
            currentRequest.cancel();
            currentRequest = null;
        }
    }

    void downloadPlayList(YVideo video, DownloadSelector selector, DownloadCallback callback) {
        cancelExistingRequest();
        startDownload(video, callback, selector);
    }

    private void startDownload(final YVideo video, final DownloadCallback callback,
            final DownloadSelector selector) {
        final String url = video.getStreamUrl();
        // When the MP4 list is empty, the HLS entries parsed from the response become the
        // available ones.
        final boolean useHLS = selector.isBitRateListEmpty(video);
        // Computed once here so that both lists built below agree on whether the default stream
        // entry is included.
        final boolean shouldDownload = selector.shouldDownload(video);
        currentRequest = new PlayListRequest(Request.Method.GET, url, new Listener<String>() {
            @Override
            public void onResponse(String data) {
                Log.d(LOG_TAG, "downloadHLSPlayList - success. useHLS? " + useHLS);
                // Both lists are built on every success even though only one is reported as
                // available; the controller keeps the other for lookups by mime type.
                List<BitRateInfo> hlsBitRates = parser.parsePlayList(url, data, shouldDownload);
                List<BitRateInfo> mp4BitRates = parser.buildBitRateList(video, shouldDownload);
                List<BitRateInfo> availableBitRates = useHLS ? hlsBitRates : mp4BitRates;
                callback.onPlayListDownloaded(url, hlsBitRates, mp4BitRates, availableBitRates);
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(LOG_TAG, "downloadHLSPlayList - fail");
                callback.onPlayListDownloadFailed(url);
            }
        });
        // Stored before queuing so that a following download can cancel it.
        requestQueue.add(currentRequest);
    }

    static interface DownloadCallback {
        public void onPlayListDownloaded(String playListURL, List<BitRateInfo> hlsBitRates,
                List<BitRateInfo> mp4BitRates, List<BitRateInfo> availableBitRates);

        public void onPlayListDownloadFailed(String playListURL);
    }

    public static interface DownloadSelector {
        public boolean isBitRateListEmpty(YVideo video);

        public boolean shouldDownload(YVideo video);
    }

    static class PlayListRequest extends StringRequest {

        private Listener<String> listener;

        public PlayListRequest(int method, String url,
                Listener<String> listener,
                ErrorListener errorListener) {
            super(method, url, listener, errorListener);
            this.listener = listener;
        }
    }

}
