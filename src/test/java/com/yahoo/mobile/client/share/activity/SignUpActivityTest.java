/*
 * Drives SignUpActivity under Robolectric: each test launches it with a request code and one
 * string extra, then checks the URL its WebView loads, the cancel dialog shown on back, or the
 * result and analytics event once a flow reaches its end page. Helpers for dialog text, clicks and
 * reaching the done page come from SignInWebActivityTest. tearDown undoes the global state the
 * tests change.
 */
package com.yahoo.mobile.client.share.activity;

import static com.yahoo.mobile.client.android.snoopy.SnoopyTest.last;
import static com.yahoo.mobile.client.android.snoopy.SnoopyTest.tracked;
import static com.yahoo.mobile.client.share.activity.SignInWebActivityTest.click;
import static com.yahoo.mobile.client.share.activity.SignInWebActivityTest.dialogText;
import static com.yahoo.mobile.client.share.activity.SignInWebActivityTest.reachDone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.yahoo.mobile.client.android.libs.account.R;
import com.yahoo.mobile.client.android.snoopy.AnalyticsReset;
import com.yahoo.mobile.client.share.account.AccountManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /**
     * URL-encoded form of the done page; a type-2 launch with no upgrade URL loads its decoded
     * form directly.
     */
    private static final String DONE = "https%3A%2F%2Fmobileexchange.example%3Fslcc%3D0";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Clears the tracked analytics events and restores the JVM-wide default locale.
        // eachRequestCodeBuildsItsUrl switches the locale to UK, so without this reset later tests
        // would build gb URLs and could see stale events.
        AnalyticsReset.reset();
        Locale.setDefault(Locale.US);
    }

    private SignUpActivity start(int requestCode, String extra, String value) {
        // The activity picks its flow from the request_code extra. The second extra carries the
        // flow's URL where one is needed; tests pass "x" with null when the flow needs none.
        Intent intent = new Intent(app, SignUpActivity.class).putExtra("request_code", requestCode).putExtra(extra, value);
        // setup() runs create, start and resume, so the first page load has already been issued
        // when this returns.
        return Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    }

    private String url(int requestCode, String extra, String value) {
        return shadowOf(start(requestCode, extra, value).webView).getLastLoadedUrl();
    }

    @Test
    public void eachRequestCodeBuildsItsUrl() {
        // The country and language parameters follow the default locale: US gives intl=us, lang=en
        // and cc=1, while UK, below, gives gb and 44.
        String lang = "&.intl=us&.lang=en";
        assertEquals("https://edit.example/registration?.done=" + DONE + lang + "&.cc=1&.src=YOUR_LOGIN_APP_ID&.asdk_embedded=1",
                url(0, "x", null));
        assertEquals("https://edit.example/progreg/signup?.done=" + DONE + lang + "&.asdk_embedded=1", url(1, "x", null));
        // For an upgrade, the given URL's own query is dropped except .ts, which moves to the end:
        // a=b vanishes and .ts=7 is kept.
        assertEquals("https://edit.example/u?.done=" + DONE + lang + "&.asdk_embedded=1&.ts=7",
                url(2, "upgrade_url", "https://edit.example/u?a=b&.ts=7"));
        // With no upgrade URL, the activity loads the decoded done page itself.
        assertEquals("https://mobileexchange.example?slcc=0", url(2, "upgrade_url", null));
        assertEquals("https://edit.example/u?.done=" + DONE + lang + "&.asdk_embedded=1",
                url(3, "upgrade_url", "https://edit.example/u"));
        // A custom sign-up URL keeps its whole query, appended after the SDK parameters.
        assertEquals("https://edit.example/c?.done=" + DONE + lang + "&.asdk_embedded=1&a=b",
                url(4, "cus_sign_up_url", "https://edit.example/c?a=b"));

        Locale.setDefault(Locale.UK);
        assertTrue(url(0, "x", null).contains("&.intl=gb&.lang=en&.cc=44&"));
    }

    @Test
    public void backAsksThenYesCancelsWithCode2() {
        SignUpActivity activity = start(4, "cus_sign_up_url", "https://edit.example/c");
        activity.onBackPressed();
        assertEquals(app.getString(R.string.account_cancel_sign_up_warning), dialogText());
        // Button two dismisses the warning and leaves the activity running; button one confirms
        // the cancel.
        click(R.id.account_custom_dialog_button_two);
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        click(R.id.account_custom_dialog_button_one);
        assertEquals("cancel_signup", last(tracked("event", "asdk_cancel")).params.get("a_method"));
        // The cancel result is code 2, not RESULT_CANCELED (0).
        assertEquals(2, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void flowsEndOnTheirSuccessOrDonePage() {
        SignUpActivity phone = start(1, "x", null);
        // The phone flow counts as finished when the WebView navigates to the home page after a
        // successful page load. Idling the main looper lets the posted result land.
        shadowOf(phone.webView).performSuccessfulPageLoadClientCallbacks();
        phone.webView.loadUrl("https://www.home.example/");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        assertEquals("signup_phonereg", last(tracked("event", "asdk_signup")).params.get("a_method"));

        SignUpActivity partner = start(0, "x", null);
        // reachDone drives the WebView to the done page with this query, and the yid from it goes
        // back in the result intent.
        reachDone(partner, "yid=hal");
        assertEquals(Activity.RESULT_OK, shadowOf(partner).getResultCode());
        assertEquals("hal", shadowOf(partner).getResultIntent().getStringExtra("yid"));
        // Partner sign-up hands the yid to the caller without setting a current account.
        assertNull(AccountManager.getInstance(app).getCurrentAccount());

        SignUpActivity upgrade = start(2, "upgrade_url", "https://edit.example/u");
        reachDone(upgrade, "yid=hal");
        // The upgrade flow reaching done with only a yid ends in the token handoff error dialog
        // instead of a result.
        assertEquals(app.getString(R.string.account_token_handoff_error), dialogText());
    }
}
