/*
 * Keeps one lazily created shared instance whose enabled flag controls whether startTracker builds
 * a tracker from an activity, so setEnabled must come first; the nested enum pairs event constants
 * with name strings.
 */
package com.yahoo.mobile.client.android.screen;

import android.app.Activity;

import com.kochava.android.tracker.a_2;

/**
 * Singleton class for Kochava Instrumentation.
 */
public final class KochavaConfig {

    private static KochavaConfig instance;
    private a_2 tracker;
    private boolean enabled;

    private KochavaConfig() {
    }

    public static KochavaConfig getInstance() {
        // Created on the first call; later calls return the same object.
        if (instance == null) {
            instance = new KochavaConfig();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void startTracker(Activity activity) {
        // While disabled, tracker stays as it was, null if never started.
        if (enabled) {
            tracker = new a_2(activity, "YOUR_KOCHAVA_APP_ID");
        }
    }

    /**
     * Enum class for the list of Kochava Events.
     */
    public static enum KochavaEvent {
        WATCH_VIDEO("ScreenWatchVideo");

        String eventName;

        KochavaEvent(String eventName) {
            this.eventName = eventName;
        }
    }
}
