/*
 * Process-wide singleton mapping a video id to its resume position, completion flag and set of
 * seek points. Only ensureEntry creates entries: setters silently ignore unknown ids, and getters
 * return null or false for them. So ensureEntry must run before a video's state is recorded; it
 * keeps any existing entry, so calling it again never resets state. Only getInstance is
 * synchronized, not the map.
 */
package com.yahoo.mobile.client.android.yvideosdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Per-video playback state, keyed by video id
 */
class YPlaybackCache {

    private static YPlaybackCache instance;

    private HashMap<String, PlaybackInfo> entriesByKey
            = new HashMap<String, PlaybackInfo>();

    /**
     * Synchronized so that concurrent first calls create just one instance.
     */
    static synchronized YPlaybackCache getInstance() {
        if (instance == null) {
            instance = new YPlaybackCache();
        }
        return instance;
    }

    static class PlaybackInfo {
        /**
         * Null means no stored position, which is also what clearPosition sets.
         */
        private Integer position;
        private boolean completed;
        /**
         * A set, so adding the same second twice keeps a single entry.
         */
        private Set<Integer> seekPoints = new HashSet<Integer>();

        final Integer getPosition() {
            return position;
        }

        private void setPosition(Integer position) {
            this.position = position;
        }

        private void setCompleted(boolean completed) {
            this.completed = completed;
        }

        final boolean isCompleted() {
            return completed;
        }

        final void addSeekPoint(Integer seekPoint) {
            seekPoints.add(seekPoint);
        }

        final void removeSeekPoint(Integer seekPoint) {
            seekPoints.remove(seekPoint);
        }

        final boolean containsSeekPoint(Integer seekPoint) {
            return seekPoints.contains(seekPoint);
        }
    }

    void ensureEntry(String videoId) {
        if (!entriesByKey.containsKey(videoId)) {
            entriesByKey.put(videoId, new PlaybackInfo());
        }
    }

    void setPosition(String videoId, Integer position) {
        // Rejects null and negative values, while 0 is stored; for example -1 leaves the previous
        // position in place.
        if (position != null && position > -1) {
            PlaybackInfo videoEntry = entriesByKey.get(videoId);
            if (videoEntry != null) {
                videoEntry.setPosition(position);
            }
        }
    }

    void clearPosition(String videoId) {
        PlaybackInfo videoEntry = entriesByKey.get(videoId);
        if (videoEntry != null) {
            videoEntry.setPosition(null);
        }
    }

    Integer getPosition(String videoId) {
        PlaybackInfo videoEntry = entriesByKey.get(videoId);
        // Returns null both for an unknown id and for a cleared position, so callers can't tell
        // the two apart.
        return videoEntry == null ? null : videoEntry.getPosition();
    }

    void setCompleted(String videoId, boolean completed) {
        PlaybackInfo videoEntry = entriesByKey.get(videoId);
        if (videoEntry != null) {
            videoEntry.setCompleted(completed);
        }
    }

    /**
     * add true inserts the second and false removes it; ids without an entry are ignored.
     */
    void updateSeekPoint(String videoId, Integer seconds, boolean add) {
        PlaybackInfo videoEntry = entriesByKey.get(videoId);
        if (videoEntry != null) {
            if (add) {
                videoEntry.addSeekPoint(seconds);
            } else {
                videoEntry.removeSeekPoint(seconds);
            }
        }
    }

    boolean isCompleted(String videoId) {
        PlaybackInfo videoEntry = entriesByKey.get(videoId);
        return videoEntry != null && videoEntry.isCompleted();
    }

    boolean hasSeekPoint(String videoId, Integer seconds) {
        PlaybackInfo videoEntry = entriesByKey.get(videoId);
        return videoEntry != null && videoEntry.containsSeekPoint(seconds);
    }
}
