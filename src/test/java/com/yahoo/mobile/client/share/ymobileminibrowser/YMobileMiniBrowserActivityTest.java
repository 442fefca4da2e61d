/*
 * Tests the mini browser activity under Robolectric. It is started from intents built by its
 * createIntent factory plus caller extras. No page really loads, so tests drive the web view's
 * chrome and view clients by hand and push history entries through the shadow. A custom shadow
 * records each loadUrl call with its headers in a static list, which tests using it must clear
 * first. Small helpers find the web view and its chrome client, and advance the main looper so
 * timed progress-bar updates run.
 */
package com.yahoo.mobile.client.share.ymobileminibrowser;

import static com.yahoo.mobile.client.android.snoopy.SnoopyTest.tracked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yahoo.android.sharing.IdRes;
import com.yahoo.android.sharing.ShareDialogFragment;
import com.yahoo.android.sharing.target.CopyShareTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class YMobileMiniBrowserActivityTest {

    private static final String URL = "https://page.example/one";
    private static final String URL2 = "https://page.example/two";

    /** Records every page load of the web view. */
    @Implements(WebView.class)
    public static class ShadowLoadRecordingWebView extends ShadowWebView {
        /**
         * Static, so it outlives a single test; the test that installs this shadow clears it
         * first.
         */
        static final List<String> loads = new ArrayList<String>();

        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            // Entries read as the URL, a space, then the header map's toString. The call is then
            // passed on so the shadow still tracks the load.
            loads.add(url + " " + headers);
            super.loadUrl(url, headers);
        }
    }

    private static Intent intent(String url) {
        return YMobileMiniBrowserActivity.createIntent(RuntimeEnvironment.getApplication(), url);
    }

    private static YMobileMiniBrowserActivity start(Intent intent) {
        return Robolectric.buildActivity(YMobileMiniBrowserActivity.class, intent).setup().get();
    }

    private static WebView web(YMobileMiniBrowserActivity a) {
        return a.findViewById(R.id.web_search_results);
    }

    private static WebChromeClient chrome(YMobileMiniBrowserActivity a) {
        // Returns the chrome client the activity installed, read back through the shadow.
        return shadowOf(web(a)).getWebChromeClient();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward and runs every task that falls due, including
        // delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    @Config(shadows = ShadowLoadRecordingWebView.class)
    public void opensPageWithCallersExtrasThenFollowsItsLoad() {
        ShadowLoadRecordingWebView.loads.clear();
        Intent i = intent(URL);
        i.putExtra("Referer", "https://from.example/");
        i.putExtra("App_Name", "Screen");
        i.putExtra("App_Version", "2.0");
        i.putExtra("User_Agent_Append_String", " extra");
        Bundle cookies = new Bundle();
        cookies.putString(URL, "k=v");
        // Cookies are passed as a bundle keyed by URL, with the cookie string as the value.
        i.putExtra("USE_CUSTOM_COOKIES", cookies);
        YMobileMiniBrowserActivity a = start(i);
        WebView web = web(a);

        // loaded once, with its Referer
        assertEquals(Arrays.asList(URL + " {Referer=https://from.example/}"), ShadowLoadRecordingWebView.loads);
        // App name and version are appended as "name/version", followed by the append string as
        // given.
        assertTrue(web.getSettings().getUserAgentString().endsWith(" Screen/2.0 extra"));
        String cookie = CookieManager.getInstance().getCookie(URL);
        // The cookie store holds the caller's pair plus a GG pair the activity sets itself.
        assertTrue(cookie, cookie.contains("k=v") && cookie.contains("GG=1"));
        assertFalse(tracked("screen", "mssdk_browser_screen").isEmpty());

        TextView title = a.findViewById(R.id.title);
        View back = a.findViewById(R.id.back_button);
        ProgressBar progress = a.findViewById(R.id.progressBar);
        assertEquals(URL, title.getText().toString());
        assertEquals(View.GONE, progress.getVisibility());

        // At 40% progress the bar appears once the looper has advanced. With a single page there
        // is no history, so back stays hidden.
        chrome(a).onProgressChanged(web, 40);
        idle(1100);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        assertEquals(View.GONE, back.getVisibility());

        // a link followed: back shows, the bar fills up and then hides
        shadowOf(web).pushEntryToHistory(URL);
        shadowOf(web).pushEntryToHistory(URL2);
        // With two history entries the web view can go back, so the finished page shows back and
        // takes its title from onReceivedTitle.
        chrome(a).onProgressChanged(web, 100);
        chrome(a).onReceivedTitle(web, "Page two");
        shadowOf(web).getWebViewClient().onPageFinished(web, URL2);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals("Page two", title.getText().toString());
        assertFalse(tracked("event", "mssdk_browser_page_load").isEmpty());
        // The bar reaches 100 only after more looper time, and hides after a further 700 ms.
        idle(1100);
        assertEquals(100, progress.getProgress());
        idle(700);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void backGoesBackInHistoryThenClosesOnFirstPage() {
        YMobileMiniBrowserActivity a = start(intent(URL));
        WebView web = web(a);
        shadowOf(web).pushEntryToHistory(URL);
        shadowOf(web).pushEntryToHistory(URL2);

        // With a previous entry, back moves the history and keeps the activity open.
        a.findViewById(R.id.back_button).performClick();
        assertEquals(URL, web.getUrl());
        assertFalse(a.isFinishing());
        assertFalse(tracked("event", "mssdk_browser_back").isEmpty());

        // On the first page, the system back finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertFalse(tracked("event", "mssdk_browser_close").isEmpty());
    }

    @Test
    public void shareOffersCopyOfThePageUnlessDisabled() {
        YMobileMiniBrowserActivity a = start(intent(URL));
        a.findViewById(R.id.share_button).performClick();
        // Idling for zero time runs the pending fragment transaction, so the dialog exists and is
        // showing.
        idle(0);
        ShareDialogFragment dialog = (ShareDialogFragment) a.getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(tracked("event", "mssdk_browser_share").isEmpty());
        View view = dialog.getView();
        assertEquals(web(a).getTitle(), ((TextView) view.findViewById(IdRes.shareTitleView)).getText().toString());
        // its one target, Copy, copies the page's URL
        view.findViewById(IdRes.serviceProviderInnerLayout).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is two newlines followed by the page URL.
        assertEquals("\n\n" + URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Intent i = intent(URL);
        i.putExtra("Disable_Sharing", true);
        // With Disable_Sharing set, the share button is hidden from the start.
        assertEquals(View.GONE, start(i).findViewById(R.id.share_button).getVisibility());
    }

    @Test
    public void customViewShownInItsContainerAndHiddenByBack() {
        YMobileMiniBrowserActivity a = start(intent(URL));
        ViewGroup container = a.findViewById(R.id.custom_view_container);
        View video = new View(a);
        final boolean[] hidden = new boolean[1];
        chrome(a).onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertSame(video, container.getChildAt(0));

        // While a custom view is shown, back hides it, empties the container and calls the web
        // view's callback without finishing.
        a.onBackPressed();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertTrue(hidden[0]);
        assertFalse(a.isFinishing());

        // hidden by the page itself: its callback is not called back
        hidden[0] = false;
        chrome(a).onShowCustomView(new View(a), () -> hidden[0] = true);
        // When the page hides the view itself, the container is hidden but the callback stays
        // uncalled.
        chrome(a).onHideCustomView();
        assertEquals(View.GONE, container.getVisibility());
        assertFalse(hidden[0]);
    }

    @Test
    public void recreationReopensTheCurrentPage() {
        ActivityController<YMobileMiniBrowserActivity> c =
                Robolectric.buildActivity(YMobileMiniBrowserActivity.class, intent(URL)).setup();
        // Making the second page current shows that recreation reloads the current URL, not the
        // one in the intent.
        shadowOf(web(c.get())).pushEntryToHistory(URL2);
        c.get().findViewById(R.id.share_button).performClick();
        idle(0);
        c.recreate();
        assertEquals(URL2, shadowOf(web(c.get())).getLastLoadedUrl());
        // an open share dialog is kept
        idle(0);
        ShareDialogFragment dialog = (ShareDialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(dialog.getDialog().isShowing());
        // and shares through the new activity
        CopyShareTarget copy = new CopyShareTarget();
        // The kept dialog gives its target the new activity as context, not the destroyed one.
        dialog.onServiceProviderClick(copy);
        assertSame(c.get(), copy.getContext());
    }

    @Test
    public void animationsOnlyWhenAskedAndNoUrlCloses() {
        Intent i = intent(URL);
        i.putExtra("START_ENTER_ANIMATION_ID", android.R.anim.fade_in);
        i.putExtra("USE_FINISH_ANIMATION", true);
        i.putExtra("FINISH_ENTER_ANIMATION_ID", android.R.anim.slide_in_left);
        i.putExtra("FINISH_EXIT_ANIMATION_ID", android.R.anim.slide_out_right);
        i.putExtra("App_Name", "Screen");
        YMobileMiniBrowserActivity a = start(i);
        // The start-animation extra alone leaves no enter transition pending after start.
        assertEquals(0, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        // no App_Version: the user agent stays the web view's own
        assertEquals(new WebView(a).getSettings().getUserAgentString(), web(a).getSettings().getUserAgentString());

        TextView done = a.findViewById(R.id.done_button);
        assertEquals("Done", done.getText().toString());
        done.performClick();
        assertTrue(a.isFinishing());
        // USE_FINISH_ANIMATION makes finishing apply the given enter and exit animations.
        assertEquals(android.R.anim.slide_in_left, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        assertEquals(android.R.anim.slide_out_right, shadowOf(a).getPendingTransitionExitAnimationResourceId());

        // An intent with a null URL finishes the activity as soon as it starts.
        assertTrue(start(intent(null)).isFinishing());
    }
}
