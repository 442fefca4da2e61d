package com.yahoo.a.a;

/**
 * Stand-in (see {@link v}): where the tracker keeps events before upload.
 */
public enum w {
    SQLITE
}
