/*
 * Holds one team's name, id and location plus a mutable selection flag, and lets the record be
 * written to and rebuilt from an Android Parcel. The Parcel constructor and writeToParcel must
 * handle the same four values in the same order, with the flag stored as 1 or 0. equals and
 * hashCode both include the flag, so selecting a team changes its identity in hashed collections.
 */
package com.yahoo.mobile.client.android.screen.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class that holds information about a team.
 * 
 */
public class YNFLTeam implements Parcelable {

    private String  name;
    private String  id;
    private String  location;

    private boolean selected;

    public YNFLTeam(String name,
            String id,
            String location) {
        this.name = name;
        this.id = id;
        this.location = location;
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    // Parcel implementation.
    public static final Parcelable.Creator<YNFLTeam> CREATOR = new YNFLTeamCreator();

    /**
     * Read order mirrors writeToParcel; changing one without the other would shift values between
     * fields.
     */
    protected YNFLTeam(
            Parcel in) {
        name = in.readString();
        id = in.readString();
        location = in.readString();
        // Any int other than 1 reads back as unselected.
        selected = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(
            Parcel dest,
            int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(location);
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public boolean equals(
            Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        YNFLTeam ynflTeam = (YNFLTeam) o;

        // A team compared with an otherwise identical copy in a different selection state is not
        // equal.
        if (selected != ynflTeam.selected) {
            return false;
        }
        if (id != null ? !id.equals(ynflTeam.id) : ynflTeam.id != null) {
            return false;
        }
        if (name != null ? !name.equals(ynflTeam.name) : ynflTeam.name != null) {
            return false;
        }
        if (location != null ? !location.equals(ynflTeam.location) : ynflTeam.location != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        // Example: with id, name and location null and selected false, every step yields 0, so the
        // hash is 0.
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }
}
