package com.yahoo.mobile.client.share.eyc;

/**
 * Told the result of an app catalogue request, on the main thread.
 */
public interface EYCListener<T> {
    void onSuccess(T result);

    void onError(EYCException e);
}
