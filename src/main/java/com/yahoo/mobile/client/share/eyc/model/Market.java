package com.yahoo.mobile.client.share.eyc.model;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The market the catalogue answers for, with its properties (e.g. "iconURL", the base of relative
 * logo paths).
 */
public class Market {

    private final Map<String, String> properties = new HashMap<String, String>();

    public Market(JSONObject json) {
        JSONObject props = json.optJSONObject("Properties");
        if (props != null) {
            Iterator<String> keys = props.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                properties.put(key, props.optString(key));
            }
        }
    }

    public Map<String, String> getMetadata() {
        return properties;
    }
}
