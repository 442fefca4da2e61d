/*
 * Checks how saved team and player selections are copied onto fresh sets and how the sets survive
 * a Parcel. selectFrom matches members by id, not by position, so a saved set in another order or
 * with fewer members still marks the right entries. hasSameSelection holds while the same ids are
 * selected and fails once selectAll adds another. Name search ignores case, and a set rebuilt from
 * its own parcel equals the original.
 */
package com.yahoo.mobile.client.android.screen.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NFLFavouritesTest {

    @Test
    public void teamSelectionCarriesOverInAnyOrderAndThroughAParcel() {
        YNFLTeamSet mine = new YNFLTeamSet();
        YNFLTeamSet saved = new YNFLTeamSet();
        for (String id : new String[] {"a", "b", "c"}) {
            mine.addTeam(new YNFLTeam("Team " + id.toUpperCase(), id, "City"));
        }
        for (String id : new String[] {"c", "b", "a"}) {
            YNFLTeam team = new YNFLTeam("Team " + id.toUpperCase(), id, "City");
            // Every saved team but b is selected, so after selectFrom a and c are selected, a
            // count of 2, even though saved lists them in reverse.
            team.setSelected(!id.equals("b"));
            saved.addTeam(team);
        }
        mine.selectFrom(saved);
        assertEquals(2, mine.getSelectedCount());
        assertTrue(mine.findTeamById("a").isSelected());
        assertTrue(mine.hasSameSelection(saved));
        // The lowercase query team c still finds Team C, and an unknown id gives null.
        assertEquals(1, mine.searchTeamsByName("team c").size());
        assertNull(mine.findTeamById("z"));
        assertEquals(mine, roundTrip(mine, YNFLTeamSet.CREATOR));

        // Selecting all three makes the selection differ from saved, where b is off.
        mine.selectAll();
        assertEquals(3, mine.getSelected().getTeams().size());
        assertFalse(mine.hasSameSelection(saved));
    }

    @Test
    public void playerSelectionCarriesOverInAnyOrderAndThroughAParcel() {
        YNFLPlayerSet mine = new YNFLPlayerSet();
        YNFLPlayerSet saved = new YNFLPlayerSet();
        for (String id : new String[] {"1", "2", "3"}) {
            mine.addPlayer(new YNFLPlayer("Player " + id, id, "t", "QB"));
        }
        // The saved set lacks player 2, which stays unselected, leaving 2 selected of 3.
        for (String id : new String[] {"3", "1"}) {
            YNFLPlayer player = new YNFLPlayer("Player " + id, id, "t", "QB");
            player.setSelected(true);
            saved.addPlayer(player);
        }
        mine.selectFrom(saved);
        assertEquals(2, mine.getSelectedCount());
        assertTrue(mine.findPlayerById("1").isSelected());
        assertTrue(mine.hasSameSelection(saved));
        // The uppercase query PLAYER matches all three names.
        assertEquals(3, mine.searchPlayersByName("PLAYER").size());
        assertEquals(mine, roundTrip(mine, YNFLPlayerSet.CREATOR));
    }

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; without it createFromParcel would read from the end
        // of the written data. The parcel is recycled once the copy is built.
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }
}
