/*
 * Holds the app's build settings, service endpoints, URL templates and feature switches in one
 * static map keyed by name, filled once by the static initializer when the class is first used.
 * Readers look a key up in CONFIG and cast the Object to the type stored here: String, Boolean,
 * Integer, Long or ArrayList. URL templates are filled with String.format, so each template's
 * placeholder order sets the order of the arguments callers must pass.
 */
package com.yahoo.mobile.client;

import java.util.ArrayList;
import java.util.HashMap;

public class ApplicationConfig {
    // @formatter:off
    public static final HashMap<String, Object> CONFIG = new HashMap<String, Object>();
    static {
        // These puts run once, in order, during class initialization; a later put with a key
        // already present would replace the earlier value.
        CONFIG.put("APP_ID", "screen");
        CONFIG.put("APP_PATCH", "");
        // BUILD_ID is stored as a String, so numeric use needs parsing, and its 15 digits exceed
        // int range, so Long.parseLong works where Integer.parseInt would throw.
        CONFIG.put("BUILD_ID", "150924173841379");
        CONFIG.put("PACKAGE_NAME_BASE", "com.yahoo.mobile.client.android.");
        // Boolean literals are autoboxed to Boolean, so readers cast to Boolean; a key that is
        // absent returns null, which throws NullPointerException if unboxed into a boolean.
        CONFIG.put("IS_RELEASE", true);
        // Plain integer literals box to Integer, unlike the L-suffixed values further down, which
        // box to Long.
        CONFIG.put("DEBUG_LEVEL", 0);
        // Seven sequential %s placeholders, so String.format needs at least seven arguments in
        // this order; fewer throws MissingFormatArgumentException.
        CONFIG.put("UA_TEMPLATE", "MobileTemplate/%s (Android Template; %s) (%s; %s; %s; %s/%s)");
        CONFIG.put("APP_DATA_DIR", "screen");
        CONFIG.put("YEAR_BUILT", 2015);
        CONFIG.put("TARGET", "production");
        CONFIG.put("SCREWDRIVER_BUILD_NUMBER", 60647);
        // An empty list with initial capacity 5, so size() is 0 until something adds to it; the
        // map holds this one instance, so any addition is seen by every reader.
        CONFIG.put("GIT_HASHES", new ArrayList<String>(5));
        CONFIG.put("ACCOUNT_DISMISS_SIGNUP_ON_PAUSE", false);
        CONFIG.put("RECOVER_DONE_URL", "https://mobileexchange.example");
        CONFIG.put("AMONG_YAHOO_APP_PERMISSION", "com.yahoo.mobile.client.android.permissions.YAHOO_INTER_APP");
        CONFIG.put("LEAGAL_AND_PRIVACY_LINK", "http://info.example/privacy/us/company/details.html");
        CONFIG.put("PARTNER_VERSION", "0.1");
        CONFIG.put("ENABLE_FLICKR_RECOVER", false);
        CONFIG.put("ENFORCE_DOMAIN_VALIDATION", false);
        CONFIG.put("SMS_MESSAGE_OVERRIDE", "");
        CONFIG.put("ENABLE_MANDATORY_SIGNIN", false);
        CONFIG.put("OVERRIDE_ACTIVITY_ANIMATION_SIGNUP", false);
        CONFIG.put("APP_VERSION_LOGIN", "1.0");
        CONFIG.put("OVERRIDE_ACTIVITY_ANIMATION_LOGIN", false);
        CONFIG.put("PUSH_EVENT_TYPE", "screen_mobile");
        CONFIG.put("PROGRESSIVE_REGISTRATION_URL", "https://edit.example/progreg/signup");
        CONFIG.put("SIDEBAR_TERMS_URL", "https://m.example/w/web/legal/LegalLinks.bp");
        CONFIG.put("YCRASHMANAGER_SERVER_URL", "https://crashes.mobile.example/");
        CONFIG.put("ACCOUNT_GOOGLE_SIGNIN_CORE_URL", "https://accounts.google.com/");
        CONFIG.put("PUSH_KEY_MESSAGE_ID", "ONEPUSH_MSG_SDK_GCM_DEDUP_ID");
        CONFIG.put("CAPTCHA_FAIL_URL", "https://mlogin.example/w/login/user?_err=");
        CONFIG.put("ENABLE_PROGRESSIVE_REGISTRATION", false);
        CONFIG.put("APPGW_URL", "");
        CONFIG.put("ACCOUNT_SECOND_LC_CORE_URL", "https://login.example/ylc");
        CONFIG.put("ISSUE_SCRUMB_CRUMB", false);
        CONFIG.put("ACCOUNT_TYPE_FOR_AUTHENTICATOR", "com.yahoo.mobile.client.share.account");
        CONFIG.put("ACCOUNT_SIGNUP_CORE_URL", "https://edit.example/registration");
        // Positional placeholders %1$s to %4$s fill the intl, lang, done and login parameters in
        // that order.
        CONFIG.put("LOGIN_FORGOT_PASSWORD_URL", "https://edit.example/mforgot?intl=%1$s&lang=%2$s&done=%3$s&login=%4$s&ostype=android");
        CONFIG.put("ENFORCE_HTTPS_VALIDATION", false);
        CONFIG.put("ACCOUNT_SIGNIN_PARTNER", "");
        CONFIG.put("TRAFFIC_SPLITTER_URL_DEV", "http://traffic-splitter.trunk.development.manhattan.gq1.example/V3/getconfig");
        CONFIG.put("ENABLE_KOCHAVA", true);
        CONFIG.put("ACCOUNT_UPGRADE_URL", "https://edit.example/progreg/upgrade");
        CONFIG.put("ACCOUNT_ADD_DEFAULT_SIGNUP_PARAMS", true);
        CONFIG.put("KEY_PUSH_TOPIC_USER_BASED_PREFIX", "/screen/");
        CONFIG.put("PUSH_SEND_ANALYTICS", true);
        CONFIG.put("ACCOUNT_HIDE_SIGNUP", false);
        CONFIG.put("PRIVACY_LINK", "http://info.example/privacy/us/company/products.html");
        CONFIG.put("HOCKEY_SERVER", "https://appstore.example/hockey/");
        CONFIG.put("OVERRIDE_ACTIVITY_ANIMATION_RECOVER", false);
        CONFIG.put("ENABLE_CIPHER", true);
        CONFIG.put("ENABLE_SEAMLESS_REGISTRATION", false);
        CONFIG.put("ENABLE_TELEMETRY", true);
        CONFIG.put("ENABLE_INSTRUMENTATION", true);
        CONFIG.put("ACCOUNT_SHOW_3PA_LINK", false);
        // The single placeholder takes the whole query string after the question mark.
        CONFIG.put("PROFILE_URL", "https://accounts.query.example/v1/console/yql?%1$s");
        CONFIG.put("OVERRIDE_ACTIVITY_ANIMATION_ANTIBOT", false);
        CONFIG.put("IGNORE_SSL_ERROR_FOR_WEBVIEW", false);
        CONFIG.put("ACCOUNT_SIGNIN_CORE_URL", "https://login.example/m");
        CONFIG.put("PARTNER_NAME", "androidasdk");
        CONFIG.put("TRAFFIC_SPLITTER_ENV", "PRODUCTION");
        CONFIG.put("YSECRET", "");
        // Takes the same four arguments, in the same order, as LOGIN_FORGOT_PASSWORD_URL: intl,
        // lang, done, login.
        CONFIG.put("CAPTCHA_URL", "https://mlogin.example/?captcha=1&.intl=%1$s&.lang=%2$s&.done=%3$s&login=%4$s");
        CONFIG.put("ENABLE_HOCKEY", false);
        // Here lang comes before intl, the reverse of the captcha and forgot-password templates;
        // this template and ACCOUNT_3PA_URL_1 differ only in the idp_name value.
        CONFIG.put("ACCOUNT_3PA_URL_2", "https://mlogin.example/w/login/openlogin?.lang=%1$s&.intl=%2$s&.done=%3$s&.pc=5135&stage=start&idp_name=google&.asdk_embedded=1");
        // The one placeholder fills the host part of the URL.
        CONFIG.put("ACCOUNT_WEBLOGIN_URL", "https://%1$s/m");
        CONFIG.put("ACCOUNT_3PA_URL_1", "https://mlogin.example/w/login/openlogin?.lang=%1$s&.intl=%2$s&.done=%3$s&.pc=5135&stage=start&idp_name=facebook&.asdk_embedded=1");
        CONFIG.put("ACCOUNT_SDK_VERSION", "2.0.2");
        // The L suffix stores a Long, so casting this value to Integer throws ClassCastException;
        // the same holds for FLURRY_CONTINUE_SESSION_MILLIS.
        CONFIG.put("INIT_FRESH_TIMEOUT", 600000L);
        CONFIG.put("BUILD_FLAVOR", "prod");
        CONFIG.put("FLURRY_API_KEY", "YOUR_FLURRY_API_KEY");
        CONFIG.put("YCONFIG_SDK_VERSION", "3.0");
        CONFIG.put("ACCOUNT_RECOVERY_CORE_URL", "https://edit.example/mforgot");
        CONFIG.put("APP_LEVEL_SPACEID", "YOUR_SPACE_ID");
        CONFIG.put("FLURRY_CONTINUE_SESSION_MILLIS", 60000L);
        CONFIG.put("ACCOUNT_FACEBOOK_SIGNIN_CORE_URL", "https://m.facebook.com/login");
        CONFIG.put("TRAFFIC_SPLITTER_URL_PRODUCTION", "https://config.mobile.example/php/v2/getConfig.php");
        CONFIG.put("FILE_LOGGING_ENABLED", false);
        // Five positional arguments, in order: intl, lang, src, done, cc.
        CONFIG.put("REGISTRATION_DESKTOP_URL", "https://edit.example/registration?.intl=%1$s&.lang=%2$s&.src=%3$s&.done=%4$s&.cc=%5$s");
        CONFIG.put("ACCOUNT_HIDE_ON_PAUSE", false);
        CONFIG.put("TRAFFIC_SPLITTER_URL_STAGING", "http://traffic-splitter.rc.staging.manhattan.bf1.example/php/v2/getConfig.php");
        CONFIG.put("TOS_LINK", "http://info.example/privacy/us/company");
        CONFIG.put("ACCOUNT_SDK_NAME", "androidasdk");
        CONFIG.put("CAPTCHA_DONE_URL", "https://mobileexchange.example");
        CONFIG.put("PUSH_GCM_SENDER_ID", "YOUR_GCM_SENDER_ID");
        CONFIG.put("PUSH_TOPIC_EXPERIMENTS_BUCKET_PREFIX", "notification_bucket_");
        // Stored as an Integer, unlike the Long values above, so it needs an Integer cast.
        CONFIG.put("LOG_FILE_MAX_SIZE", 250000);
        CONFIG.put("YWA_PROJECT_ID", "YOUR_YWA_PROJECT_ID");
        CONFIG.put("HANDOFF_URL", "https://mobileexchange.example?slcc=0");
        CONFIG.put("YCONFIG_SDK_NAME", "YConfig");
        CONFIG.put("ACCOUNT_MODIFIED_PERMISSION", "com.yahoo.android.account.modified");
        CONFIG.put("SIDEBAR_PRIVACY_URL", "https://m.example/w/web/privacy");
        CONFIG.put("LOGIN_ENVIRONMENT", "");
        CONFIG.put("APP_ID_LOGIN", "YOUR_LOGIN_APP_ID");
        CONFIG.put("FEEDBACK_EMAIL_ID", "feedback@mail.example");
        CONFIG.put("BUILD_TYPE", "unset");
        CONFIG.put("FALLBACK_ENVIRONMENT", "");
        CONFIG.put("PUSH_TOPIC_LIVE_EVENTS", "live_events");
        // The app catalogue (apps, sites and app logos) that the sidebar and the share dialog read.
        CONFIG.put("EYC_SERVER_URL", "https://eyc.mobile.example/");
    }
    // @formatter:on
}
