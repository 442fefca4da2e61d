package com.yahoo.mobile.client.share.ymobileminibrowser.web;

import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The <code>YMobileMiniBrowserWebViewClient</code> class keeps navigation inside the mini browser
 * and tells its callback when a page has loaded.
 *
 */
public class YMobileMiniBrowserWebViewClient extends WebViewClient {

    private final YMobileMiniBrowserWebClientCallback callback;

    // whether the web view's cookies are synced to the app's cookie jar
    private boolean useDefaultCookies = true;

    public YMobileMiniBrowserWebViewClient(YMobileMiniBrowserWebClientCallback callback) {
        this.callback = callback;
    }

    /**
     * @param useDefaultCookies false when the caller supplied its own cookies, which are then not
     * synced to the app's cookie jar
     */
    public void setUseDefaultCookies(boolean useDefaultCookies) {
        this.useDefaultCookies = useDefaultCookies;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (useDefaultCookies) {
            CookieSyncManager.getInstance().sync();
        }
        callback.onPageLoaded(view.getTitle());
    }
}
