package com.yahoo.mobile.client.share.accountmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.yahoo.mobile.client.android.snoopy.EventParams;
import com.yahoo.mobile.client.android.snoopy.YSNSnoopy;
import com.yahoo.mobile.client.share.account.AccountManager;
import com.yahoo.mobile.client.share.account.IAccount;
import com.yahoo.mobile.client.share.util.Util;

import java.util.Locale;

/**
 * Helpers of the account screens: display names, network state, and their analytics, which go
 * to Snoopy.
 */
public class AccountUtils {

    /**
     * @return the account's alias, or its yid when it has none.
     */
    public static String getDisplayName(IAccount account) {
        String alias = account instanceof AccountManager.Account ? ((AccountManager.Account) account).getAlias() : null;
        return Util.isEmpty(alias) ? account.getUsername() : alias;
    }

    public static void trackScreen(String screen) {
        YSNSnoopy.getInstance().trackScreenView(screen, true);
    }

    public static void trackEvent(String event, boolean userGenerated, EventParams params) {
        YSNSnoopy.getInstance().trackEvent(event, userGenerated, params);
    }

    public static void logScreenView(String screen) {
        trackScreen(screen);
    }

    public static void logEvent(String event, boolean userGenerated, EventParams params) {
        trackEvent(event, userGenerated, params);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * The region and language the sign-in pages are asked for, taken from a locale: for en_GB,
     * intl "gb", lang "en" and lang code "en-GB". A locale without a country reads as the US.
     */
    public static class IntlLang {
        private final String intl;
        private final String lang;
        private final String langCode;

        private IntlLang(String intl, String lang, String langCode) {
            this.intl = intl;
            this.lang = lang;
            this.langCode = langCode;
        }

        public static IntlLang fromLocale(Locale locale) {
            String country = Util.isEmpty(locale.getCountry()) ? "US" : locale.getCountry();
            String lang = Util.isEmpty(locale.getLanguage()) ? "en" : locale.getLanguage();
            return new IntlLang(country.toLowerCase(Locale.US), lang, lang + "-" + country);
        }

        public String getIntl() {
            return intl;
        }

        public String getLang() {
            return lang;
        }

        public String getLangCode() {
            return langCode;
        }
    }
}
