package com.yahoo.mobile.client.android.screen;

import com.yahoo.mobile.client.android.snoopy.YIDCookie;

/**
 * The user's state as analytics reports it: signed in or not, and the device's bcookie.
 */
public class UserSession {

    /**
     * Set by sign-in; the one place that holds whether a user is signed in.
     */
    private volatile boolean loggedIn;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getBcookie() {
        return YIDCookie.getBcookie();
    }
}
