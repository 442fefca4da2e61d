package com.yahoo.mobile.client.android.libs.yapps;

/**
 * Layout resource ids passed to inflation. Each must match the resource table.
 */
public final class R$layout {
    public static final int share_activity_header = 2130903122;
    public static final int share_activity_header_rightnav_only = 2130903123;

    public R$layout() {
    }
}
