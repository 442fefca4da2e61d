/*
 * Keeps an ordered list of YNFLPlayer objects and works on their selection flags: copying
 * selections in from another set, comparing which ids are selected, counting them, and searching
 * names. Players are matched by getId with a scan from the start of the list, so the first player
 * with a given id wins. getSelected and getPlayers hand out the same player objects this set
 * holds, so flags set through them show up here. The list travels through a Parcel as a typed list
 * rebuilt with YNFLPlayer.CREATOR.
 */
package com.yahoo.mobile.client.android.screen.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class YNFLPlayerSet implements Parcelable {

    private ArrayList<YNFLPlayer> players;

    public YNFLPlayerSet() {
        players = new ArrayList<YNFLPlayer>();
    }

    public void addPlayer(
            YNFLPlayer player) {
        players.add(player);
    }

    /**
     * Only turns selections on: players already selected here stay selected, so the outcome is the
     * union of both selections, and selected ids missing from this set are ignored. Each id here
     * must be non-null, since it is the receiver of equals.
     */
    public void selectFrom(
            YNFLPlayerSet other) {
        if (other != null) {
            // Each selected player in other is searched for from the start of this set, so the
            // selections may come in any order.
            int count = 0;
            for (int i = 0; i < other.getPlayers().size(); i++) {
                YNFLPlayer thatPlayer = other.getPlayers().get(i);
                if (thatPlayer.isSelected()) {
                    for (count = 0; count < getPlayers().size(); count++) {
                        YNFLPlayer currentPlayer = getPlayers().get(count);
                        if (currentPlayer.getId().equals(thatPlayer.getId())) {
                            currentPlayer.setSelected(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: this selects ids A and B, other selects B and A; sizes match at 2 and both are
     * found, so true. If other selects A and C, B is not found and the result is false. Two empty
     * selections give true. other must not be null.
     */
    public boolean hasSameSelection(
            YNFLPlayerSet other) {
        boolean hasSameSelection = false;

        YNFLPlayerSet mySelectedSet = getSelected();
        YNFLPlayerSet otherSelectedSet = other.getSelected();

        if (mySelectedSet.getPlayers().size() == otherSelectedSet.getPlayers().size()) {
            hasSameSelection = true;
            ArrayList<YNFLPlayer> selectedPlayers = mySelectedSet.getPlayers();
            for (int i = 0; i < selectedPlayers.size(); i++) {
                YNFLPlayer player = selectedPlayers.get(i);
                YNFLPlayer candidate = otherSelectedSet.findPlayerById(player.getId());
                if (candidate == null) {
                    hasSameSelection = false;
                    break;
                }
            }
        }
        return hasSameSelection;
    }

    /**
     * Builds a new set holding references to the selected players, not copies.
     */
    public YNFLPlayerSet getSelected() {
        YNFLPlayerSet selectedSet = new YNFLPlayerSet();
        for (int i = 0; i < players.size(); i++) {
            YNFLPlayer candidate = players.get(i);
            if (candidate.isSelected()) {
                selectedSet.addPlayer(candidate);
            }
        }
        return selectedSet;
    }

    /**
     * Returns null when no player has this id.
     */
    public YNFLPlayer findPlayerById(
            String id) {
        YNFLPlayer foundPlayer = null;
        for (int i = 0; i < players.size(); i++) {
            YNFLPlayer candidate = players.get(i);
            if (candidate.getId().equals(id)) {
                foundPlayer = candidate;
                break;
            }
        }
        return foundPlayer;
    }

    public int getSelectedCount() {
        int selectedCount = 0;
        for (int i = 0; i < players.size(); i++) {
            YNFLPlayer candidate = players.get(i);
            if (candidate.isSelected()) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    /**
     * Case-insensitive substring match in list order; an empty query matches every player, and
     * words must not be null since toLowerCase is called on it.
     */
    public ArrayList<YNFLPlayer> searchPlayersByName(
            String words) {
        String lowercase = words.toLowerCase();
        ArrayList<YNFLPlayer> output = new ArrayList<YNFLPlayer>();

        for (int i = 0; i < players.size(); i++) {
            YNFLPlayer candidate = players.get(i);
            if (candidate.getName().toLowerCase().contains(lowercase)) {
                output.add(candidate);
            }
        }

        return output;
    }

    /**
     * Returns the backing list itself, so callers that add or remove entries change this set.
     */
    public ArrayList<YNFLPlayer> getPlayers() {
        return players;
    }

    // Parcel implementation.
    public static final Parcelable.Creator<YNFLPlayerSet> CREATOR = new YNFLPlayerSetCreator();

    protected YNFLPlayerSet(
            Parcel in) {
        players = new ArrayList<YNFLPlayer>();
        in.readTypedList(players, YNFLPlayer.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(
            Parcel dest,
            int flags) {
        dest.writeTypedList(players);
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

        YNFLPlayerSet that = (YNFLPlayerSet) o;

        // List equality is order-sensitive and includes each player's selection flag, unlike
        // hasSameSelection, which ignores order.
        if (players != null ? !players.equals(that.players) : that.players != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return players != null ? players.hashCode() : 0;
    }
}
