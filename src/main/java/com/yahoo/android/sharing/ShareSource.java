package com.yahoo.android.sharing;

/**
 * Where a share went: to an installed app, to the app store page of one that is not installed,
 * or elsewhere (copy).
 */
public enum ShareSource {
    APP, APPSTORE, UNSPECIFIED
}
