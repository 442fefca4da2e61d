package com.yahoo.mobile.client.share.sidebar.util;

import android.widget.ListView;

/**
 * Checks rows of a single choice list.
 */
public final class ListViewSelectionHelper {

    private ListViewSelectionHelper() {
    }

    /**
     * Checks the row.
     */
    public static void select(ListView listView, int position) {
        listView.setItemChecked(position, true);
    }

    /**
     * Checks no row.
     */
    public static void clearSelection(ListView listView) {
        listView.clearChoices();
        listView.requestLayout();
    }

    /**
     * Checks the row, or none for a negative position.
     */
    public static void setCheckedPosition(ListView listView, int position) {
        if (position >= 0 && position < listView.getCount()) {
            listView.setItemChecked(position, true);
        } else {
            clearSelection(listView);
        }
    }
}
