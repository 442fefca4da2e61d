package com.yahoo.a.a;

/**
 * Stand-in (see {@link v}): application lifecycle events.
 */
public enum ab {
    APP_ACTIVE, APP_INACTIVE, APP_START, APP_STOP
}
