/*
 * Keeps an ordered list of YNFLTeam objects and manages their selection flags: merging selections
 * from another set, selecting all, comparing selected ids, counting and searching by name. Teams
 * are matched by getId with a scan from the start of the list, so the first team with a given id
 * is the one affected. Sets returned by getSelected and the list from getTeams share team objects
 * with this set, so flag changes through them are visible here. Parcelling writes the list as a
 * typed list and reads it back with YNFLTeam.CREATOR.
 */
package com.yahoo.mobile.client.android.screen.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class YNFLTeamSet implements Parcelable {

    private ArrayList<YNFLTeam> teams;

    public YNFLTeamSet() {
        teams = new ArrayList<YNFLTeam>();
    }

    public void addTeam(
            YNFLTeam team) {
        teams.add(team);
    }

    /**
     * Never clears a selection: teams already selected stay so, giving the union of both
     * selections, and selected ids absent here are skipped. Each team here needs a non-null id,
     * since it is the receiver of equals.
     */
    public void selectFrom(
            YNFLTeamSet other) {
        if (other != null) {
            // Each selected team in other is searched for from the start of this set, so the
            // selections may come in any order.
            int count = 0;
            for (int i = 0; i < other.getTeams().size(); i++) {
                YNFLTeam thatTeam = other.getTeams().get(i);
                if (thatTeam.isSelected()) {
                    for (count = 0; count < getTeams().size(); count++) {
                        YNFLTeam currentTeam = getTeams().get(count);
                        if (currentTeam.getId().equals(thatTeam.getId())) {
                            currentTeam.setSelected(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: this selects ids X and Y and other selects Y and X, so sizes match and both are
     * found, giving true; if other selects X and Z, Y is missing and the result is false. Empty
     * selections on both sides give true. other must not be null.
     */
    public boolean hasSameSelection(
            YNFLTeamSet other) {
        boolean hasSameSelection = false;

        YNFLTeamSet mySelectedSet = getSelected();
        YNFLTeamSet otherSelectedSet = other.getSelected();

        if (mySelectedSet.getTeams().size() == otherSelectedSet.getTeams().size()) {
            hasSameSelection = true;
            ArrayList<YNFLTeam> selectedTeams = mySelectedSet.getTeams();
            for (int i = 0; i < selectedTeams.size(); i++) {
                YNFLTeam team = selectedTeams.get(i);
                YNFLTeam candidate = otherSelectedSet.findTeamById(team.getId());
                if (candidate == null) {
                    hasSameSelection = false;
                    break;
                }
            }
        }

        return hasSameSelection;
    }

    /**
     * The returned set holds the same team objects, not copies.
     */
    public YNFLTeamSet getSelected() {
        YNFLTeamSet selectedSet = new YNFLTeamSet();
        for (int i = 0; i < teams.size(); i++) {
            YNFLTeam candidate = teams.get(i);
            if (candidate.isSelected()) {
                selectedSet.addTeam(candidate);
            }
        }
        return selectedSet;
    }

    /**
     * Returns null when no team has this id.
     */
    public YNFLTeam findTeamById(
            String id) {
        YNFLTeam foundTeam = null;
        for (int i = 0; i < teams.size(); i++) {
            YNFLTeam candidate = teams.get(i);
            if (candidate.getId().equals(id)) {
                foundTeam = candidate;
                break;
            }
        }
        return foundTeam;
    }

    /**
     * Sets each team's flag to true; after this getSelectedCount equals the list size.
     */
    public void selectAll() {
        for (int i = 0; i < teams.size(); i++) {
            YNFLTeam candidate = teams.get(i);
            candidate.setSelected(true);
        }
    }

    public int getSelectedCount() {
        int selectedCount = 0;
        for (int i = 0; i < teams.size(); i++) {
            YNFLTeam candidate = teams.get(i);
            if (candidate.isSelected()) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    /**
     * Matches lowercase substrings in list order; an empty query returns every team, and words
     * must not be null since toLowerCase is called on it.
     */
    public ArrayList<YNFLTeam> searchTeamsByName(
            String words) {
        String lowercase = words.toLowerCase();
        ArrayList<YNFLTeam> output = new ArrayList<YNFLTeam>();

        for (int i = 0; i < teams.size(); i++) {
            YNFLTeam candidate = teams.get(i);
            if (candidate.getName().toLowerCase().contains(lowercase)) {
                output.add(candidate);
            }
        }

        return output;
    }

    public ArrayList<YNFLTeam> getTeams() {
        return teams;
    }

    // Parcel implementation.
    public static final Parcelable.Creator<YNFLTeamSet> CREATOR = new YNFLTeamSetCreator();

    protected YNFLTeamSet(
            Parcel in) {
        teams = new ArrayList<YNFLTeam>();
        in.readTypedList(teams, YNFLTeam.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(
            Parcel dest,
            int flags) {
        dest.writeTypedList(teams);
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

        YNFLTeamSet that = (YNFLTeamSet) o;

        // Order-sensitive list equality that also compares selection flags, stricter than
        // hasSameSelection.
        if (teams != null ? !teams.equals(that.teams) : that.teams != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return teams != null ? teams.hashCode() : 0;
    }
}
