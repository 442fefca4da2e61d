package com.yahoo.android.b;

/**
 * Stand-in (see {@link b_2}): listener of the remote-config client; b() means the settings are
 * loaded, a(c) that loading failed.
 */
public interface e {
    void a();

    void b();

    void a(c error);
}
