package com.yahoo.mobile.client.android.libs.yapps;

/**
 * XML resource id. It must match the app's resource table for the file to load.
 */
public final class R$xml {
    public static final int ylibconfig_yapps = 2131099654;

    public R$xml() {
    }
}
