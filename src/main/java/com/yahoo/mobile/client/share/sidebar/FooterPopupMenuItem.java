/*
 * Holds a popup entry's id and title. An unset id reads as 0 and an unset title as null.
 */
package com.yahoo.mobile.client.share.sidebar;

/**
 * An entry of the footer's popup.
 */
public class FooterPopupMenuItem {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
