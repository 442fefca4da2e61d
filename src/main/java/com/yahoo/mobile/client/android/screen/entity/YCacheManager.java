package com.yahoo.mobile.client.android.screen.entity;

import java.util.HashMap;

/**
 * Keeps the videos the app has loaded, by uuid.
 */
public class YCacheManager {

    private final HashMap<String, YVideo> videosByUuid = new HashMap<String, YVideo>();

    public synchronized void putVideo(YVideo video) {
        videosByUuid.put(video.getUuid(), video);
    }

    /**
     * Returns null for a uuid that was never put.
     */
    public synchronized YVideo getVideo(String uuid) {
        return videosByUuid.get(uuid);
    }
}
