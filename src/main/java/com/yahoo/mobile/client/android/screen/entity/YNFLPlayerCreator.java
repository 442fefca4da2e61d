/*
 * Rebuilds YNFLPlayer objects from a Parcel through the protected constructor, which it can reach
 * because it shares the package, and allocates arrays for Parcelable.Creator; newArray returns an
 * array whose slots are all null.
 */
package com.yahoo.mobile.client.android.screen.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class YNFLPlayerCreator implements Parcelable.Creator<YNFLPlayer> {
    @Override
    public YNFLPlayer createFromParcel(
            Parcel in) {
        return createPlayer(in);
    }

    @Override
    public YNFLPlayer[] newArray(
            int size) {
        return createPlayerArray(size);
    }

    public YNFLPlayer createPlayer(
            Parcel in) {
        return new YNFLPlayer(in);
    }

    public YNFLPlayer[] createPlayerArray(
            int size) {
        return new YNFLPlayer[size];
    }
}
