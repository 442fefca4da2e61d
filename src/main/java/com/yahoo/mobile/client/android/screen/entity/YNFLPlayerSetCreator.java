/*
 * Rebuilds YNFLPlayerSet objects from a Parcel through the protected constructor, reachable from
 * within the package, and allocates YNFLPlayerSet arrays for Parcelable.Creator, with every slot
 * starting as null.
 */
package com.yahoo.mobile.client.android.screen.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class YNFLPlayerSetCreator implements Parcelable.Creator<YNFLPlayerSet> {
    @Override
    public YNFLPlayerSet createFromParcel(
            Parcel in) {
        return createSet(in);
    }

    @Override
    public YNFLPlayerSet[] newArray(
            int size) {
        return createSetArray(size);
    }

    public YNFLPlayerSet createSet(
            Parcel in) {
        return new YNFLPlayerSet(in);
    }

    public YNFLPlayerSet[] createSetArray(
            int size) {
        return new YNFLPlayerSet[size];
    }
}
