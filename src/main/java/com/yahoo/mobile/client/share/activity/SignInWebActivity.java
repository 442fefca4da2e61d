/*
 * Runs the web sign-in flow inside a WebView. It builds a sign-in URL, fetches the page over
 * Volley with the account cookies attached, and hands the HTML to the WebView. Responses of 500 or
 * higher are retried while retryCount lasts; other failures end in an error dialog. Back presses
 * are routed by the current URL to one of several outcomes: a cancel confirmation, WebView
 * history, an SSO screen or an exit. In scrumb mode it reports to one static listener shared by
 * every instance. onCreate must fill the fields from the saved state or the intent before
 * super.onCreate runs.
 */
package com.yahoo.mobile.client.share.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.yahoo.mobile.client.android.libs.account.R;
import com.yahoo.mobile.client.android.snoopy.EventParams;
import com.yahoo.mobile.client.share.account.AccountManager;
import com.yahoo.mobile.client.share.account.IAccountFetchScrumbListener;
import com.yahoo.mobile.client.share.accountmanager.AccountUtils;
import com.yahoo.mobile.client.share.accountmanager.AccountVolleyAPI;
import com.yahoo.mobile.client.share.accountmanager.CustomDialogHelper;
import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.util.Util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The activity launched for adding an Account from signing in
 * or from sign up.
 */
public class SignInWebActivity extends BaseWebViewActivity {

    /**
     * Base path of the sign-in URL. When it is empty, buildSignInUrl returns doneUrl unchanged,
     * and onBackPressed uses it as a prefix to recognise the sign-in page.
     */
    private String           signinUri;
    private String           signinMethod;
    /**
     * Account identifier. It is sent as the login query parameter, compared against the device's
     * account set in onResume, and used to look up the account whose scrumb is fetched.
     */
    private String           accountYid;
    /**
     * When true, backing out of the sign-in page opens SSOActivity, whatever the other launch
     * conditions are.
     */
    private boolean          launchedBySso;

    private AccountManager   accountManager;
    /**
     * Shared by page loading and back navigation. It is created in onCreate before either can run,
     * and every use still checks it for null.
     */
    ProgressDialog           progressDialog;
    /**
     * Reloads still allowed after a response of 500 or higher. It is set only in onCreate and
     * decremented only in handleVolleyError, so the budget lasts the life of the instance.
     */
    private int              retryCount;
    private boolean          mandatorySignin;

    /**
     * Scrumb mode. Backing out exits with code 2 instead of 4, and each resume checks that
     * accountYid is still on the device.
     */
    private boolean          fetchScrumb              = false;
    /**
     * Static, so one listener serves every instance. Only the posted runnables in notifyError and
     * notifyScrumb call it.
     */
    static IAccountFetchScrumbListener scrumbListener                = null;

    /**
     * Replaces the listener for all instances at once. With null set, exitWithResult skips the
     * error mapping and only finishes.
     */
    public static void setScrumbListener(IAccountFetchScrumbListener listener) {
        scrumbListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated. The keys read here must match
        // those written in onSaveInstanceState, or the values come back as null or false.
        if (savedInstanceState != null) {
            /*
             * Retrieve data from savedInstanceState; otherwise from intent
             */
            signinUri = savedInstanceState.getString("signin_uri");
            signinMethod = savedInstanceState.getString("signin_method");
            accountYid = savedInstanceState.getString("account_yid");
            fetchScrumb = savedInstanceState.getBoolean("fetch_scrumb", false);
            launchedBySso = savedInstanceState.getBoolean("launched_by_sso", false);
            launchedFromSetting = savedInstanceState.getBoolean("account_launch_from_setting",
                    false);

        } else {
            signinUri = getIntent().getStringExtra("signin_uri");
            signinMethod = getIntent().getStringExtra("signin_method");
            accountYid = getIntent().getStringExtra("account_yid");
            fetchScrumb = getIntent().getBooleanExtra("fetch_scrumb", false);
            launchedBySso = getIntent().getBooleanExtra("launched_by_sso", false);
            launchedFromSetting = getIntent().getBooleanExtra("account_launch_from_setting",
                    false);
        }

        // initialize progress dialog
        progressDialog = new ProgressDialog(this, R.style.Theme_Account_Dialog);
        // Allows three reloads after server errors before the server-down dialog is shown, so four
        // such failures in a row reach the dialog.
        retryCount = 3;

        mandatorySignin = ApplicationBase.isFlagEnabled("ENABLE_MANDATORY_SIGNIN");

        accountManager = AccountManager.getInstance(this);

        // Called last so that signinUri, accountYid and the mode flags are already set when the
        // inherited creation logic runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from another activity records the screen again.
        AccountUtils.trackScreen("asdk_web_signin_screen");
    }        
   

