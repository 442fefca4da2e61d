package com.yahoo.mobile.client.android.screen.entity;

/**
 * A video of a channel.
 */
public class YVideo {

    private String uuid;
    private String providerId;
    private String title;

    public String getUuid() {
        return uuid;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getTitle() {
        return title;
    }
}
