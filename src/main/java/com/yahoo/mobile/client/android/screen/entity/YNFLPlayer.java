/*
 * Holds one player's name, id, team and position plus a mutable selection flag, and lets the
 * record be written to and rebuilt from an Android Parcel. The Parcel constructor and
 * writeToParcel must handle the same five values in the same order, with the flag carried as an
 * int. Equality and hashing cover all five fields, so toggling selection changes both.
 */
package com.yahoo.mobile.client.android.screen.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class that holds information about a player.
 * 
 */
public class YNFLPlayer implements Parcelable {

    private String  name;

    private String  id;

    private String  team;

    private String  position;

    /**
     * Only field that changes after construction; it is set through setSelected and carried
     * through parcels.
     */
    private boolean selected;

    public YNFLPlayer(String name,
            String id,
            String team,
            String position) {
        this.name = name;
        this.id = id;
        this.team = team;
        this.position = position;
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    // Parcel implementation.
    public static final Parcelable.Creator<YNFLPlayer> CREATOR = new YNFLPlayerCreator();

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side alone would
     * swap values on unparceling.
     */
    protected YNFLPlayer(
            Parcel in) {
        name = in.readString();
        id = in.readString();
        team = in.readString();
        position = in.readString();
        // Any int other than 1 reads back as not selected.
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
        dest.writeString(team);
        dest.writeString(position);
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

        YNFLPlayer that = (YNFLPlayer) o;

        // Selection is part of identity, so the same player selected and unselected are not equal.
        if (selected != that.selected) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (position != null ? !position.equals(that.position) : that.position != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (team != null ? !team.equals(that.team) : that.team != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (team != null ? team.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        // Example: with all four strings null and selected true, result stays 0 through the string
        // steps and ends as 31 * 0 + 1 = 1.
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }
}
