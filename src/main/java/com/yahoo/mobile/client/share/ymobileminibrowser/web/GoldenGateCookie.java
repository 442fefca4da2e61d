package com.yahoo.mobile.client.share.ymobileminibrowser.web;

import android.webkit.CookieManager;

/**
 * The <code>GoldenGateCookie</code> class sets the cookie that marks a page as opened from the
 * app's mini browser.
 *
 */
public class GoldenGateCookie {

    private static final String COOKIE = "GG=1";

    /**
     * Sets the golden gate cookie for the given URL
     * @param url URL the cookie is set for
     */
    public static void addCookie(String url) {
        CookieManager.getInstance().setCookie(url, COOKIE);
    }
}
