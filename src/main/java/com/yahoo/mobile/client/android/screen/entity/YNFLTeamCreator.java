/*
 * Recreates YNFLTeam objects from a Parcel via the protected constructor, visible from within the
 * package, and supplies YNFLTeam arrays whose slots start as null for Parcelable.Creator.
 */
package com.yahoo.mobile.client.android.screen.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class YNFLTeamCreator implements Parcelable.Creator<YNFLTeam> {
    @Override
    public YNFLTeam createFromParcel(
            Parcel in) {
        return createTeam(in);
    }

    @Override
    public YNFLTeam[] newArray(
            int size) {
        return createTeamArray(size);
    }

    public YNFLTeam createTeam(
            Parcel in) {
        return new YNFLTeam(in);
    }

    public YNFLTeam[] createTeamArray(
            int size) {
        return new YNFLTeam[size];
    }
}
