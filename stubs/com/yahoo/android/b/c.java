package com.yahoo.android.b;

/**
 * Stand-in (see {@link b_2}): a remote-config load error.
 */
public class c {
}
