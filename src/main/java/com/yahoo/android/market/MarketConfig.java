package com.yahoo.android.market;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Which market the app was built for.
 */
public class MarketConfig {

    /**
     * @return the id given by the manifest meta-data "market_id", or null
     */
    public static String getMarketId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString("market_id") : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
