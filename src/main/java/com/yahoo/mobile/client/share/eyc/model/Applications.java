package com.yahoo.mobile.client.share.eyc.model;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalogue's answer for apps: the market (may be null), the market URL and the applications.
 * An entry that can not be used is left out.
 */
public class Applications {

    private final Market market;
    private final String marketUrl;
    private final List<Application> applications = new ArrayList<Application>();

    public Applications(JSONObject json) {
        JSONObject marketJson = json.optJSONObject("Market");
        market = marketJson == null ? null : new Market(marketJson);
        marketUrl = json.isNull("MarketURL") ? null : json.optString("MarketURL");
        JSONArray apps = json.optJSONArray("Applications");
        for (int i = 0; apps != null && i < apps.length(); i++) {
            try {
                applications.add(new Application(apps.getJSONObject(i)));
            } catch (Exception e) {
                Log.w("EYC", "Skipped application " + i, e);
            }
        }
    }

    public Market getMarket() {
        return market;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public List<Application> getApplications() {
        return applications;
    }
}
