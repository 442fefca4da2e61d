/*
 * Checks when the Kochava tracker gets created. The launcher activity creates it according to the
 * ENABLE_KOCHAVA config value. KochavaInitializer.startKochava creates it after a delay on the
 * main looper, once, unless initializeOnEveryStart is set. The trackers are read out of the
 * singletons by reflection. AnalyticsReset clears those singletons between tests, and the first
 * test also clears KochavaConfig itself before its second launch.
 */
package com.yahoo.mobile.client.android.ykochava;

import static com.yahoo.mobile.client.android.snoopy.SnoopyTest.flurry;
import static com.yahoo.mobile.client.android.snoopy.SnoopyTest.tracked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.kochava.android.tracker.a_2;
import com.kochava.android.tracker.c;
import com.yahoo.mobile.client.android.screen.KochavaConfig;
import com.yahoo.mobile.client.android.screen.MainActivity;
import com.yahoo.mobile.client.android.snoopy.AnalyticsReset;
import com.yahoo.mobile.client.android.snoopy.YIDCookie;
import com.yahoo.mobile.client.share.apps.ApplicationBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KochavaTest extends AnalyticsReset {

    private static c tracker() {
        // Reads KochavaWrapper's tracker field by reflection; it stays null until the delayed
        // start has run.
        return ReflectionHelpers.getField(KochavaWrapper.getInstance(), "tracker");
    }

    @Test
    public void launcherStartsTheAppsTrackerOnlyWhenEnabled() {
        Robolectric.buildActivity(MainActivity.class).setup();
        a_2 tracker = ReflectionHelpers.getField(KochavaConfig.getInstance(), "tracker");
        assertEquals("YOUR_KOCHAVA_APP_ID", tracker.appId);

        // Dropping the cached config makes the next launch read the changed config value.
        ReflectionHelpers.setStaticField(KochavaConfig.class, "instance", null);
        HashMap<String, Object> off = new HashMap<String, Object>();
        off.put("ENABLE_KOCHAVA", false);
        // putConfigValues is not public, so it is called by reflection to set ENABLE_KOCHAVA to
        // false.
        ReflectionHelpers.callStaticMethod(ApplicationBase.class, "putConfigValues", ClassParameter.from(HashMap.class, off));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ReflectionHelpers.getField(KochavaConfig.getInstance(), "tracker"));
    }

    @Test
    public void startKochavaWaitsThenStartsOnceUnlessAskedEveryStart() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        KochavaInitializer.startKochava(app, "kid", null);
        // Idling 1999 ms and then 1 ms pins the delay at exactly 2000 ms: no tracker just before
        // it, a tracker right at it.
        main.idleFor(Duration.ofMillis(1999));
        assertNull(tracker());
        main.idleFor(Duration.ofMillis(1));
        c first = tracker();
        assertEquals("kid", first.settings.get("kochava_app_id"));
        // The tracker's identity_link is expected to carry the current bcookie, and one
        // ykva_kochava_initialized event is expected in each capture.
        assertNotNull(YIDCookie.getBcookie());
        assertEquals(YIDCookie.getBcookie(), ((Map<?, ?>) first.settings.get("identity_link")).get("bcookie"));
        assertEquals(1, tracked("event", "ykva_kochava_initialized").size());
        assertEquals(1, flurry("ykva_kochava_initialized", null).size());
        // The kochava_init preference marks a completed start, so the next call without options is
        // expected to keep the same tracker.
        assertTrue(app.getSharedPreferences("kochava_settings", Context.MODE_PRIVATE).getBoolean("kochava_init", false));

        KochavaInitializer.startKochava(app, "kid", null);
        main.idleFor(Duration.ofSeconds(3));
        assertSame(first, tracker());

        Map<String, Object> everyStart = new HashMap<String, Object>();
        everyStart.put("initializeOnEveryStart", Boolean.TRUE);
        // With initializeOnEveryStart true, a new tracker is expected despite that preference, and
        // the option is passed into its settings.
        KochavaInitializer.startKochava(app, "kid", everyStart);
        main.idleFor(Duration.ofSeconds(3));
        assertNotSame(first, tracker());
        assertEquals(Boolean.TRUE, tracker().settings.get("initializeOnEveryStart"));
    }
}
