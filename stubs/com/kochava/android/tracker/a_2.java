package com.kochava.android.tracker;

import android.app.Activity;

/**
 * Stand-in for the Kochava tracker started from an activity with the app id. It sends nothing: it
 * keeps what it was started with.
 */
public class a_2 {

    public final String appId;

    public a_2(Activity activity, String appId) {
        this.appId = appId;
    }
}
