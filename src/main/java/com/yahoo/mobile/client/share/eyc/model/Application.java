/*
 * Builds an app entry from a JSON object. The superclass constructor reads the shared fields
 * first, and then each app-specific key is read into a final field. A blank AppID makes the
 * constructor throw EYCException. AppLocker data is parsed into its own object only when present.
 * The Visibility array becomes a set of place codes that isEligibleFor checks.
 */
package com.yahoo.mobile.client.share.eyc.model;

import com.yahoo.mobile.client.share.eyc.EYCException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class Application extends AbstractEYCEntity {

    private final String osVersion;
    private final String productProtocol;
    private final boolean localMarket;
    private final String appId;
    private final AppLockerData appLocker;
    private final String launchUrl;
    private final String iconPath;
    private final Set<String> visibility = new HashSet<String>();

    public Application(JSONObject json) throws EYCException {
        super(json);
        osVersion = getString(json, "OsVersion");
        productProtocol = getString(json, "ProductProtocol");
        // Only the exact string "Yes" sets localMarket; "yes", "true" or any other value gives
        // false.
        localMarket = "Yes".equals(getString(json, "IsLocalMarket"));
        // Trimmed so an ID made only of spaces, such as "  ", counts as empty and fails the check
        // below.
        appId = getString(json, "AppID").trim();
        if (appId.length() == 0) {
            throw new EYCException("App has an empty ID");
        }

        // isNull is true for an absent key and for a JSON null, so either one leaves appLocker
        // null. A value that is not an object makes getJSONObject throw, and that is rethrown as
        // EYCException.
        if (!json.isNull("AppLocker")) {
            try {
                appLocker = new AppLockerData(json.getJSONObject("AppLocker"));
            } catch (JSONException e) {
                throw new EYCException("Can not parse the AppLocker specific data", e);
            }
        } else {
            appLocker = null;
        }

        launchUrl = getString(json, "LaunchURL");
        iconPath = json.isNull("IconPath") ? null : getString(json, "IconPath");
        // The places this app may be featured in, e.g. "sb" for the sidebar.
        JSONArray places = json.optJSONArray("Visibility");
        // A missing or non-array Visibility gives null, which leaves the set empty, so
        // isEligibleFor is false for every place. Repeated places collapse into one entry.
        for (int i = 0; places != null && i < places.length(); i++) {
            visibility.add(places.optString(i));
        }
    }

    public String getProductProtocol() {
        return productProtocol;
    }

    public String getAppId() {
        return appId;
    }

    public AppLockerData getAppLocker() {
        return appLocker;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    /** The logo's URL, absolute or relative to the market's icon URL; null when none is given. */
    public String getIconPath() {
        return iconPath;
    }

    /**
     * Exact, case-sensitive match: "SB" does not match "sb".
     */
    public boolean isEligibleFor(String place) {
        return visibility.contains(place);
    }
}
