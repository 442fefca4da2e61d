package com.yahoo.mobile.client.share.eyc.model;

import org.json.JSONObject;

/**
 * An application's AppLocker block, kept as the catalogue gave it.
 */
public class AppLockerData {

    private final JSONObject data;

    public AppLockerData(JSONObject data) {
        this.data = data;
    }
}
