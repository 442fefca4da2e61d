package com.yahoo.mobile.client.share.eyc;

import android.graphics.Bitmap;

/**
 * Told the result of an app logo download, on the main thread.
 */
public interface EYCLogoListener {
    void onSuccess(Bitmap logo);

    void onError(EYCException e);
}
