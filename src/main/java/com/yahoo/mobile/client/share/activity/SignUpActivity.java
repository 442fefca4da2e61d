/*
 * A web-view screen that runs one of several account sign-up flows and reports the outcome to
 * analytics. An integer request code selects the flow. That code decides which screen name onStart
 * logs, which URL getStartUrl builds, which cancel and success events are sent, and whether a
 * loaded page counts as success. Most URL builders cut the base URL at its query and then append
 * doneUrl, the device's intl and lang, and an embedded marker as query parameters. A back press
 * opens a confirm dialog. Its two listeners either just dismiss it, or log the cancel and finish
 * with result code 2.
 */
package com.yahoo.mobile.client.share.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.yahoo.mobile.client.android.libs.account.R;
import com.yahoo.mobile.client.android.snoopy.EventParams;
import com.yahoo.mobile.client.share.account.AccountManager;
import com.yahoo.mobile.client.share.accountmanager.AccountUtils;
import com.yahoo.mobile.client.share.accountmanager.CustomDialogHelper;
import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.logging.Log;
import com.yahoo.mobile.client.share.util.Util;

import java.util.Locale;
import java.util.Set;

/**
 * Displays a web view for users to sign up for a new account; depending on
 * the request code the user may progressively sign up, upgrade or re-authenticate.
 */

public class SignUpActivity extends BaseWebViewActivity {

    /**
     * Selected flow: 1 phone signup, 2 upgrade, 3 SMS reauth, 4 custom URL signup, and any other
     * value the default partner signup; 0 is the value when no extra or saved entry exists.
     */
    private int requestCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over the intent in onCreate. The field is assigned before
        // super.onCreate runs, so the overrides below already see the chosen flow if they are
        // invoked during creation.
        if(savedInstanceState != null)
        {
            requestCode = savedInstanceState.getInt("request_code", 0);
        }
        else
        {
            requestCode = this.getIntent().getIntExtra("request_code", 0);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-read from the intent on every start, replacing whatever onCreate restored from saved
        // state.
        requestCode = getIntent().getIntExtra("request_code", 0);
        switch (requestCode) {
            case 1:
                AccountUtils.logScreenView("asdk_phone_signup_screen");
                break;
            case 2:
                AccountUtils.logScreenView("asdk_signup_upgrade_screen");
                break;
            case 3:
                AccountUtils.logScreenView("asdk_sms_reauth_screen");
                break;
            case 4:
                AccountUtils.logScreenView("asdk_signup_screen");
                break;
            // Whether the default flow is logged as a partner screen or a plain signup screen
            // depends on the default-params flag; sendCancelEvent makes the same split.
            default: // for partner signup
                if (!ApplicationBase.isFlagEnabled("ACCOUNT_ADD_DEFAULT_SIGNUP_PARAMS")) {
                       AccountUtils.logScreenView("asdk_signup_partner_screen");
                } else {
                    AccountUtils.logScreenView("asdk_signup_screen");
                }
                break;
        }
    }

    @Override
    protected String getStartUrl() {
        String url;
        // Codes 1 to 3 fall back to doneUrl when their source URL is empty. Code 4 and the default
        // have no such fallback.
        switch (requestCode) {
            case 1:
                url = buildProgressiveUrl();
                break;
            case 2:
                url = buildUpgradeUrl();
                break;
            case 3:
                url = buildUpgradeUrlWithoutParams();
                break;
            case 4:
                url = buildCustomSignUpUrl();
                break;
            default:
                url = buildDefaultUrl();
                break;
        }
        return url;
    }

    /**
     * For partner signup
     */
    private String buildDefaultUrl() {
        String defaultUrl;
        // Base URL from configuration; null when the key was never loaded. It is returned
        // unchanged when the default-params flag is off.
        defaultUrl = ApplicationBase.getStringValue("REGISTRATION_DESKTOP_URL");

        if (ApplicationBase.isFlagEnabled("ACCOUNT_ADD_DEFAULT_SIGNUP_PARAMS")) {
            //Get device locale
            Locale locale = Locale.getDefault();

            //Pick intl & lang parameters to match the devices locale
            AccountUtils.IntlLang intlLang = AccountUtils.IntlLang.fromLocale(locale);
            // Stays "1" when the locale is null or the region lookup throws.
            String countryCode = "1"; //default to US
            String intl = intlLang.getIntl();
            String lang = intlLang.getLang();

            //Get the calling code from the country of the locale
            if (locale != null) {
                String country = locale.getCountry();
                //if we don't have a country default to 'us'
                if (Util.isEmpty(country)) {
                    // An empty country becomes "us" and is upper-cased for the lookup. For
                    // example, a locale with country "US" yields calling code 1.
                    country = "us";
                }
                try {
                    int ccode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(country.toUpperCase());
                    countryCode = String.valueOf(ccode);
                } catch (Exception e) {
                    if (Log.level <= Log.ERROR) {
                        Log.error("SignUpActivity", "Exception in getCountryCodeForRegion", e);
                    }
                }
            }

            AccountManager accountManager = AccountManager.getInstance(getApplicationContext());

            // take the url up to the query string
            int endIndex = defaultUrl.indexOf("?");
            String cutUrl = endIndex < 0 ? defaultUrl : defaultUrl.substring(0,  endIndex);
            Uri.Builder builder = new Uri.Builder();
            // The whole prefix, scheme and host included, goes into the builder's path slot. With
            // no scheme or authority set, toString yields that prefix followed by "?" and the
            // encoded parameters.
            builder.encodedPath(cutUrl).appendQueryParameter(".done", doneUrl)
            .appendQueryParameter(".intl",intl)
            .appendQueryParameter(".lang",lang)
            .appendQueryParameter(".cc",countryCode)
            .appendQueryParameter(".src",accountManager.getAppSource())
            .appendQueryParameter(".asdk_embedded","1");

            defaultUrl = builder.toString();
        }
        return defaultUrl;
    }

