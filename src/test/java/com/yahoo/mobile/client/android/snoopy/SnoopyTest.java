/*
 * Drives the analytics layer through an app start, an activity lifecycle and direct YSNSnoopy
 * calls. It then checks what reached each capture: the tracker's records and FlurryAgent.events.
 * The static helpers tracked, flurry and last are shared with other test classes that read the
 * same captures. Extending AnalyticsReset clears the singletons and captured events before the
 * class and after each test. Each test therefore sees only what its own Application start and
 * calls produced.
 */
package com.yahoo.mobile.client.android.snoopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.flurry.android.FlurryAgent;
import com.yahoo.a.a.v;
import com.yahoo.mobile.client.android.screen.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class SnoopyTest extends AnalyticsReset {

    /** What the tracker got of this kind and name, in order. */
    public static List<v.Record> tracked(String kind, String name) {
        List<v.Record> found = new ArrayList<v.Record>();
        // Filters a copy taken at call time, so the returned list doesn't follow later additions.
        for (v.Record r : new ArrayList<v.Record>(v.d().records)) {
            if (r.kind.equals(kind) && r.name.equals(name)) {
                found.add(r);
            }
        }
        return found;
    }

    /** What Flurry got under this name whose params hold key (any params when key is null). */
    public static List<Map<String, String>> flurry(String name, String key) {
        List<Map<String, String>> found = new ArrayList<Map<String, String>>();
        for (FlurryAgent.Event e : new ArrayList<FlurryAgent.Event>(FlurryAgent.events)) {
            // A null key matches every event of that name, even one with null params; with a key,
            // null params never match.
            if (e.name.equals(name) && (key == null || (e.params != null && e.params.containsKey(key)))) {
                found.add(e.params);
            }
        }
        return found;
    }

    public static <T> T last(List<T> list) {
        // Throws IndexOutOfBoundsException on an empty list, so a missing capture fails the test
        // at this call.
        return list.get(list.size() - 1);
    }

    @Test
    public void appStartConfiguresStoresAndActivitiesDriveLifecycle() {
        // Nothing in the test configures the stores; these values come from the Application start
        // that Robolectric runs before each test.
        Properties props = v.d().properties;
        assertEquals("YOUR_YWA_PROJECT_ID", props.getProperty("ywaprjid"));
        assertEquals("YOUR_SPACE_ID", props.getProperty("appspid"));
        assertEquals("PROD", props.getProperty("devmode"));
        assertEquals("YOUR_FLURRY_API_KEY", FlurryAgent.apiKey);
        assertEquals(60000L, FlurryAgent.continueSessionMillis);
        assertEquals("prod", v.d().batchParams.get("at"));
        // That start is expected to give exactly one APP_START and one fake screen view, and no
        // ScreenView event in Flurry.
        assertEquals(1, tracked("lifecycle", "APP_START").size());
        assertEquals(1, tracked("screen", "fake_screen_view").size());
        assertTrue(flurry("ScreenView", null).isEmpty());

        // setup() runs create through resume, which should give one APP_ACTIVE. Pause then stop
        // should record APP_INACTIVE carrying the previous lifecycle and screen events as prlevent
        // and prsevent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, tracked("lifecycle", "APP_ACTIVE").size());
        controller.pause().stop();
        v.Record inactive = last(tracked("lifecycle", "APP_INACTIVE"));
        assertEquals("app_act", inactive.params.get("prlevent"));
        assertEquals("fake_screen_view", inactive.params.get("prsevent"));
    }

    @Test
    public void eventsGoToTheStoresTheirFlagsName() {
        YSNSnoopy snoopy = YSNSnoopy.getInstance();
        Map<String, Object> one = new HashMap<String, Object>();
        one.put("k", "x");
        // The trailing int decides where an event goes. The assertions expect 1 to show only in
        // Flurry, 0 only in the tracker, and 2 and 3 in the tracker but not in Flurry.
        snoopy.trackEvent("flurry_only", true, one, 1);
        snoopy.trackEvent("default_store", false, 0);
        // The name has 41 characters. The tracker is expected to file it under its first 32
        // characters, with the full name kept in the longname param.
        String longName = "an_event_whose_name_is_over_32_characters";
        snoopy.trackEvent(longName, true, 2);
        Map<String, Object> eleven = new HashMap<String, Object>();
        // Builds 11 params, p0 to p10.
        for (int i = 0; i < 11; i++) {
            eleven.put("p" + i, i);
        }
        snoopy.trackEvent("eleven_params", true, eleven, 3);

        assertTrue(tracked("event", "flurry_only").isEmpty());
        assertEquals("x", last(flurry("flurry_only", null)).get("k"));
        assertEquals(Boolean.FALSE, last(tracked("event", "default_store")).params.get("usergenf"));
        assertTrue(flurry("default_store", null).isEmpty());
        assertEquals(longName, last(tracked("event", longName.substring(0, 32))).params.get("longname"));
        assertEquals(1, tracked("event", "eleven_params").size());
        assertTrue(flurry("eleven_params", null).isEmpty());
    }

    @Test
    public void screenViewIsCarriedOnTheNextOne() {
        // The second view should name the first as prsevent. This holds for the tracker record and
        // for the Flurry ScreenView event that has a screen_name param.
        YSNSnoopy.getInstance().trackScreenView("home", true, null, 3);
        YSNSnoopy.getInstance().trackScreenView("search", true, null, 3);
        v.Record search = last(tracked("screen", "search"));
        assertEquals("search", search.params.get("scrnname"));
        assertEquals("home", search.params.get("prsevent"));
        assertEquals("home", last(flurry("ScreenView", "screen_name")).get("prsevent"));
    }

    @Test
    public void globalParamsGoToTheirSettersOrAllStores() {
        YSNSnoopy snoopy = YSNSnoopy.getInstance();
        // Each key is expected to take a different route: tsrc goes only to the tracker's batch
        // params, prop to neither capture, and lang to both.
        snoopy.setGlobalParam("tsrc", "widget");
        snoopy.setGlobalParam("prop", "7");
        snoopy.setGlobalParam("lang", "en");
        assertEquals("widget", v.d().batchParams.get("tsrc"));
        assertTrue(flurry("GlobalParam", "tsrc").isEmpty());
        assertFalse(v.d().batchParams.containsKey("prop"));
        assertTrue(flurry("GlobalParam", "prop").isEmpty());
        assertEquals("en", v.d().batchParams.get("lang"));
        assertEquals("en", last(flurry("GlobalParam", "lang")).get("lang"));
    }

    @Test
    public void bcookieFetchSetRemoveAndIdentityReset() {
        final List<Object> fetched = new ArrayList<Object>();
        // fetched is read right after the call with no waiting, so the callback is expected to run
        // before fetchBcookie returns.
        YIDCookie.fetchBcookie((bcookie, error) -> fetched.addAll(Arrays.asList(bcookie, error)));
        assertNotNull(fetched.get(0));
        assertEquals(Arrays.asList(YIDCookie.getBcookie(), null), fetched);

        List<YSNSnoopyError> results = new ArrayList<YSNSnoopyError>();
        // An invalid value should give SNOOPY_ERR_BC_INVALID_FORMAT and post nothing to Flurry. A
        // valid one should give a null error and post bcookie and adoptout global params.
        YIDCookie.setBcookie("not valid", results::add);
        assertTrue(flurry("GlobalParam", "bcookie").isEmpty());
        YIDCookie.setBcookie("b123", results::add);
        assertEquals(Arrays.asList(YSNSnoopyError.SNOOPY_ERR_BC_INVALID_FORMAT, null), results);
        assertEquals("b123", last(flurry("GlobalParam", "bcookie")).get("bcookie"));
        assertEquals("false", last(flurry("GlobalParam", "adoptout")).get("adoptout"));

        // After removing the current value, a different bcookie is expected, and it is posted to
        // Flurry as the latest bcookie param.
        YIDCookie.removeBcookie("b123");
        assertNotEquals("b123", YIDCookie.getBcookie());
        assertEquals(YIDCookie.getBcookie(), last(flurry("GlobalParam", "bcookie")).get("bcookie"));

        YIDCookie.setCookieValue("Y", "v=1");
        assertEquals("v=1", YIDCookie.getYid());
        // resetIdentity is expected to clear both the bcookie and the Y cookie value.
        YIDIdentity.resetIdentity();
        assertNull(YIDCookie.getBcookie());
        assertNull(YIDCookie.getYid());
    }
}
