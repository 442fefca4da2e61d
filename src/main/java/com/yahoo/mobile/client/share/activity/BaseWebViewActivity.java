package com.yahoo.mobile.client.share.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.yahoo.mobile.client.android.libs.account.R;
import com.yahoo.mobile.client.share.account.AccountManager;
import com.yahoo.mobile.client.share.accountmanager.CustomDialogHelper;
import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.util.Util;

import java.util.Set;

/**
 * Base of the account screens that run a web flow (sign-in, sign-up) in a WebView
 * (account_webview). The flow ends when the WebView reaches doneUrl (HANDOFF_URL): the query of
 * the URL reached is the flow's result, and onPageLoaded decides what to do with it; by default
 * the account it names (yid, with the values beside it) is signed in and the screen finishes
 * with RESULT_OK. A page that isSuccessUrl accepts ends the flow too.
 */
public class BaseWebViewActivity extends Activity {

    protected WebView webView;
    protected String doneUrl;
    protected boolean launchedFromSetting;
    private ProgressBar progressBar;
    private String resultUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_webview);
        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        doneUrl = ApplicationBase.getStringValue("HANDOFF_URL");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (url.startsWith(doneUrl)) {
                    view.stopLoading();
                    resultUrl = url;
                    onPageLoaded(view);
                } else if (isSuccessUrl(url)) {
                    view.stopLoading();
                    sendSignUpEvent();
                    finishWithResultCode(RESULT_OK);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                String message = getFailureMessage();
                if (message != null) {
                    showErrorMessage(message);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar follows the page only once enabled (see loadSignInPage).
                if (progressBar.isEnabled()) {
                    progressBar.setProgress(progress);
                    progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        });

        if (savedInstanceState == null) {
            loadSignInPage(buildSignInUrl());
        } else {
            loadUrl(webView);
        }
    }

    /**
     * @return true when an account is signed in here already, so the accounts are saved again
     *         whenever the screen ends.
     */
    protected boolean isSsoEnabled() {
        return AccountManager.getInstance(this).getCurrentAccount() != null;
    }

    /** The page's progress bar; it follows the page once enabled. */
    protected ProgressBar getProgressHandler() {
        return progressBar;
    }

    /** The user confirmed leaving the flow: it ends with result 2 (cancelled). */
    protected void onCancelConfirmed() {
        exitWithResult(2);
    }

    /** @return the done URL the flow reached, or null. */
    protected String getResultValue() {
        return resultUrl;
    }

    /**
     * Ends the flow with result. A successful one signs in the account it names and makes it the
     * current one (unless the screen leaves that to its caller, see isSeamlessRegistrationEnabled),
     * then, for a scrumb request, hands the scrumb on.
     */
    protected void finishWithResult(WebViewResult result) {
        if (result.resultCode == RESULT_OK) {
            sendSignUpEvent();
            if (isSeamlessRegistrationEnabled()) {
                String yid = result.data.getStringExtra("yid");
                AccountManager am = AccountManager.getInstance(this);
                am.addAccount(yid, result.data.getExtras());
                am.setCurrentUsername(yid);
                am.saveAccounts();
                if (getIntent().getBooleanExtra("fetch_scrumb", false)) {
                    fetchScrumbKey();
                }
            }
        }
        setResult(result.resultCode, result.data);
        finish();
    }

    /** Shows message; its button ends the flow, cancelled. */
    protected void showErrorMessage(String message) {
        final Dialog dialog = new Dialog(this);
        CustomDialogHelper.setupOneButtonDialog(dialog, message, getString(R.string.account_ok),
                new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        finishWithResultCode(RESULT_CANCELED);
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    protected void finishWithResultCode(int resultCode) {
        setResult(resultCode);
        finish();
    }

    protected Set<String> getQueryParameterNames(Uri uri) {
        return uri.getQueryParameterNames();
    }

    /** Loads the flow's first page. */
    protected void loadSignInPage(String url) {
        progressBar.setEnabled(true);
        webView.loadUrl(url);
    }

    /** @return the URL of the flow's first page. */
    protected String buildSignInUrl() {
        return getStartUrl();
    }

    /** Loads the flow's first page again, when the screen is re-created. */
    protected void loadUrl(WebView view) {
        view.loadUrl(getStartUrl());
    }

    protected String getStartUrl() {
        return doneUrl;
    }

    /** Hands the signed-in account's scrumb to whoever asked for it (fetch_scrumb). */
    protected void fetchScrumbKey() {
    }

    protected void exitWithResult(int resultCode) {
        finishWithResultCode(resultCode);
    }

    protected String getCancelMessage() {
        return "";
    }

    protected String getCancelWarningMessage() {
        return getCancelMessage();
    }

    protected void trackCancel() {
    }

    protected void sendCancelEvent() {
    }

    protected void sendSignUpEvent() {
    }

    protected boolean isSuccessUrl(String url) {
        return false;
    }

    /** @return the message shown when a page fails to load, or null to show none. */
    protected String getFailureMessage() {
        return null;
    }

    /** The WebView reached doneUrl. */
    protected void onPageLoaded(WebView view) {
        finishWithResult(WebViewResult.from(getResultValue()));
    }

    /** @return true when a successful flow signs its account in here. */
    protected boolean isSeamlessRegistrationEnabled() {
        return true;
    }

    /**
     * What a web flow handed back on its done URL: RESULT_OK, with the URL's query parameters as
     * extras, when they name a yid; otherwise RESULT_CANCELED.
     */
    public static class WebViewResult {
        final int resultCode;
        final Intent data;

        WebViewResult(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        public static WebViewResult from(String doneUrl) {
            Intent data = new Intent();
            if (doneUrl != null) {
                Uri uri = Uri.parse(doneUrl);
                for (String name : uri.getQueryParameterNames()) {
                    data.putExtra(name, uri.getQueryParameter(name));
                }
            }
            return new WebViewResult(Util.isEmpty(data.getStringExtra("yid")) ? RESULT_CANCELED : RESULT_OK, data);
        }
    }
}
