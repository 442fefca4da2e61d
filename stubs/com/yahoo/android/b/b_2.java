package com.yahoo.android.b;

import android.content.Context;

/**
 * Stand-in for the obfuscated remote-config client (its real one fetches settings from the
 * maker's config servers). Nothing is fetched: it is ready at once, and every setting reads as the
 * default its caller gives. With nothing to load, listeners are never called.
 */
public class b_2 {

    private static b_2 instance;

    private final d config = new d();

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** Registers a listener for load results; there are none to tell it. */
    public void a(e listener) {
    }

    /** @return the loaded settings. */
    public d b() {
        return config;
    }

    /** @return true: the settings are ready. */
    public boolean c() {
        return true;
    }
}
