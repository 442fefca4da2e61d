package com.yahoo.android.b;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the obfuscated remote-config client (its real one fetches settings from the
 * maker's config servers). Nothing is fetched: it is ready at once, and every setting reads as the
 * default its caller gives. Listeners are kept; with nothing to load they are not called.
 */
public class b_2 {

    private static b_2 instance;

    private final List<e> listeners = new ArrayList<e>();
    private final d config = new d();

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** Registers a listener for load results. */
    public synchronized void a(e listener) {
        listeners.add(listener);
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
