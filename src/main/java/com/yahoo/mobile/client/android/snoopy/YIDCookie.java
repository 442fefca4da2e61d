package com.yahoo.mobile.client.android.snoopy;

import android.os.Handler;

import com.yahoo.a.a.ac;
import com.yahoo.a.a.ae;
import com.yahoo.a.a.v;
import com.yahoo.a.a.z;

import org.apache.http.cookie.Cookie;

/**
 * YIDCookie allows setting and retrieval of BCookie and YID information in the application
 * for identification purposes.
 */
public class YIDCookie {

    /**
     * Cookie name used by BCOOKIE
     */
    public static String BCOOKIE_KEY = "bcookie";

    /**
     * Returns the BCOOKIE
     * @return a String BCOOKIE
     */
    public static String getBcookie() {
        return v.d().n();
    }


    /**
     * Returns the BCOOKIE as a Cookie object.
     * @return a Cookie
     */
    public static Cookie getBcookieCookie() {
        return v.d().o();
    }


    /**
     * Register a handler to get Bcookie updates
     */
    public static void registerHandler(Handler handler) {
        v.d().a(handler);
    }

    /**
     * Fetches the Bcookie; the result is passed to the callback, if one is given.
     */
    public static void fetchBcookie(final SnoopyGetBcookieCallBack callback) {
        // When no callback is given the fetch still runs, just without a listener.
        z listener = (callback != null) ? new z() {
            @Override
            public void a(String bcookie, ae responseCode) {
                // A null response code means success and maps to a null error.
                callback.onBcookieResult(bcookie, toSnoopyError(responseCode));
            }

        } : null;
        v.d().a(listener);
    }

    /**
     * Sets the BCookie
     */
    public static void setBcookie(String bcookie, final SnoopySetBcookieCallback callback) {
        // When no callback is given the value is still set, just without a listener.
        ac listener = (callback != null) ? new SetBcookieListener(callback) : null;
        v.d().a(bcookie, listener);
    }

    /**
     * Removes a BCookie.
     */
    public static void removeBcookie(String bcookie) {
        v.d().e(bcookie);
        // Cookie params are sent again only after the removal call returns.
        YSNSnoopy.getInstance().sendCookieParams();
    }

    /**
     * Returns the YID
     * @return a String YID
     */
    public static String getYid() {
        return v.d().q();
    }

    /**
     * Sets a cookie value.
     * @param cookieKey Cookie key
     * @param value Cookie value
     */
    public static void setCookieValue(String cookieKey, String value) {
        v.d().a(cookieKey, value);
    }

    /**
     * Checks if the YID cookie is available
     * @return boolean availability
     */
    public static boolean isAvailable() {
        return v.d().r();
    }

    /**
     * Objects for managing SetBcookie callbacks
     */
    public interface SnoopySetBcookieCallback {

        /**
         * Called upon completion of setBcookie
         * @param errCode Error code if operation failed, null on success
         */
        void onSetBcookieResult(YSNSnoopyError errCode);
    }

    /**
     * Reports the set result to the callback, then sends cookie params again on success only.
     */
    private static class SetBcookieListener implements ac {

        SetBcookieListener(SnoopySetBcookieCallback callback) {
            this.callback = callback;
        }

        SnoopySetBcookieCallback callback;

        @Override
        public void a(ae responseCode) {
            callback.onSetBcookieResult(toSnoopyError(responseCode));
            // Runs after the callback, so the callback sees the result before the cookie params
            // are sent.
            if (responseCode == null) {
                YSNSnoopy.getInstance().sendCookieParams();
            }
        }
    };

    /**
     * Objects for managing GetBcookie callbacks
     */
    public interface SnoopyGetBcookieCallBack {

        /**
         * Gets called when fetchBcookie completes
         * @param bcookie String Bcookie value
         * @param errCode Error code if fetchBcookie failed, null on success
         */
        void onBcookieResult(String bcookie, YSNSnoopyError errCode);
    }

    /**
     * Converts yi13n error codes to snoopy error code enum
     * @return YSNSnoopyError enumeration
     */
    static YSNSnoopyError toSnoopyError(ae responseCode) {
        // A null code means success and maps to null. Any code not listed maps to
        // SNOOPY_ERR_UNKNOWN_YI13N_ERROR.
        YSNSnoopyError snoopyError = null;
        if (responseCode != null) {
            switch (responseCode) {
                case ERR_BC_INVALID_FORMAT:
                    snoopyError = YSNSnoopyError.SNOOPY_ERR_BC_INVALID_FORMAT;
                    break;
                case ERR_BC_MATCH_NOTFOUND:
                    snoopyError = YSNSnoopyError.SNOOPY_ERR_BC_MATCH_NOTFOUND;
                    break;
                case ERR_BC_NOT_AVAILABLE:
                    snoopyError = YSNSnoopyError.SNOOPY_ERR_BC_NOT_AVAILABLE;
                    break;
                case ERR_NETWORK:
                    snoopyError = YSNSnoopyError.SNOOPY_ERR_NETWORK;
                    break;
                case ERR_UNKNOWN:
                    snoopyError = YSNSnoopyError.SNOOPY_ERR_UNKNOWN;
                    break;
                case ERR_YI13N_NOT_INITIALIZED:
                    snoopyError = YSNSnoopyError.SNOOPY_ERR_YI13N_NOT_INITIALIZED;
                    break;
                // Covers codes with no matching snoopy value.
                default:
                    snoopyError = YSNSnoopyError.SNOOPY_ERR_UNKNOWN_YI13N_ERROR;
            }
        }
        return snoopyError;

    }
}
