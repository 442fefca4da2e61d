package com.yahoo.mobile.client.android.yvideosdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container of ad and NFL configuration values, read from JSON or from shared preferences
 */
class YInitData {
    /**
     * Compared with the age of saveTime in isExpired (600,000 ms). The check is a strict
     * greater-than, so data exactly this old still counts as fresh.
     */
    private static final long MILLIS_TILL_EXPIRATION = 10 * 60 * 1000; // 10 minutes

    String videoAdsUrl;
    String nflPrerollUrl;
    String nflLoaderUrl;
    String nflClubsUrl;
    String comscoreLogUrl;

    int nflFreeUserPeriod;
    int nflPremiumUserPeriod;
    int nflOnloaderPeriod;
    int cellAdTimeout;
    int wifiAdTimeout;

    long saveTime;
    boolean ready;

    private YInitData() { }

    /**
     * Instantiate with values parsed from JSON
     * @param json JSON object holding the init values
     */
    YInitData(JSONObject json) throws JSONException {
        // A null argument raises the same checked exception as a missing required key, so callers
        // only need to handle one failure type.
        if (json == null) {
            throw new JSONException("Init data is null");
        }

        // getString throws when any of these four keys is absent, so construction fails instead of
        // producing a partly filled instance. Keys that are present but empty pass here and are
        // caught by hasAllUrls below.
        videoAdsUrl = json.getString("video_ads_url");
        nflPrerollUrl = json.getString("nfl_preroll_url");
        nflLoaderUrl = json.getString("nfl_loader_url");
        nflClubsUrl = json.getString("nfl_clubs_url");

        // These fallbacks match the defaults in loadFromPreferences, so both sources agree when a
        // key is missing.
        nflFreeUserPeriod = json.optInt("nfl_free_user_period", 480);
        nflPremiumUserPeriod = json.optInt("nfl_premium_user_period", 3600);
        nflOnloaderPeriod = json.optInt("nfl_onloader_period", 14400);
        cellAdTimeout = json.optInt("cell_ad_timeout", 5);
        wifiAdTimeout = json.optInt("wifi_ad_timeout", 3);
        comscoreLogUrl = json.optString("comscore_log_url", "http://b.scorecardresearch.com/p2");

        // Verify all required values are present
        ready = hasAllUrls();
        // normalizeFormatStrings dereferences every URL, so it must run only after the non-empty
        // check.
        if (ready) normalizeFormatStrings();
    }

    /**
     * Load values from SharedPreferences
     * @param context Context used to access SDK-specific shared preferences
     * @return YInitData instance containing values read from stored preferences
     */
    YInitData loadFromPreferences(Context context) {
        // Mode 0 is MODE_PRIVATE. The file name and keys must match saveToPreferences exactly, or
        // stored values will not be read back.
        SharedPreferences prefs = context.getSharedPreferences("YVideoSDK_sharedPrefs", 0);
        // A missing save time reads as 0, which makes isExpired report true for data that was
        // never saved.
        saveTime = prefs.getLong("init_data_save_time", 0L);
        videoAdsUrl = prefs.getString("video_ads_url", null);
        nflPrerollUrl = prefs.getString("nfl_preroll_url", null);
        nflLoaderUrl = prefs.getString("nfl_loader_url", null);
        nflClubsUrl = prefs.getString("nfl_clubs_url", null);
        comscoreLogUrl = prefs.getString("comscore_log_url", "http://b.scorecardresearch.com/p2");
        nflFreeUserPeriod = prefs.getInt("nfl_free_user_period", 480);
        nflPremiumUserPeriod = prefs.getInt("nfl_premium_user_period", 3600);
        nflOnloaderPeriod = prefs.getInt("nfl_onloader_period", 14400);
        cellAdTimeout = prefs.getInt("cell_ad_timeout", 5);
        wifiAdTimeout = prefs.getInt("wifi_ad_timeout", 3);

        // Verify all required values are present
        ready = hasAllUrls();
        // Format markers are not rewritten on this path. The strings are used exactly as stored.
        return this;
    }

    /**
     * Persist values to SharedPreferences
     * @param context Context used to access SDK-specific shared preferences
     * @return Current instance, for chaining
     */
    YInitData saveToPreferences(Context context) {
        // Updated before writing, so the stored time and the in-memory value used by isExpired are
        // the same.
        saveTime = System.currentTimeMillis(); // Update saved time
        SharedPreferences prefs = context.getSharedPreferences("YVideoSDK_sharedPrefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("init_data_save_time", saveTime);
        editor.putString("video_ads_url", videoAdsUrl);
        editor.putString("nfl_preroll_url", nflPrerollUrl);
        editor.putString("nfl_loader_url", nflLoaderUrl);
        editor.putString("nfl_clubs_url", nflClubsUrl);
        editor.putString("comscore_log_url", comscoreLogUrl);
        editor.putInt("nfl_free_user_period", nflFreeUserPeriod);
        editor.putInt("nfl_premium_user_period", nflPremiumUserPeriod);
        editor.putInt("nfl_onloader_period", nflOnloaderPeriod);
        editor.putInt("cell_ad_timeout", cellAdTimeout);
        editor.putInt("wifi_ad_timeout", wifiAdTimeout);
        // apply() writes asynchronously and reports no failure. The in-memory fields are already
        // current when this returns.
        editor.apply();
        return this;
    }

    /**
     * Check whether these init values are more than 10 minutes old
     * @return true if this data is determined to be too old to use, otherwise false
     */
    boolean isExpired() {
        return System.currentTimeMillis() - saveTime > MILLIS_TILL_EXPIRATION;
    }

    /**
     * Determine whether all required URL values are non-empty
     * @return true if the required URLs are present, otherwise false
     */
    boolean hasAllUrls() {
        return allNonEmpty(videoAdsUrl, nflPrerollUrl, nflLoaderUrl, nflClubsUrl);
    }

    /**
     * Reads the shared YVideoNetworkUtil.initData rather than this instance's fields. The values
     * are seconds, so the defaults give 5000 ms on cellular and 3000 ms on wifi.
     */
    long getAdTimeoutMillis(Context context) {
        int timeoutSeconds = YVideoNetworkUtil.initData.cellAdTimeout;
        if (YVideoNetworkUtil.isWifiConnected(context)) {
            timeoutSeconds = YVideoNetworkUtil.initData.wifiAdTimeout;
        }

        // Widening to long before the multiply keeps large second counts from overflowing int.
        return ((long) timeoutSeconds) * 1000;
    }

    /**
     * Returns false for a null array, and for any null or empty element.
     */
    private boolean allNonEmpty(String... params) {
        boolean result = false;
        if (params != null) {
            result = true;
            for (String param : params) {
                if (TextUtils.isEmpty(param)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    private void normalizeFormatStrings() {
        // Rewrites "%@" to "%s" and "%i" to "%d", the forms Java's String.format accepts. For
        // example, "a=%@&b=%i" becomes "a=%s&b=%d".
        videoAdsUrl = videoAdsUrl.replace("%@", "%s").replace("%i", "%d");
        nflPrerollUrl= nflPrerollUrl.replace("%@", "%s").replace("%i", "%d");
        nflLoaderUrl = nflLoaderUrl.replace("%@", "%s").replace("%i", "%d");
        nflClubsUrl = nflClubsUrl.replace("%@", "%s").replace("%i", "%d");
        comscoreLogUrl = comscoreLogUrl.replace("%@", "%s").replace("%i", "%d");
    }

}