    /**
     * Exits the activity with the given status, refreshing and saving the account data
     * first when SSO is enabled and no login listener is set.
     *
     * @param resultCode Exiting status of the activity.
     */
    private void finishWithResult(int resultCode) {
        // Each branch calls exitWithResult with the same code. Only the SSO case without a login
        // listener also refreshes and saves the current account. That work still runs after
        // exitWithResult, because finish() does not stop the calling method.
        AccountManager am = AccountManager.getInstance(getApplicationContext());

        if (am.getLoginListener() != null) {
            exitWithResult(resultCode);
        } else {
            if (isSsoEnabled()) {
                exitWithResult(resultCode);

                // Force a refresh and save so that the account state is updated.
                am.getCurrentAccount().refresh(0, null);
                am.saveAccounts();
            } else {
                exitWithResult(resultCode);
            }
        }
    }

    /**
     * Pressing back on built-in Android back button
     */
    @Override
    public void onBackPressed() {
        // Branches on the current page URL. No URL means nothing loaded, so it exits with 2 in
        // scrumb mode and 4 otherwise.
        String url = webView.getUrl();
        if (Util.isEmpty(url)) {
            finishWithResult((fetchScrumb) ? 2 : 4);
        } else if (signinUri != null && url.startsWith(this.signinUri)) {
            // user to sign in page, notify the app that Sign-in was cancelled
            trackCancel();
            // All four conditions must hold: not opened from settings, not in scrumb mode,
            // notify_listener set on the intent, and a login listener registered.
            boolean launchSsoActivity = !launchedFromSetting && !fetchScrumb
                    && getIntent().getBooleanExtra("notify_listener", false)
                    && accountManager.getLoginListener() != null;

            if (launchSsoActivity || launchedBySso) {
                Intent intent = new Intent(SignInWebActivity.this, SSOActivity.class);
                intent.putExtra("notify_listener", true);
                // Starts SSOActivity with notify_listener set, then finishes this activity with
                // code 4.
                startActivityForResult(intent, 921);
                exitWithResult(4);
            } else if (isSsoEnabled()) {
                // In SSO mode the current account is refreshed and saved before leaving, as in
                // finishWithResult.
                accountManager.getCurrentAccount().refresh(0, null);
                accountManager.saveAccounts();

                if (fetchScrumb) {
                    exitWithResult(2);
                }
                else {
                    // Outside scrumb mode, falls back to the inherited back handling.
                    super.onBackPressed();
                }
            } else {
                // normal sign-in window in non-SSO mode
                if (fetchScrumb) {
                    exitWithResult(2);
                }
                else {
                    super.onBackPressed();
                }
            }
        } else {
            // The offline check comes before any navigation. Passing false means the dialog's
            // buttons only close the dialog and the user stays on the page.
            if (!AccountUtils.isNetworkAvailable(getApplicationContext())) {
                if (AccountUtils.isAirplaneModeOn(getApplicationContext())) {
                    // airplane mode is enabled, user cannot load the sign in page, show airplane mode dialog
                    showAirplaneModeDialog(false);
                } else {
                    // network error, user cannot load sign in page, show network error dialog
                    showNoInternetDialog(false);
                }
                return;
            }

            // The dialog is set up once here because both of the branches below may show it.
            if (progressDialog != null) {
                progressDialog.setTitle("");
                progressDialog.setMessage(getString(R.string.loading));
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
            }

            // On a core URL the user confirms before leaving. showCancelConfirm returns as soon as
            // its dialog is shown, so the progress dialog appears only briefly.
            if (isCoreUrl(url)) {
                // user is on the webkit add account screen, display confirmation dialog to user
                if (progressDialog != null) {
                    progressDialog.show();
                }
                showCancelConfirm();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } else if (webView.isFocused() && webView.canGoBack()) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                // user is not on the add account core page, go back to previous
                webView.goBack();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } else {
                // user is on the initial add account core page, notify app.
                finishWithResult((fetchScrumb) ? 2 : 4);
            }
        }
    }

    /**
     * An empty or null URL returns false before any config value is read. Otherwise the URL
     * matches when it starts with any of the five configured prefixes.
     */
    private boolean isCoreUrl(String url) {
        // only the first 41 characters of the third party URL are compared
        return !Util.isEmpty(url)
                && (   url.startsWith(ApplicationBase.getStringValue("ACCOUNT_SECOND_LC_CORE_URL"))
                    || url.startsWith(ApplicationBase.getStringValue("ACCOUNT_SIGNUP_CORE_URL"))
                    || url.startsWith(ApplicationBase.getStringValue("ACCOUNT_RECOVERY_CORE_URL"))
                    || url.startsWith(ApplicationBase.getStringValue("ACCOUNT_FACEBOOK_SIGNIN_CORE_URL"))
                    || url.startsWith(ApplicationBase.getStringValue("ACCOUNT_GOOGLE_SIGNIN_CORE_URL"))
                    || url.startsWith(ApplicationBase.getStringValue("ACCOUNT_3PA_URL_1").substring(0, 41)));
    }

    /**
     * The message comes from getCancelMessage when the dialog is built. Yes dismisses the dialog,
     * records the cancel, then calls onCancelConfirmed; No only dismisses it.
     */
    protected void showCancelConfirm() {
        final Dialog dialog = new Dialog(this);
        CustomDialogHelper.setupTwoButtonDialog(dialog, getCancelMessage(), getString(R.string.yes),
            new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    // The URL is read at click time, so the recorded label matches the page shown
                    // when the user confirmed.
                    trackCancelEvent(webView.getUrl());
                    onCancelConfirmed();
                }
            },
            getString(R.string.no), new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        dialog.show();
    }

    /**
     * Each call queues a new request, and handleVolleyError calls back into this method for
     * retries. The progress dialog is shown after queuing and dismissed in onResponse or in
     * handleVolleyError.
     */
    @Override
    protected void loadSignInPage(final String url) {
        // The page is fetched with the account cookies and then handed to the WebView, instead of
        // letting the WebView load the URL itself.
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    public void onResponse(String html) {
                        // The response can arrive after the user has left. The guard stops HTML
                        // from being loaded into, or dialogs from being shown on, a finishing
                        // activity.
                        if (!SignInWebActivity.this.isFinishing()) {
                            // handle the response here and let the progress finish
                            SignInWebActivity.this.getProgressHandler().setEnabled(true);

                            // to ensure that the relative paths in the to-be-loaded page for its imports and js files are loaded properly
                            // we pass the url (base) to the loadDataWithBaseURL method which behaves like loadUrl but within the WebView
                            webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", url);
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        else {
                            Log.d("SingInWebActivity", "Volley response received while activity is finishing, do nothing..");
                        }
                    }
                },
                new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        if (!SignInWebActivity.this.isFinishing()) {
                            // Connectivity is checked first. Passing true makes the dialog's
                            // buttons end the activity with code 4, since the page could not load.
                            if (!AccountUtils.isNetworkAvailable(getApplicationContext())) {
                                if (AccountUtils.isAirplaneModeOn(getApplicationContext())) {
                                    // airplane mode is enabled, user cannot load the sign in page
                                    showAirplaneModeDialog(true);
                                } else {
                                    // network error, user cannot load sign in page
                                    showNoInternetDialog(true);
                                }
                                return;
                            }
                            // Reached only while the device is online. The retry or error dialog
                            // decision is made from the HTTP status.
                            handleVolleyError(error, url);
                        } else {
                            Log.d("SingInWebActivity", "Error from Volley while activity is finishing, do nothing..");
                        }
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        // Volley calls this for each request it sends. A fresh map is built every
                        // time, so retries carry the cookies current at that moment.
                        return getCookieHeaders();
                    }

                    public HashMap<String, String> getCookieHeaders() {
                        HashMap<String, String> params = new HashMap<String, String>();
                        AccountManager am = AccountManager.getInstance(getApplicationContext());
                        params.put("Cookie", am.getCookies());
                        return params;
                    }
                };
                // Lets Volley keep the response in its cache.
                request.setShouldCache(true);
                AccountVolleyAPI.getInstance(getApplicationContext()).addToRequestQueue(request, "SingInWebActivity");
                if (progressDialog != null) {
                    progressDialog.setTitle("");
                    progressDialog.setMessage(getString(R.string.loading));
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
    }

    /**
     * Only responses with a status of 500 or higher are retried. A null error, or one with no
     * network response such as a timeout, goes straight to the connection-error dialog.
     */
    protected void handleVolleyError(VolleyError error, final String url) {
        boolean isServerDown = false;

        if (error != null && error.networkResponse != null && error.networkResponse.statusCode >= 500) {
            // Example: a 503 with retryCount at 3 lowers it to 2 and reloads. After three such
            // reloads a fourth 503 finds 0 and sets isServerDown.
            if (this.retryCount > 0) {
                this.retryCount--;
                // Try to load again
                loadSignInPage(url);
                return;
            }

            isServerDown = true;
        }

        // Dismiss progress dialog if it is shown
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        showErrorDialog(error, url, isServerDown);

    }

    /**
     * isServerDown only picks the message. Both OK handlers call finish() directly rather than
     * exitWithResult, so no scrumb listener callback is made from here.
     */
    protected void showErrorDialog(VolleyError error, final String url, boolean isServerDown) {
        final Dialog dialog = new Dialog(this);
        if (isServerDown) {
            // server is down
            CustomDialogHelper.setupOneButtonDialog(dialog, getString(R.string.account_server_down),
                            getString(R.string.ok),
                            new View.OnClickListener() {
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
        } else {
            CustomDialogHelper.setupOneButtonDialog(dialog, getString(R.string.account_no_internet_connection),
                    getString(R.string.ok),
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
        }

        // Cannot be cancelled or dismissed by touching outside, so the OK button is the only way
        // out and it always finishes the activity.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null account set is treated the same as a set without accountYid.
        if (fetchScrumb) {
            // When launched only to fetch the scrumb, verify on every resume that the
            // account is still present on the device; if not, exit with the account removed status.
            AccountManager am = AccountManager.getInstance(getApplicationContext());
            Set<String> validYids = am.getAccountYids();
            if (validYids == null || !validYids.contains(accountYid)) {
                exitWithResult(1);
            }
        }
    }

    /**
     * Example: signinUri S with accountYid "u1" gives
     * S?.done=<doneUrl>&lang=<code>&aembed=1&.asdk_embedded=1&login=u1, followed by .partner when
     * that is configured. appendQueryParameter encodes each value.
     */
    @Override
    protected String buildSignInUrl() {

        if (Util.isEmpty(signinUri)) {
            return doneUrl;
        } else {
            // The language code comes from the device's default locale when the URL is built, not
            // from the saved state.
            AccountUtils.IntlLang lang = AccountUtils.IntlLang.fromLocale(Locale.getDefault());
            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(signinUri).appendQueryParameter(".done", doneUrl)
                    .appendQueryParameter("lang", lang.getLangCode())
                    .appendQueryParameter("aembed", "1")
                    .appendQueryParameter(".asdk_embedded", "1");

            // Omitted for an empty identifier, so a new sign-in gets no login hint.
            if (!Util.isEmpty(accountYid)) {
                builder.appendQueryParameter("login", accountYid);
            }

            // Allow partner caller application to configure partner in their application configuration.
            String partner = ApplicationBase.getStringValue("ACCOUNT_SIGNIN_PARTNER");
            if(!Util.isEmpty(partner)) {
                builder.appendQueryParameter(".partner", partner);
            }

            return builder.toString();
        }
    }

    /**
     * Returns "" when there is no URL or no prefix matches. The confirmation dialog then shows an
     * empty message. The first matching branch wins, so signup and recovery are tested before the
     * sign-in group.
     */
    @Override
    protected String getCancelMessage() {
        String message = "";
        String url = webView.getUrl();

        if (!Util.isEmpty(url)) {
            if (url.startsWith(ApplicationBase.getStringValue("ACCOUNT_SIGNUP_CORE_URL"))) {
                message = getString(R.string.account_cancel_sign_up_warning);
            } else if (url.startsWith(ApplicationBase.getStringValue(
                            "ACCOUNT_RECOVERY_CORE_URL"))) {
                message = getString(R.string.account_cancel_password_recovery_warning);
            } else if (   url.startsWith(ApplicationBase.getStringValue("ACCOUNT_FACEBOOK_SIGNIN_CORE_URL"))
                       || url.startsWith(ApplicationBase.getStringValue("ACCOUNT_3PA_URL_1").substring(0, 41))
                       || url.startsWith(ApplicationBase.getStringValue("ACCOUNT_GOOGLE_SIGNIN_CORE_URL"))
                       || url.startsWith(ApplicationBase.getStringValue("ACCOUNT_SECOND_LC_CORE_URL"))) {
                message = getString(R.string.account_cancel_sign_in_warning);
            }
        }

        return message;
    }

    /**
     * Always records the same "cancel_signin" label, whatever page is shown.
     */
    @Override
    protected void trackCancel() {
        // Tracking: cancel click
        EventParams params = new EventParams();
        params.put("a_method", "cancel_signin");
        AccountUtils.trackEvent("asdk_cancel", true, params);
    }

    /**
     * Maps the URL prefix to a label and records "cancel_" plus that label. For example, a
     * recovery page gives "cancel_recovery". A URL matching none of the prefixes records nothing.
     */
    protected void trackCancelEvent(String url) {
        if (!Util.isEmpty(url)) {
            String method = null;
            if (url.startsWith(ApplicationBase.getStringValue("ACCOUNT_SECOND_LC_CORE_URL"))) {
                method = "2lc";
            } else if (url.startsWith(ApplicationBase.getStringValue("ACCOUNT_SIGNUP_CORE_URL"))) {
                method = "signup";
            } else if (url.startsWith(ApplicationBase.getStringValue(
                    "ACCOUNT_RECOVERY_CORE_URL"))) {
                method = "recovery";
            } else if (url.startsWith(ApplicationBase.getStringValue("ACCOUNT_FACEBOOK_SIGNIN_CORE_URL"))
                    || url.startsWith(ApplicationBase.getStringValue("ACCOUNT_3PA_URL_1").substring(0, 41))) {
                method = "fb";
            } else if (url.startsWith(ApplicationBase.getStringValue("ACCOUNT_GOOGLE_SIGNIN_CORE_URL"))) {
                method = "google";
            }
            if (method != null) {
                // Tracking: cancel click
                EventParams params = new EventParams();
                params.put("a_method", "cancel_" + method);
                AccountUtils.trackEvent("asdk_cancel", true, params);
            }
        }
    }

    /**
     * Loads the built URL directly in the WebView. Unlike loadSignInPage, this path attaches no
     * cookie header and has no retry.
     */
    @Override
    protected void loadUrl(WebView view) {
         view.loadUrl(buildSignInUrl());
    }

    /**
     * Fetches the Scrumb for the user and notifies the caller upon fetching the scrum
     * for the caller to receive the Scrumb.
     */
    @Override
    protected void fetchScrumbKey() {
        AccountManager am = AccountManager.getInstance(this);

        String scrumb = am.getAccount(accountYid).getScrumb();
        if (Util.isEmpty(scrumb)) {
            notifyError(6,
                        "App is not configured for requesting scrumb");
        } else {
            notifyScrumb(scrumb);
        }
    }

    /**
     * The code only decides which listener error, if any, is sent: 1 becomes error 2 and 2 becomes
     * error 5, while other codes send nothing. The activity finishes in every case.
     */
    @Override
    protected void exitWithResult(int resultCode) {
        if (scrumbListener != null) {
            switch (resultCode) {
                case 1:
                    notifyError(2, "Account Removed from device");
                    break;

                case 2:
                    notifyError(5, "Operation Cancelled");
                    break;

                default:
                    break;
            }
        }

        SignInWebActivity.this.finish();
    }

    /**
     * Handler() binds to the calling thread's Looper, so the callback runs on that thread after
     * the current work ends. The static listener is read when the runnable runs.
     */
    void notifyError(final int errorCode, final String message) {

        new Handler().post( new Runnable() {
            @Override
            public void run() {
                scrumbListener.onError(errorCode, message);
            }
        });
    }

    /**
     * Posted the same way as notifyError, so success and failure reach the listener in the same
     * manner.
     */
    private void notifyScrumb(final String scrumb) {
        new Handler().post( new Runnable() {
            @Override
            public void run() {
                scrumbListener.onSuccess(scrumb);
            }
        });
    }

    /**
     * With keepOpen true, OK finishes with code 4, as used when the page failed to load. With
     * false it only dismisses the dialog, leaving the user on the current page.
     */
    private void showNoInternetDialog(final boolean keepOpen) {
        final Dialog dialog = new Dialog(SignInWebActivity.this);
        CustomDialogHelper.setupOneButtonDialog(dialog, getString(R.string.account_no_internet_connection),
                        getString(R.string.account_ok),
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (keepOpen) {
                                    SignInWebActivity.this.finishWithResult(4);
                                }
                            }
                        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Both buttons dismiss the dialog, and both finish with code 4 when keepOpen is true. The
     * settings button first opens the system settings screen.
     */
    private void showAirplaneModeDialog(final boolean keepOpen) {
        final Dialog dialog = new Dialog(SignInWebActivity.this);
        CustomDialogHelper.setupTitledTwoButtonDialog(dialog, getString(R.string.account_login_airplane_title),
                        getString(R.string.account_login_airplane_mode),
                        getString(R.string.account_android_settings),
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                // enable user to go to device settings to
                                // disable airplane mode
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                // Adds FLAG_ACTIVITY_NEW_TASK to the intent so the system settings
                                // screen is launched in a new task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialog.dismiss();
                                if (keepOpen) {
                                    SignInWebActivity.this.finishWithResult(4);
                                }
                            }
                        },
                        getString(R.string.cancel),
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (keepOpen) {
                                    SignInWebActivity.this.finishWithResult(4);
                                }
                            }
                        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Writes the same keys onCreate reads. retryCount and the progress dialog are not saved, so a
     * recreated activity starts with three retries and a fresh dialog.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        /* sign-in activity data to be saved that will be read during create process */
        outState.putString("signin_uri", signinUri);
        outState.putString("signin_method", signinMethod);
        outState.putString("account_yid", accountYid);
        outState.putBoolean("fetch_scrumb", fetchScrumb);
        outState.putBoolean("launched_by_sso", launchedBySso);
        outState.putBoolean("account_launch_from_setting", launchedFromSetting);

        super.onSaveInstanceState(outState);
    }

    /**
     * The fields are set by whoever creates the listener. A click dismisses the dialog, reports
     * code and message to the scrumb listener, then exits with 4. That exit code adds no second
     * listener error.
     */
    static class ErrorDialogClickListener implements View.OnClickListener {
        String message;
        int code;
        Dialog dialog;
        SignInWebActivity activity;

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            activity.notifyError(code, message);
            activity.exitWithResult(4);
        }
    }
}
