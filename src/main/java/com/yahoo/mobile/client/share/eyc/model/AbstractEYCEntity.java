package com.yahoo.mobile.client.share.eyc.model;

import com.yahoo.mobile.client.share.eyc.EYCException;

import org.json.JSONObject;

/**
 * What every catalogue entry has: its name, the name shown, and its place in a list (Order; -1
 * when the entry gives none).
 */
public abstract class AbstractEYCEntity {

    private final String name;
    private final String displayName;
    private final int order;

    protected AbstractEYCEntity(JSONObject json) throws EYCException {
        name = getString(json, "Name");
        displayName = getString(json, "DisplayName");
        order = json.optInt("Order", -1);
    }

    /**
     * The value at key as a string; "" (never null) when the key is missing or JSON null.
     */
    protected String getString(JSONObject json, String key) {
        if (json.isNull(key)) {
            return "";
        }
        return json.optString(key, "");
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getOrder() {
        return order;
    }
}
