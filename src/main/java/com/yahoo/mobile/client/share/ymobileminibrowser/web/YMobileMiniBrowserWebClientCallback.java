package com.yahoo.mobile.client.share.ymobileminibrowser.web;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * The <code>YMobileMiniBrowserWebClientCallback</code> interface is what the mini browser's
 * WebViewClient and WebChromeClient report the page's events to.
 *
 */
public interface YMobileMiniBrowserWebClientCallback {

    /**
     * Called as the page loads
     * @param progress the page load progress, 0 to 100
     */
    void onProgressChanged(int progress);

    /**
     * Called once the page has finished loading
     * @param title the title of the loaded page
     */
    void onPageLoaded(String title);

    /**
     * Called when the page's title is known
     * @param title the page title
     */
    void onReceivedTitle(String title);

    /**
     * Called when the page wants to show a custom view (e.g. fullscreen video)
     * @param view the view to show
     * @param callback to tell the page once the view is hidden
     */
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    /**
     * Called when the page wants its custom view hidden
     */
    void onHideCustomView();
}
