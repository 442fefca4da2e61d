package com.yahoo.android.b;

/**
 * Stand-in (see {@link b_2}): the remote settings; none are loaded, so every read gives the
 * caller's default.
 */
public class d {

    public boolean a(String key, boolean defaultValue) {
        return defaultValue;
    }
}
