package com.yahoo.mobile.client.share.ymobileminibrowser.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The <code>YMobileMiniBrowserWebChromeClient</code> class hands the page's progress, title and
 * custom views on to its callback.
 *
 */
public class YMobileMiniBrowserWebChromeClient extends WebChromeClient {

    private final YMobileMiniBrowserWebClientCallback callback;

    public YMobileMiniBrowserWebChromeClient(YMobileMiniBrowserWebClientCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        callback.onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        callback.onReceivedTitle(title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        callback.onShowCustomView(view, customViewCallback);
    }

    @Override
    public void onHideCustomView() {
        callback.onHideCustomView();
    }
}
