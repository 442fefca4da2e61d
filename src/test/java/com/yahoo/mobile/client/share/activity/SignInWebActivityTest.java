/*
 * Runs the sign-in web screens against a local loopback HTTP server, whose page URL setUp installs
 * as the sign-in core URL. Each test starts SignInWebActivity or SSOActivity and inspects the
 * WebView, dialogs, server requests and AccountManager. start waits until the page data is loaded,
 * a dialog is shown or the activity finishes. reachDone takes the WebView to the done URL with
 * query params, which drives sign-in completion. tearDown stops the server and resets the
 * analytics statics.
 */
package com.yahoo.mobile.client.share.activity;

import static com.yahoo.mobile.client.android.snoopy.SnoopyTest.last;
import static com.yahoo.mobile.client.android.snoopy.SnoopyTest.tracked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ListView;
import android.widget.TextView;

import com.yahoo.mobile.client.android.libs.account.R;
import com.yahoo.mobile.client.android.screen.MainActivity;
import com.yahoo.mobile.client.android.screen.YScreenApplication;
import com.yahoo.mobile.client.android.snoopy.AnalyticsReset;
import com.yahoo.mobile.client.share.account.AccountManager;
import com.yahoo.mobile.client.share.account.IAccountFetchScrumbListener;
import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.apps.ConfigAccess;
import com.yahoo.mobile.client.share.sidebar.gui.SidebarMenuListView;

