package com.kochava.android.tracker;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the Kochava attribution tracker (it reports installs to Kochava's servers). It
 * sends nothing: it keeps the settings it was started with.
 */
public class c {

    public final HashMap<String, Object> settings;

    public c(Context context, HashMap<String, Object> settings) {
        this.settings = settings;
    }
}
