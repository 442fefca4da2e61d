package com.yahoo.mobile.client.android.snoopy;

import com.flurry.android.FlurryAgent;
import com.yahoo.a.a.v;
import com.yahoo.mobile.client.android.screen.KochavaConfig;
import com.yahoo.mobile.client.android.snoopy.partner.PartnerManager;
import com.yahoo.mobile.client.android.ykochava.KochavaWrapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.util.ReflectionHelpers;

/**
 * Statics outlive a test under Robolectric: this drops the analytics singletons (and what the
 * stand-ins kept) so that the next Application start begins afresh. A test class that extends it
 * gets this before its first test and after each one.
 */
public class AnalyticsReset {

    @BeforeClass
    public static void fresh() {
        reset();
    }

    @After
    public void tearDown() {
        reset();
    }

    public static void reset() {
        for (Class<?> c : new Class<?>[] {YSNSnoopy.class, YSNEventFactory.class, v.class,
                PartnerManager.class, KochavaWrapper.class, KochavaConfig.class}) {
            ReflectionHelpers.setStaticField(c, "instance", null);
        }
        ReflectionHelpers.setStaticField(YSNSnoopyEnvironment.class, "partnerManager", null);
        FlurryAgent.events.clear();
        FlurryAgent.apiKey = null;
        FlurryAgent.continueSessionMillis = 0;
    }
}
