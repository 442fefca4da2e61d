package com.yahoo.mobile.client.share.eyc.model;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalogue's answer for sites. An entry that can not be used is left out.
 */
public class Sites {

    private final List<Site> sites = new ArrayList<Site>();

    public Sites(JSONObject json) {
        JSONArray array = json.optJSONArray("Sites");
        for (int i = 0; array != null && i < array.length(); i++) {
            try {
                sites.add(new Site(array.getJSONObject(i)));
            } catch (Exception e) {
                Log.w("EYC", "Skipped site " + i, e);
            }
        }
    }

    public List<Site> getSites() {
        return sites;
    }
}
