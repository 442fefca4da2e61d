/*
 * Holds a channel's id, set once by the constructor and only read afterwards.
 */
package com.yahoo.mobile.client.android.screen.entity;

/**
 * A channel of videos.
 */
public class YChannel {

    private String id;

    public YChannel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
