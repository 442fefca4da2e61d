/*
 * Sends account broadcasts to the app's receivers and checks what AccountManager does with them.
 * send delivers a plain broadcast and idles the main looper so the receivers have run. ask sends
 * an ordered broadcast with string extras and returns the result extras seen by the final
 * receiver, which is how cookie and salt requests answer.
 */
package com.yahoo.mobile.client.share.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.CookieManager;

import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountBroadcastTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AccountManager am = AccountManager.getInstance(app);

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Both key/value pairs go into the initial result extras. Receivers may read or replace them,
     * and the last receiver captures whatever is left.
     */
    private Bundle ask(String action, String key, String value, String otherKey, String otherValue) {
        Bundle extras = new Bundle();
        extras.putString(key, value);
        extras.putString(otherKey, otherValue);
        final Bundle[] result = new Bundle[1];
        app.sendOrderedBroadcast(new Intent(action), null, new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // With false, null comes back when no result extras are set, not an empty Bundle.
                result[0] = getResultExtras(false);
            }
        }, null, Activity.RESULT_OK, null, extras);
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    @Test
    public void modifiedClearsSession_removedByAnotherAppClearsCurrentUser() {
        // The T cookie on the sign-in URL is set before the account is added, and the account is
        // then expected to count as logged in.
        CookieManager.getInstance().setCookie(ApplicationBase.getStringValue("ACCOUNT_SIGNIN_CORE_URL"), "T=tg");
        am.addAccount("gina", new Bundle());
        am.setCurrentUsername("gina");
        am.saveAccounts();
        assertTrue(am.getAccount("gina").isLoggedIn());
        // A modified broadcast naming the account is expected to end its session.
        send(new Intent("com.yahoo.android.account.modified").putExtra("yid", "gina"));
        assertFalse(am.getAccount("gina").isLoggedIn());

        Intent removed = new Intent("com.yahoo.android.account.removed").putExtra("yid", "gina");
        android.accounts.AccountManager.get(app).removeAccountExplicitly(am.getAccount("gina").getAndroidAccount());
        // A removal carrying this app's own appid, and one from another app without a yid, are
        // both expected to leave the current user in place.
        send(new Intent(removed).putExtra("appid", ApplicationBase.getStringValue("APP_ID_LOGIN")));
        // another app's removal without a yid leaves the current user
        send(new Intent("com.yahoo.android.account.removed").putExtra("appid", "other"));
        assertEquals("gina", am.getCurrentAccount().getUsername());
        // Only another app's removal that names the yid is expected to clear the current user and
        // blank the stored username.
        send(new Intent(removed).putExtra("appid", "other"));
        assertNull(am.getCurrentAccount());
        assertEquals("", app.getSharedPreferences(Util.getSharedPreferencesName(), Context.MODE_PRIVATE).getString("username", null));
    }

    @Test
    public void cookieAndSaltRequestsAnswerThroughResultExtras() {
        String cookie = "com.yahoo.android.account.cookie";
        // Two requests store F1 and FS1. Later requests with an empty or null value are expected
        // to answer with the stored value in the result extras, under the cookie's name.
        ask(cookie, "cn", "fc", "cv", "F1");
        ask(cookie, "cn", "fsc", "cv", "FS1");
        assertEquals("F1", am.getLoginCookie());
        assertEquals("F1", ask(cookie, "cn", "fc", "cv", "").getString("fc"));
        assertEquals("FS1", ask(cookie, "cn", "fsc", "cv", null).getString("fsc"));

        String salt = "com.yahoo.android.account.globalsalt";
        // The global salt works the same way: one request sets it, and a request with an empty
        // value gets it back.
        ask(salt, "global_salt", "s1", "x", null);
        assertEquals("s1", ask(salt, "global_salt", "", "x", null).getString("global_salt"));
    }
}
