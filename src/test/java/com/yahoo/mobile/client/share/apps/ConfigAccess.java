package com.yahoo.mobile.client.share.apps;

import java.util.HashMap;

/**
 * Lets tests in other packages put config values, as the app's Application does.
 */
public final class ConfigAccess {

    private ConfigAccess() {
    }

    public static void put(HashMap<String, Object> values) {
        ApplicationBase.putConfigValues(values);
    }

    public static void put(String key, Object value) {
        HashMap<String, Object> values = new HashMap<String, Object>();
        values.put(key, value);
        put(values);
    }
}
