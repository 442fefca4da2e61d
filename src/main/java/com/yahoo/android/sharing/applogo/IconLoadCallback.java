package com.yahoo.android.sharing.applogo;

import android.graphics.Bitmap;

/** Told of each app logo that AppLogoLoader fetched. */
public interface IconLoadCallback {
    void onIconLoaded(String packageName, String appName, Bitmap icon);
}
