/*
 * Checks that Snoopy2Analytics reports each call to the two recorders the test helpers read:
 * tracked returns logged events with their params, and flurry returns the entries kept for the
 * Flurry agent. The class extends AnalyticsReset, the same class whose reset the sharing tests
 * call around each test.
 */
package com.yahoo.mobile.client.android.screen.analytics;

import static com.yahoo.mobile.client.android.snoopy.SnoopyTest.flurry;
import static com.yahoo.mobile.client.android.snoopy.SnoopyTest.last;
import static com.yahoo.mobile.client.android.snoopy.SnoopyTest.tracked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.flurry.android.FlurryAgent;
import com.yahoo.a.a.p;
import com.yahoo.mobile.client.android.screen.entity.YChannel;
import com.yahoo.mobile.client.android.snoopy.AnalyticsReset;
import com.yahoo.mobile.client.android.snoopy.YIDCookie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Snoopy2AnalyticsTest extends AnalyticsReset {

    @Test
    public void trackMethodsReachSnoopyWithNamesAndParams() {
        Analytics analytics = new Snoopy2Analytics();
        // Fetched first so that a bcookie exists; the Flurry page view must carry that same value.
        YIDCookie.fetchBcookie(null);
        analytics.trackPageView("grid", "main");
        p page = last(tracked("event", "page_view_classic")).params;
        assertEquals(Boolean.FALSE, page.get("logged_in"));
        assertEquals(YIDCookie.getBcookie(), last(flurry("page_view_classic", null)).get("bcookie"));

        // A null video reads as no-video-uuid, and the boolean reaches Flurry as the string true.
        analytics.trackPlayerChromecastToggle(null, "ch1", true);
        p toggle = last(tracked("event", "player_chromecast_toggle")).params;
        assertEquals("ch1", toggle.get("channel_id"));
        assertEquals("no-video-uuid", toggle.get("video_id"));
        assertEquals("true", last(flurry("player_chromecast_toggle", null)).get("value"));

        analytics.trackGridChannelDockTap(new YChannel("ch2"), 3);
        assertEquals("ch2", last(tracked("event", "grid_channeldock_tap")).params.get("channel_id"));

        // push_register is tracked but not sent to Flurry at all.
        analytics.trackPushRegister("news");
        assertEquals("news", last(tracked("event", "push_register")).params.get("topic"));
        assertTrue(flurry("push_register", null).isEmpty());
    }

    @Test
    public void searchQueryIsATimedEvent() {
        Analytics analytics = new Snoopy2Analytics();
        // Starting the timed search alone logs nothing. trackSearchQueryRunOnce then logs it with
        // the query and a non-negative evtimed, gives Flurry a second entry keyed by query, and
        // ends the timed Flurry event.
        analytics.trackSearchQueryRun("cats");
        assertTrue(tracked("event", "search_query_run").isEmpty());
        analytics.trackSearchQueryRunOnce("cats");
        p run = last(tracked("event", "search_query_run")).params;
        assertEquals("cats", run.get("query"));
        assertTrue((Long) run.get("evtimed") >= 0);
        assertEquals(2, flurry("search_query_run", "query").size());
        assertTrue(last(FlurryAgent.events).ended);
    }
}
