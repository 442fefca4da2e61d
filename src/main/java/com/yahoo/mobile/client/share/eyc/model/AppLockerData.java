package com.yahoo.mobile.client.share.eyc.model;

import org.json.JSONObject;

/**
 * An application's AppLocker block; nothing reads its contents.
 */
public class AppLockerData {

    public AppLockerData(JSONObject data) {
    }
}
