package com.yahoo.mobile.client.share.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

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
    public AccountManager$Account getAccount(String yid) {
        IAccount account = accounts.getAccount(yid);
        if (account == null && getAccountYids().contains(yid)) {
            account = new AccountManager$Account(this, toDeviceAccount(yid));
            accounts.putAccount(yid, account);
        }
        return (AccountManager$Account) account;
    }

    /**
     * Puts yid on the device with the given values (or updates the values of the account it
     * already holds) and takes the web sign-in's cookies into it.
     */
    public AccountManager$Account addAccount(String yid, Bundle values) {
        android.accounts.Account device = toDeviceAccount(yid);
        if (!deviceAccounts.addAccountExplicitly(device, null, values)) {
            for (String key : values.keySet()) {
                deviceAccounts.setUserData(device, key, values.getString(key));
            }
        }
        AccountManager$Account account = getAccount(yid);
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
    public AccountManager$Account getCurrentAccount() {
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
        AccountManager$Account account = getCurrentAccount();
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
}
