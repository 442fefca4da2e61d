package com.yahoo.a.a;

/**
 * Stand-in (see {@link v}): the tracker's server environment, sent as "devmode".
 */
public enum x {
    STAGING, PROD
}
