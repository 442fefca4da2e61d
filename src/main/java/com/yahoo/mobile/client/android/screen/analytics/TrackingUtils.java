package com.yahoo.mobile.client.android.screen.analytics;

/**
 * Types shared by the analytics calls.
 */
public class TrackingUtils {

    /**
     * The video a player instrumentation event is about.
     */
    public static class VideoInstrumentationParams {
        public String channelId;
        public String videoId;
        public String providerId;
        public String title;
    }
}
