/*
 * Rebuilds YNFLTeamSet objects from a Parcel through the protected constructor, reachable from
 * within the package, and allocates YNFLTeamSet arrays for Parcelable.Creator, each slot starting
 * as null.
 */
package com.yahoo.mobile.client.android.screen.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class YNFLTeamSetCreator implements Parcelable.Creator<YNFLTeamSet> {
    @Override
    public YNFLTeamSet createFromParcel(
            Parcel in) {
        return createSet(in);
    }

    @Override
    public YNFLTeamSet[] newArray(
            int size) {
        return createSetArray(size);
    }

    public YNFLTeamSet createSet(
            Parcel in) {
        return new YNFLTeamSet(in);
    }

    public YNFLTeamSet[] createSetArray(
            int size) {
        return new YNFLTeamSet[size];
    }
}