import loopback.LoopbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SignInWebActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Serves fixed responses per path and records each request, which the tests read through
     * requests().
     */
    private final LoopbackServer server = new LoopbackServer();
    private String page;

    @Before
    public void setUp() throws Exception {
        // m is appended straight to the server URL, matching the /m route served below.
        page = server.start().url() + "m";
        // The core URL must point at the server before any activity reads it.
        ConfigAccess.put("ACCOUNT_SIGNIN_CORE_URL", page);
        server.serve("/m", "text/html", "<html>sign in</html>");
    }

    @After
    public void tearDown() {
        server.stop();
        AnalyticsReset.reset();
    }

    private SignInWebActivity start(Intent intent) throws Exception {
        // Every start uses the server page as signin_uri, whatever the passed intent carried.
        final SignInWebActivity activity = Robolectric.buildActivity(SignInWebActivity.class,
                intent.setClass(app, SignInWebActivity.class).putExtra("signin_uri", page)).setup().get();
        // Loading is asynchronous, so this waits for one of three end states: the activity
        // finishing, page data loaded into the WebView, or a dialog message shown.
        await(() -> activity.isFinishing() || shadowOf(activity.webView).getLastLoadDataWithBaseURL() != null
                || dialogText() != null);
        return activity;
    }

    /** Runs the main looper until done (Volley's answer has arrived). */
    static void await(Callable<Boolean> done) throws Exception {
        // At most 500 rounds of 10 ms, about five seconds. On timeout it returns without failing,
        // and the caller's assertions catch it.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** The WebView reaches the done URL with query. */
    static void reachDone(BaseWebViewActivity activity, String query) {
        // Reports the current page as loaded, then loads the done URL (the one later expected as
        // .done) with the query appended. Idling the main looper runs whatever that load triggers.
        shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
        activity.webView.loadUrl("https://mobileexchange.example?slcc=0&" + query);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or the latest one has no custom message view.
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(R.id.account_custom_dialog_message);
        return message == null ? null : message.getText().toString();
    }

    static void click(int buttonId) {
        // Acts only on the latest dialog; with no dialog shown, this throws NullPointerException.
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
    }

    @Test
    public void sidebarSignInShowsFetchedPageAndDoneSignsAccountIn() throws Exception {
        ConfigAccess.put("EYC_SERVER_URL", server.url());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView sidebar = (ListView) find(main.findViewById(com.yahoo.mobile.client.android.screen.R.id.sidebar_menu), SidebarMenuListView.class);
        // The first sidebar item is expected to start sign-in for result, carrying the page URL as
        // signin_uri.
        shadowOf(sidebar).performItemClick(0);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(page, started.getStringExtra("signin_uri"));
        SignInWebActivity activity = start(started);
        assertEquals("<html>sign in</html>", shadowOf(activity.webView).getLastLoadDataWithBaseURL().data);
        // The page request carries the done URL, language and embed flags. It has no login or
        // partner, since no account or partner is set in this test.
        Uri asked = Uri.parse(pageRequest().uri);
        assertEquals("https://mobileexchange.example?slcc=0", asked.getQueryParameter(".done"));
        assertEquals("en-US", asked.getQueryParameter("lang"));
        assertEquals("1", asked.getQueryParameter("aembed"));
        assertEquals("1", asked.getQueryParameter(".asdk_embedded"));
        assertNull(asked.getQueryParameter("login"));
        assertNull(asked.getQueryParameter(".partner"));

        // The T and Y cookies on the page's domain are what completing sign-in should copy into
        // the new account.
        CookieManager.getInstance().setCookie(page, "T=t1");
        CookieManager.getInstance().setCookie(page, "Y=y1");
        // Done with a yid, alias and email should make that account current and finish the
        // activity.
        reachDone(activity, "yid=alice&alias=Alice&email=alice@mail.example");
        assertTrue(activity.isFinishing());
        AccountManager am = AccountManager.getInstance(app);
        assertEquals("alice", am.getCurrentAccount().getUsername());
        assertEquals("t1", am.getCurrentAccount().getCookieT());
        assertEquals("y1", am.getCurrentAccount().getCookieY());

        // The activity's result is handed to the launcher by hand. After that the session should
        // be logged in and the sidebar should list the alias and email.
        shadowOf(main).receiveResult(started, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertTrue(YScreenApplication.userSession.isLoggedIn());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(sidebar).populateItems();
        assertTrue(find(sidebar, "Alice") != null && find(sidebar, "alice@mail.example") != null);

        // a launcher started later shows the account too
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        sidebar = (ListView) find(main.findViewById(com.yahoo.mobile.client.android.screen.R.id.sidebar_menu), SidebarMenuListView.class);
        shadowOf(sidebar).populateItems();
        assertTrue(find(sidebar, "Alice") != null);
    }

    private LoopbackServer.Request pageRequest() {
        for (LoopbackServer.Request request : server.requests()) {
            // Picks the page load by its path with a query, skipping other requests the server
            // got; returns null if there is none.
            if (request.uri.startsWith("/m?")) {
                return request;
            }
        }
        return null;
    }

    /** The first view under root that is of type, or a TextView showing the text. */
    static View find(View root, Object typeOrText) {
        // Compares the exact class, so a subclass of the wanted type does not match. A String
        // argument can only match TextView text, and a Class argument only a type.
        if (root.getClass() == typeOrText || root instanceof TextView && ((TextView) root).getText().toString().equals(typeOrText)) {
            return root;
        }
        // Searches depth-first with children in order, so the first match in that order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), typeOrText);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void serverErrorsAreRetriedThenServerDown_noNetworkAndAirplaneHaveTheirDialogs() throws Exception {
        // Every request gets 503. Four requests means the first try plus three retries before the
        // server-down dialog.
        server.serve("/m", 503, "text/plain", "down".getBytes());
        start(new Intent());
        assertEquals(4, server.requests().size());
        assertEquals(app.getString(R.string.account_server_down), dialogText());

        // With no active network, the no-connection dialog is expected instead.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start(new Intent());
        assertEquals(app.getString(R.string.account_no_internet_connection), dialogText());

        // Airplane mode has its own dialog; its first button should open system settings and
        // finish the activity.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        SignInWebActivity activity = start(new Intent());
        assertEquals(app.getString(R.string.account_login_airplane_mode), dialogText());
        click(R.id.account_custom_dialog_button_one);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backConfirmsCancelOnCorePages_goesBackElsewhere() throws Exception {
        SignInWebActivity activity = start(new Intent());
        // On a page outside the core sign-in URLs, back with history should go back in the WebView
        // rather than ask to cancel.
        activity.webView.loadUrl("https://edit.example/help");
        shadowOf(activity.webView).setCanGoBack(true);
        // the user touched the page (Robolectric's WebView turns down requestFocus)
        ReflectionHelpers.callInstanceMethod(View.class, activity.webView, "handleFocusGainInternal",
                ClassParameter.from(int.class, View.FOCUS_DOWN), ClassParameter.from(Rect.class, null));
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());

        // On a core page, back should ask to confirm the cancel. Button two keeps the activity.
        // Button one cancels, finishes and tracks asdk_cancel with a_method cancel_2lc.
        activity.webView.loadUrl(ApplicationBase.getStringValue("ACCOUNT_SECOND_LC_CORE_URL") + "?x=1");
        activity.onBackPressed();
        assertEquals(app.getString(R.string.account_cancel_sign_in_warning), dialogText());
        click(R.id.account_custom_dialog_button_two);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(R.id.account_custom_dialog_button_one);
        assertEquals("cancel_2lc", last(tracked("event", "asdk_cancel")).params.get("a_method"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scrumbFetchAnswersTheListener() throws Exception {
        final List<String> answers = new ArrayList<String>();
        // The listener is set statically, so one listener collects the answers from all four
        // starts below, in order.
        SignInWebActivity.setScrumbListener(new IAccountFetchScrumbListener() {
            public void onSuccess(String scrumb) {
                answers.add(scrumb);
            }

            public void onError(int errorCode, String message) {
                answers.add(errorCode + " " + message);
            }
        });
        AccountManager am = AccountManager.getInstance(app);
        // With a T cookie set and the account current, the page request is expected to send the
        // cookie in its Cookie header. It should also name the account as login and the configured
        // partner as .partner.
        CookieManager.getInstance().setCookie(page, "T=tb");
        am.addAccount("bob", new Bundle());
        am.addAccount("carol", new Bundle());
        am.setCurrentUsername("bob");
        ConfigAccess.put("ACCOUNT_SIGNIN_PARTNER", "p1");

        Intent fetch = new Intent().putExtra("fetch_scrumb", true);
        // A done URL carrying a scrumb is expected to answer onSuccess with that scrumb.
        reachDone(start(new Intent(fetch).putExtra("account_yid", "bob")), "yid=bob&scrumb=s2");
        LoopbackServer.Request asked = pageRequest();
        assertEquals("T=tb", asked.header("Cookie"));
        assertEquals("bob", Uri.parse(asked.uri).getQueryParameter("login"));
        assertEquals("p1", Uri.parse(asked.uri).getQueryParameter(".partner"));
        // Done without a scrumb is expected to answer error 6. A yid with no account on the device
        // gives error 2, and back on an unloaded page gives error 5.
        reachDone(start(new Intent(fetch).putExtra("account_yid", "carol")), "yid=carol");
        start(new Intent(fetch).putExtra("account_yid", "dave"));
        // Built without start(), so back is pressed right away instead of after the page loads.
        Robolectric.buildActivity(SignInWebActivity.class, new Intent(fetch).setClass(app, SignInWebActivity.class)
                .putExtra("account_yid", "bob")).setup().get().onBackPressed();
        // Idles once more so the cancel answer is delivered before the list is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("s2", answers.get(0));
        assertEquals("6 App is not configured for requesting scrumb", answers.get(1));
        assertEquals("2 Account Removed from device", answers.get(2));
        assertEquals("5 Operation Cancelled", answers.get(3));
    }

    @Test
    public void ssoListsAccountsSelectsAndRemoves() throws Exception {
        // Serves a one-byte image as the account picture so its fetch shows up among the server's
        // requests.
        server.serve("/a.png", "image/png", new byte[] {1});
        AccountManager am = AccountManager.getInstance(app);
        Bundle erin = new Bundle();
        erin.putString("alias", "Erin");
        erin.putString("email", "erin@mail.example");
        erin.putString("img", server.url() + "a.png");
        am.addAccount("erin", erin);
        am.addAccount("frank", new Bundle());
        am.setCurrentUsername("erin");

        SSOActivity activity = Robolectric.buildActivity(SSOActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.select_ids_listview);
        // Makes the list build its child views so the rows can be read.
        shadowOf(list).populateItems();
        View active = list.getChildAt(0);
        // The current account's row shows alias and email. An account without them is expected to
        // show its yid as name and hide the email.
        assertEquals("Erin", ((TextView) active.findViewById(R.id.sso_name)).getText().toString());
        assertEquals("erin@mail.example", ((TextView) active.findViewById(R.id.sso_email)).getText().toString());
        View other = list.getChildAt(1);
        assertEquals("frank", ((TextView) other.findViewById(R.id.sso_name)).getText().toString());
        assertEquals(View.GONE, other.findViewById(R.id.sso_email).getVisibility());
        // The picture request may arrive after the list is built, so the test waits for it.
        await(() -> server.requests().size() > 0);
        assertEquals("/a.png", server.requests().get(0).uri);

        List<Object> counts = new ArrayList<>();
        ((SSOAdapter) list.getAdapter()).getSelectionObservable().addObserver((o, count) -> counts.add(count));
        // A long click starts selection. The observer is expected to get a count of 1, and the
        // remove button to show enabled.
        list.getOnItemLongClickListener().onItemLongClick(list, other, 1, 1);
        assertEquals(Collections.singletonList(1), counts);
        View remove = activity.findViewById(R.id.remove_account_button);
        assertTrue(remove.isShown() && remove.isEnabled());
        // Remove should drop the selected account from AccountManager and from the list.
        remove.performClick();
        assertFalse(am.getAccountYids().contains("frank"));
        assertEquals(1, list.getAdapter().getCount());

        // Tapping the remaining row should finish with RESULT_OK and keep that account current.
        shadowOf(list).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("erin", am.getCurrentAccount().getUsername());
    }
}
