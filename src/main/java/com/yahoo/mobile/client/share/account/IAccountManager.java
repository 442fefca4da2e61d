/*
 * Manages accounts keyed by username: removing, activating and launching login for one, and
 * reading the stored registration token, login cookie, login token and username.
 */
package com.yahoo.mobile.client.share.account;

import android.app.Activity;

public interface IAccountManager {

    void removeAccount(String username);
    void setActiveAccount(String username, boolean secure);
    void launchLogin(Activity parent, String username);
    IAccount getAccount(String username);
    String getRegistrationToken();
    String getLoginCookie();
    String getLoginToken();
    String getLoginUsername();

}
