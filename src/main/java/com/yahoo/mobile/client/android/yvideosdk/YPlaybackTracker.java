package com.yahoo.mobile.client.android.yvideosdk;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A singleton class used to track both the number of playback seconds and the number of videos
 * played for specific keys.
 */
public enum YPlaybackTracker {
    INSTANCE;

    private HashMap<String, Integer> secondsWatched = new HashMap<String, Integer>();
    private HashMap<String, Integer> videosWatched = new HashMap<String, Integer>();
    private HashMap<String, ArrayList<String>> relatedKeys = new HashMap<String, ArrayList<String>>();

    public static YPlaybackTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Only the first call for a primary key takes effect. Duplicate secondary keys are dropped,
     * and null secondaryKeys does nothing.
     */
    public void addRelatedKeys(String primaryKey, String... secondaryKeys) {
        if (!relatedKeys.containsKey(primaryKey) && secondaryKeys != null) {
            ArrayList<String> newRelatedKeys = relatedKeys.get(primaryKey);
            if (newRelatedKeys == null) {
                newRelatedKeys = new ArrayList<String>();
            }
            for (String key : secondaryKeys) {
                if (!newRelatedKeys.contains(key)) {
                    newRelatedKeys.add(key);
                }
            }
            relatedKeys.put(primaryKey, newRelatedKeys);
        }
    }

    /**
     * Only registered keys are reset, and the reset stores 0 rather than null.
     */
    public void resetSecondsWatched(String key) {
        if (secondsWatched.containsKey(key)) {
            secondsWatched.put(key, 0);
        }
    }

    public void resetVideosWatched(String key) {
        if (videosWatched.containsKey(key)) {
            videosWatched.put(key, 0);
        }
    }

    /**
     * Resets the key and all of its related keys. For example, after registerDefaultKeys,
     * resetTracking("VEVO") resets both VEVO and NON_NFL.
     */
    void resetTracking(String key) {
        ArrayList<String> pendingKeys = new ArrayList<String>();
        if (relatedKeys.get(key) != null) {
            pendingKeys.addAll(relatedKeys.get(key));
        }
        pendingKeys.add(key);
        for (String pendingKey : pendingKeys) {
            resetSecondsWatched(pendingKey);
            resetVideosWatched(pendingKey);
        }
    }

    /**
     * Registering with null marks a key as tracked with nothing logged yet. add* calls ignore keys
     * that were never registered.
     */
    public void registerSecondsKey(String key) {
        if (!secondsWatched.containsKey(key)) {
            secondsWatched.put(key, null);
        }
    }

    public void registerVideosKey(String key) {
        if (!videosWatched.containsKey(key)) {
            videosWatched.put(key, null);
        }
    }

    public void removeSecondsKey(String key) {
        secondsWatched.remove(key);
    }

    /**
     * Returns null both for unregistered keys and for keys with nothing logged yet.
     */
    public Integer getSecondsWatched(String key) {
        Integer seconds = null;
        if (secondsWatched.containsKey(key)) {
            seconds = secondsWatched.get(key);
        }
        return seconds;
    }

    public Integer getVideosWatched(String key) {
        Integer numVideos = null;
        if (videosWatched.containsKey(key)) {
            numVideos = videosWatched.get(key);
        }
        return numVideos;
    }

    /**
     * Unregistered keys are ignored, and a null total counts as 0. For example, adding 30 and then
     * 15 gives 45.
     */
    public void addSecondsWatched(String key, int seconds) {
        if (secondsWatched.containsKey(key)) {
            Integer totalSeconds = secondsWatched.get(key);
            if (totalSeconds == null) {
                totalSeconds = 0;
            }
            secondsWatched.put(key, totalSeconds + seconds);
        }
    }

    public void addVideosWatched(String key, int numVideos) {
        if (videosWatched.containsKey(key)) {
            Integer totalVideos = videosWatched.get(key);
            if (totalVideos == null) {
                totalVideos = 0;
            }
            videosWatched.put(key, totalVideos + numVideos);
        }
    }

    /**
     * Uses the ad type fields to determine the proper video category identifier.
     * @param video Content video for an ad event
     * @return Video category to use for playback tracking
     */
    public String getVideoCategory(YVideo video) {
        // These values match the seconds keys registered in registerDefaultKeys.
        String category = "NON_NFL";
        if (video != null && video.isAdTypeOne()) {
            category = "NFL";
        }
        return category;
    }

    /**
     * Uses the ad type fields to determine the proper network label to use for playback tracking.
     * @param video Content video for an ad event
     * @return Network label to use for playback tracking, or null if no label can be determined
     */
    public String getNetworkLabel(YVideo video) {
        // These labels match the video-count keys. Type two is checked first, so a video with both
        // types is labelled VEVO.
        String label = null;
        if (video != null) {
            if (video.isAdTypeTwo()) {
                label = "VEVO";
            } else if (video.isAdTypeThree()) {
                label = "WARNER";
            }
        }
        return label;
    }

    /**
     * Seconds are tracked per category and video counts per network label. Both networks are
     * linked to NON_NFL, so resetting either one also clears NON_NFL seconds.
     */
    void registerDefaultKeys() {
        registerSecondsKey("NFL");
        registerSecondsKey("NON_NFL");
        registerVideosKey("VEVO");
        registerVideosKey("WARNER");
        addRelatedKeys("VEVO", "NON_NFL");
        addRelatedKeys("WARNER", "NON_NFL");
    }

    /**
     * These keys will contain null as the value until seconds or videos are logged to them.
     * @return String representation of this tracker
     */
    @Override
    public String toString() {
        String stats = "";
        // Key order follows HashMap iteration, which is unspecified.
        for (String secondsKey : secondsWatched.keySet()) {
            stats +=  "\nSeconds watched for " + secondsKey + " = " + secondsWatched.get(secondsKey);
        }
        for (String videosKey : videosWatched.keySet()) {
            stats +=  "\nNum videos watched for " + videosKey + " = " + videosWatched.get(videosKey);
        }
        return stats;
    }
}
