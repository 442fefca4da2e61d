package com.yahoo.mobile.client.share.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.CookieManager;

import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.util.Util;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the signed-in accounts. They live in the device's account store (the platform
 * android.accounts.AccountManager, type ACCOUNT_TYPE_FOR_AUTHENTICATOR), which the other apps
 * that sign in there share; the current user and the shared F and FS cookies are kept in the
 * shared preferences.
 */
public class AccountManager {

    private static AccountManager instance;

    final Context context;
    private final android.accounts.AccountManager deviceAccounts;
    private final AccountCacheMap accounts = new AccountCacheMap();
    private String currentUsername;

    private AccountManager(Context context) {
        this.context = context;
        deviceAccounts = android.accounts.AccountManager.get(context);
        currentUsername = getPreferences().getString("username", "");
    }

    /**
     * @return the manager of the application that context belongs to; a new application (a new
     *         process) gets a new one.
     */
    public static synchronized AccountManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new AccountManager(application);
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(Util.getSharedPreferencesName(), Context.MODE_PRIVATE);
    }

    private android.accounts.Account toDeviceAccount(String yid) {
        return new android.accounts.Account(yid, ApplicationBase.getStringValue("ACCOUNT_TYPE_FOR_AUTHENTICATOR"));
    }

    android.accounts.AccountManager getDeviceAccounts() {
        return deviceAccounts;
    }

    /**
     * @return the yids of the accounts the device holds.
     */
    public Set<String> getAccountYids() {
        Set<String> yids = new HashSet<String>();
        for (android.accounts.Account a : deviceAccounts.getAccountsByType(
                ApplicationBase.getStringValue("ACCOUNT_TYPE_FOR_AUTHENTICATOR"))) {
            yids.add(a.name);
        }
        return yids;
    }

    /**
     * @return the account of yid, or null when the device holds none.
     */
    public Account getAccount(String yid) {
        IAccount account = accounts.getAccount(yid);
        if (account == null && getAccountYids().contains(yid)) {
            account = new Account(this, toDeviceAccount(yid));
            accounts.putAccount(yid, account);
        }
        return (Account) account;
    }

    /**
     * Puts yid on the device with the given values (or updates the values of the account it
     * already holds) and takes the web sign-in's cookies into it.
     */
    public Account addAccount(String yid, Bundle values) {
        android.accounts.Account device = toDeviceAccount(yid);
        if (!deviceAccounts.addAccountExplicitly(device, null, values)) {
            for (String key : values.keySet()) {
                deviceAccounts.setUserData(device, key, values.getString(key));
            }
        }
        Account account = getAccount(yid);
        account.refresh();
        return account;
    }

    /**
     * Takes yid off the device and tells the other apps, whose AccountRemovedReceiver then drops it.
     */
    public void removeAccount(String yid) {
        deviceAccounts.removeAccountExplicitly(toDeviceAccount(yid));
        Intent removed = new Intent("com.yahoo.android.account.removed");
        removed.putExtra("appid", ApplicationBase.getStringValue("APP_ID_LOGIN"));
        removed.putExtra("yid", yid);
        context.sendBroadcast(removed);
        handleAccountRemoved();
    }

    /**
     * Forgets the accounts the device no longer holds; the current user too when it is one of them.
     */
    public void handleAccountRemoved() {
        accounts.clearAccounts();
        if (!getAccountYids().contains(currentUsername)) {
            currentUsername = "";
        }
        saveAccounts();
    }

    /**
     * @return the current account, or null when no one is signed in.
     */
    public Account getCurrentAccount() {
        return getAccount(currentUsername);
    }

    public void setCurrentUsername(String username) {
        currentUsername = username;
    }

    /**
     * Writes the current user to the preferences, where AccountRemovedReceiver reads it.
     */
    public void saveAccounts() {
        getPreferences().edit().putString("username", currentUsername).commit();
    }

    /**
     * @return the current account's cookies, as a Cookie header; empty when no one is signed in.
     */
    public String getCookies() {
        Account account = getCurrentAccount();
        return account == null || account.getCookies() == null ? "" : account.getCookies();
    }

    /**
     * @return the listener told of sign-ins; this app sets none.
     */
    public Object getLoginListener() {
        return null;
    }

    /**
     * @return the app's id for the sign-in services, sent as the sign-up page's ".src".
     */
    public String getAppSource() {
        return ApplicationBase.getStringValue("APP_ID_LOGIN");
    }

    /** The F cookie shared with the other apps. */
    public String getLoginCookie() {
        return getPreferences().getString("fc", null);
    }

    public void setLoginCookie(String cookie) {
        getPreferences().edit().putString("fc", cookie).commit();
    }

    /** The FS cookie shared with the other apps. */
    public String getLoginToken() {
        return getPreferences().getString("fsc", null);
    }

    public void setLoginToken(String token) {
        getPreferences().edit().putString("fsc", token).commit();
    }

    /**
     * An account the device holds. Its values are the device account's user data, so every app that
     * signs in there sees the same ones: "cookies" (the web sign-in's cookies, as a Cookie header)
     * and what the sign-in handed back on its done URL ("scrumb", "alias", "email", "img", ...).
     */
    public static class Account implements IAccount {

        private final AccountManager manager;
        private final android.accounts.Account account;

        Account(AccountManager manager, android.accounts.Account account) {
            this.manager = manager;
            this.account = account;
        }

        private String get(String key) {
            return manager.getDeviceAccounts().getUserData(account, key);
        }

        private void set(String key, String value) {
            manager.getDeviceAccounts().setUserData(account, key, value);
        }

        /** @return the value of the named cookie, or null. */
        private String getCookie(String name) {
            String cookies = getCookies();
            if (cookies != null) {
                for (String cookie : cookies.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(name)) {
                        return pair[1];
                    }
                }
            }
            return null;
        }

        /** The listener interfaces have no callbacks: there is nothing to keep. */
        @Override
        public void addCookieExpiredListener(IAccountCookieExpiredListener listener) {
        }

        @Override
        public void addImageLoaderListener(IAccountImageLoaderListener loader) {
        }

        /** Signs the account out here: its cookies are dropped. */
        @Override
        public void clearSession() {
            set("cookies", null);
        }

        /** Takes the cookies the web sign-in left in the WebView's cookie store. */
        @Override
        public void refresh() {
            String cookies = CookieManager.getInstance().getCookie(ApplicationBase.getStringValue("ACCOUNT_SIGNIN_CORE_URL"));
            if (!Util.isEmpty(cookies)) {
                set("cookies", cookies);
            }
        }

        public void refresh(int flags, IAccountCookieExpiredListener listener) {
            refresh();
        }

        @Override
        public void setAlias(String alias) {
            set("alias", alias);
        }

        public String getAlias() {
            return get("alias");
        }

        @Override
        public void setAutoLogin(boolean auto, String apiKey) {
            set("auto_login", auto ? apiKey : null);
        }

        @Override
        public boolean hasAccount(String alias) {
            return alias != null && (alias.equals(getUsername()) || alias.equals(getAlias()));
        }

        @Override
        public boolean isLoggedIn() {
            return !Util.isEmpty(getCookies());
        }

        @Override
        public String getSessionId() {
            return get("session_id");
        }

        @Override
        public String getSessionToken() {
            return get("session_token");
        }

        @Override
        public String getUsername() {
            return account.name;
        }

        @Override
        public Account getAccount(String alias) {
            return hasAccount(alias) ? this : null;
        }

        @Override
        public String getCookies() {
            return get("cookies");
        }

        @Override
        public String getCrumb() {
            return get("crumb");
        }

        @Override
        public String getSecureCrumb() {
            return getScrumb();
        }

        /** The account's e-mail address, which the SSO list shows under the name. */
        @Override
        public String getEmail() {
            return get("email");
        }

        /** The account's image URL, which the SSO list shows. */
        @Override
        public String getImageUri() {
            return get("img");
        }

        public String getScrumb() {
            return get("scrumb");
        }

        @Override
        public String getCookieT() {
            return getCookie("T");
        }

        @Override
        public String getCookieF() {
            return getCookie("F");
        }

        @Override
        public String getCookieFs() {
            return getCookie("FS");
        }

        @Override
        public String getCookieY() {
            return getCookie("Y");
        }

        @Override
        public String getCookieAo() {
            return getCookie("AO");
        }

        @Override
        public String getCookieSsl() {
            return getCookie("SSL");
        }

        @Override
        public long getCookieExpiry() {
            String expiry = get("cookie_expiry");
            return Util.isEmpty(expiry) ? 0 : Long.parseLong(expiry);
        }

        @Override
        public String getProgregUri() {
            return get("progreg_uri");
        }

        /** Accounts sign in on the web (SignInWebActivity); the native sign-in is not in this app. */
        @Override
        public AccountLoginHelper$LoginState signIn(String useragent, String login, String secret, AccountLoginTask$ILoginTask task) {
            return AccountLoginHelper$LoginState.FAILURE;
        }

        @Override
        public android.accounts.Account getAndroidAccount() {
            return account;
        }
    }
}
