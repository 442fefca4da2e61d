package com.yahoo.mobile.client.android.snoopy.partner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Reads the keys a partner build puts into the APK: the application's manifest meta-data, named
 * prefix + key (for example "meta.partner_id" or "installation." + package name).
 */
class AppKeyDAO {

    private static final String TAG = "AppKeyDAO";

    /**
     * @return the value as a String, or null when the key is absent or cannot be read.
     */
    static String getValue(final Context aContext, final String aPrefix, final String aKey) {
        try {
            final ApplicationInfo info = aContext.getPackageManager()
                    .getApplicationInfo(aContext.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                final Object value = info.metaData.get(aPrefix + aKey);
                return (value == null) ? null : value.toString();
            }
        } catch (final PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Can not read the meta data of the current application.", e);
        }
        return null;
    }
}