    /**
     * Builds the sign up URL based on the intl and lang settings of the device
     *
     * @return URL with parameters added for signing up
     */
    private String buildUpgradeUrl() {
        // Comes from the launching intent; a missing or empty extra falls back to doneUrl.
        String upgradeUrl = getIntent().getStringExtra("upgrade_url");
        if (Util.isEmpty(upgradeUrl)) {
            upgradeUrl = doneUrl;
        } else {
            Uri parseUrl = Uri.parse(upgradeUrl);
            AccountUtils.IntlLang intlLang = AccountUtils.IntlLang.fromLocale(Locale.getDefault());

            // take the url up to the query string
            int endIndex = upgradeUrl.indexOf("?");
            String cutUrl = endIndex < 0 ? upgradeUrl : upgradeUrl.substring(0,  endIndex);
            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(cutUrl).appendQueryParameter(".done", doneUrl)
            .appendQueryParameter(".intl", intlLang.getIntl())
            .appendQueryParameter(".lang", intlLang.getLang())
            .appendQueryParameter(".asdk_embedded","1");

            // Only .ts is carried over from the original query; every other original parameter is
            // dropped.
            String ts = parseUrl.getQueryParameter(".ts");
            if(!Util.isEmpty(ts)) {
                builder.appendQueryParameter(".ts", ts);
            }
            upgradeUrl = builder.toString();
        }
        return upgradeUrl;
    }

    /**
     * Builds the sign up URL based on the intl and lang settings of the device
     *
     * @return URL with parameters added for signing up
     */
    private String buildUpgradeUrlWithoutParams() {
        String upgradeUrl = getIntent().getStringExtra("upgrade_url");
        if (Util.isEmpty(upgradeUrl)) {
            upgradeUrl = doneUrl;
        } else {
            // Unlike buildUpgradeUrl, the URL is not cut at "?" and no .ts is copied; the whole
            // extra becomes the path.
            AccountUtils.IntlLang intlLang = AccountUtils.IntlLang.fromLocale(Locale.getDefault());
            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(upgradeUrl).appendQueryParameter(".done", doneUrl)
            .appendQueryParameter(".intl", intlLang.getIntl())
            .appendQueryParameter(".lang", intlLang.getLang())
            .appendQueryParameter(".asdk_embedded","1");
            upgradeUrl = builder.toString();
        }
        return upgradeUrl;
    }

    private String buildProgressiveUrl() {
        // An empty or missing configured URL falls back to doneUrl.
        String url = ApplicationBase.getStringValue("PROGRESSIVE_REGISTRATION_URL");

        if (Util.isEmpty(url)) {
            url = doneUrl;
        } else {
            AccountUtils.IntlLang intlLang =
                    AccountUtils.IntlLang.fromLocale(Locale.getDefault());

            Uri.Builder builder = new Uri.Builder();
            builder.encodedPath(url).appendQueryParameter(".done", doneUrl)
                    .appendQueryParameter(".intl", intlLang.getIntl())
                    .appendQueryParameter(".lang", intlLang.getLang())
                    .appendQueryParameter(".asdk_embedded","1");
            url = builder.toString();
        }

        return url;
    }


    /**
     * Custom sign-up url, keeping the query parameters it was given
     *
     * @return URL with parameters added for signing up
     */
    private String buildCustomSignUpUrl() {
        // Comes from the launching intent. Unlike the other builders, there is no empty-URL
        // fallback.
        String cusSignUpUrl = getIntent().getStringExtra("cus_sign_up_url");

        Uri parseUrl = Uri.parse(cusSignUpUrl);
        AccountUtils.IntlLang intlLang = AccountUtils.IntlLang.fromLocale(Locale.getDefault());

        // take the url up to the query string
        int endIndex = cusSignUpUrl.indexOf("?");
        String cutUrl = endIndex < 0 ? cusSignUpUrl : cusSignUpUrl.substring(0,  endIndex);
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(cutUrl).appendQueryParameter(".done", doneUrl)
        .appendQueryParameter(".intl", intlLang.getIntl())
        .appendQueryParameter(".lang", intlLang.getLang())
        .appendQueryParameter(".asdk_embedded","1");

        // Each original parameter is appended after the standard ones, using the first value that
        // getQueryParameter returns for that name. A name also set above, such as .intl, therefore
        // appears twice.
        Set<String> parameterNames = getQueryParameterNames(parseUrl);
        for(String name : parameterNames) {
            String value = parseUrl.getQueryParameter(name);
            builder.appendQueryParameter(name, value);
        }

        cusSignUpUrl = builder.toString();

        return cusSignUpUrl;
    }

