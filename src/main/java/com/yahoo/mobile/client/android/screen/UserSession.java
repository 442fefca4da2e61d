package com.yahoo.mobile.client.android.screen;

import com.yahoo.mobile.client.android.snoopy.YIDCookie;
import com.yahoo.mobile.client.share.account.AccountManager;
import com.yahoo.mobile.client.share.apps.ApplicationBase;

/**
 * The user's state as analytics reports it: signed in or not, and the device's bcookie.
 */
public class UserSession {

    /**
     * @return whether the account manager has a current account with a session.
     */
    public boolean isLoggedIn() {
        AccountManager.Account account = AccountManager.getInstance(ApplicationBase.getInstance()).getCurrentAccount();
        return account != null && account.isLoggedIn();
    }

    public String getBcookie() {
        return YIDCookie.getBcookie();
    }
}
