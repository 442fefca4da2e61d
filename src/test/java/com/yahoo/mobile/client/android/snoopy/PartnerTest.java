/*
 * Checks how partner install metadata in the manifest becomes global params and preinstall flags,
 * and that an install-referrer broadcast ends up in shared preferences. The first test writes
 * metadata into Robolectric's package info and builds a YSNSnoopyEnvironment with a store that
 * records global params. It then waits for the partner thread before reading what the store got.
 * PartnerManager caches a static instance, so the test clears it whenever the metadata changes;
 * tearDown resets all analytics statics for the next class.
 */
package com.yahoo.mobile.client.android.snoopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.yahoo.mobile.client.android.snoopy.YSNSnoopy.YSNEnvironment;
import com.yahoo.mobile.client.android.snoopy.YSNSnoopy.YSNLogLevel;
import com.yahoo.mobile.client.android.snoopy.partner.PartnerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AnalyticsReset.reset();
    }

    /** Lets the partner threads of earlier starts end, then forgets their manager. */
    private static void settlePartnerThreads() throws InterruptedException {
        // Joins each live thread named YInitPartnerSDK for up to five seconds, so partner work
        // already started has finished before the statics are cleared and params are read.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("YInitPartnerSDK")) {
                t.join(5000);
            }
        }
        // Clearing both statics makes the next PartnerManager.getInstance build from the metadata
        // as it is at that point.
        ReflectionHelpers.setStaticField(PartnerManager.class, "instance", null);
        ReflectionHelpers.setStaticField(YSNSnoopyEnvironment.class, "partnerManager", null);
    }

    @Test
    public void partnerIdsFeedPrtrAndPreinstallIsTold() throws Exception {
        settlePartnerThreads();
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        info.metaData.putString("installation." + app.getPackageName(), "carrier");
        info.metaData.putString("meta.partner_id", "p1");
        info.metaData.putString("meta.campaign_id", "c1");

        // Synchronized because the store can be written from a thread other than the one that
        // asserts.
        final Map<String, String> params = Collections.synchronizedMap(new HashMap<String, String>());
        YSNEventStore store = new YSNEventStore() {
            public void logEvent(YSNEvent event) {
            }

            public void logGlobalParam(String key, String value) {
                params.put(key, value);
            }

            public int getStoreVersion() {
                return 2;
            }
        };
        new YSNSnoopyEnvironment(app, Collections.singletonList(store), YSNEnvironment.PRODUCTION,
                YSNLogLevel.YSNLogLevelNone, null);
        // Waits for the partner thread this environment started, so prtr and prtr_cpn are in place
        // before they are read.
        settlePartnerThreads();
        assertEquals("p1", params.get("prtr"));
        assertEquals("c1", params.get("prtr_cpn"));
        assertEquals("prod", params.get("at"));

        // The settle above dropped the cached manager, so the new one reads the changed value and
        // is expected to report preinstalled but not partner-installed.
        info.metaData.putString("installation." + app.getPackageName(), "preinstalled");
        PartnerManager preinstalled = PartnerManager.getInstance(app, YSNLogLevel.YSNLogLevelNone);
        assertTrue(preinstalled.isPreInstalled());
        assertFalse(preinstalled.isInstalledByPartner());

        // The cached manager must go, or the previous answer comes back; with no metadata, the
        // system-app flag alone is expected to make the app count as preinstalled.
        ReflectionHelpers.setStaticField(PartnerManager.class, "instance", null);
        info.metaData.clear();
        info.flags |= ApplicationInfo.FLAG_SYSTEM;
        assertTrue(PartnerManager.getInstance(app, YSNLogLevel.YSNLogLevelNone).isPreInstalled());
    }

    @Test
    public void installReferrerBroadcastIsStored() {
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app.getPackageName()).putExtra("referrer", "utm_source=shop"));
        // The broadcast is delivered on the main looper, which must be idled before the preference
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=shop", app.getSharedPreferences("com.yahoo.mobile.client.android.snoopy.partner", Context.MODE_PRIVATE)
                .getString("INSTALL_REFERRER", null));
    }
}