    @Override
    protected String getCancelWarningMessage() {
        return getString(R.string.account_cancel_sign_up_warning);
    }

    @Override
    protected void sendCancelEvent() {
        // The a_method value is chosen by flow. The default case follows the same flag split as
        // onStart.
        EventParams params = new EventParams();
        switch (requestCode) {
            case 1:
                params.put("a_method", "cancel_phonereg");
                break;
            case 2:
                params.put("a_method", "cancel_upgrade");
                break;
            case 3:
                params.put("a_method", "cancel_reauth");
                break;
            case 4:
                params.put("a_method", "cancel_signup");
                break;
            default:
                if (!ApplicationBase.isFlagEnabled("ACCOUNT_ADD_DEFAULT_SIGNUP_PARAMS")) {
                    params.put("a_method", getPartnerCancelMethod());
                } else {
                    params.put("a_method", "cancel_signup");
                }
                break;
        }
        AccountUtils.logEvent("asdk_cancel", true, params);
    }

    /**
     * @return The value of the parameter to send to Snoopy for partner-based
     *         signups.
     */
    private String getPartnerCancelMethod() {
        return "cancel_signup_partner";
    }

    @Override
    protected boolean isSuccessUrl(String url) {
        // Only flow 1 can succeed through a URL match. Success means the page host equals a fixed
        // home host; a URL without a host gives null and so false.
        boolean isSuccess = false;

        if (requestCode == 1) {
            Uri parsedUrl = Uri.parse(url);
            String domain = parsedUrl.getHost();
            // completed registration lands on the home page
            isSuccess = "www.home.example".equals(domain);
        }
        return isSuccess;
    }

    @Override
    protected String getFailureMessage() {
        return "Phone registration failed.";
    }

    @Override
    protected void sendSignUpEvent() {
        // Flows 2 and 3 log their events without parameters. Flow 4 and the default both send
        // signup_regular.
        switch (requestCode) {
            case 1:
                EventParams successParams = new EventParams();
                successParams.put("a_method", "signup_phonereg");
                AccountUtils.logEvent("asdk_signup", true, successParams);
                break;
            case 2:
                AccountUtils.logEvent("asdk_upgrade", true, null);
                break;
            case 3:
                AccountUtils.logEvent("asdk_reauth", true, null);
                break;
            case 4:
                EventParams regularParams = new EventParams();
                regularParams.put("a_method", "signup_regular");
                AccountUtils.logEvent("asdk_signup", true, regularParams);
                break;
            default:
                EventParams partnerParams = new EventParams();
                partnerParams.put("a_method", "signup_regular");
                AccountUtils.logEvent("asdk_signup", true, partnerParams);
                break;
        }
    }

    @Override
    protected void onPageLoaded(WebView view) {
        // Only code 0 finishes, with a result built from getResultValue. Every other code shows
        // the token handoff error and stays open.
        if (requestCode == 0) {
            BaseWebViewActivity.WebViewResult result = BaseWebViewActivity.WebViewResult.from(getResultValue());
            finishWithResult(result);
        } else {
            // token handoff failed
            showErrorMessage(getString(R.string.account_token_handoff_error));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When this flag is set, any pause, such as leaving the screen, closes the activity.
        if (ApplicationBase.isFlagEnabled("ACCOUNT_DISMISS_SIGNUP_ON_PAUSE")) {
            finish();
        }
    }

    @Override
    protected boolean isSeamlessRegistrationEnabled() {
        return ApplicationBase.isFlagEnabled("ENABLE_SEAMLESS_REGISTRATION");
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key alone never closes the screen; only the dialog's
        // confirm button finishes it.
        Dialog dialog = new Dialog(this);
        CustomDialogHelper.setupConfirmDialog(dialog, getCancelWarningMessage(),
                getString(R.string.yes), new CancelConfirmedListener(this, dialog),
                getString(R.string.no), new CancelDeclinedListener(this, dialog));
        dialog.show();
    }

    /**
     * Holds the activity and dialog. On click it dismisses the dialog first, then logs the cancel
     * event, then finishes with result code 2.
     */
    static class CancelConfirmedListener implements View.OnClickListener {
        final SignUpActivity activity;

        final Dialog dialog;

        CancelConfirmedListener(SignUpActivity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            activity.sendCancelEvent();
            activity
                    .finishWithResultCode(2);
        }
    }

    /**
     * Only dismisses the dialog, leaving the sign-up page open.
     */
    static class CancelDeclinedListener implements View.OnClickListener {
        final SignUpActivity activity;

        final Dialog dialog;

        CancelDeclinedListener(SignUpActivity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
}
