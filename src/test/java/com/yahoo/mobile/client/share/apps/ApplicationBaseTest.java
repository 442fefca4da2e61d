/*
 * Checks that ApplicationBase builds its full version and User-Agent from the package info under
 * Robolectric, and that BinaryConfig loads its bundled defaults.
 */
package com.yahoo.mobile.client.share.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationBaseTest {

    @Test
    public void userAgentAndFullVersionComeFromThePackage() {
        ApplicationBase app = ApplicationBase.getInstance();
        assertEquals("1.0.1", app.getFullVersion());
        String ua = app.getUserAgent();
        assertTrue(ua, ua.startsWith("YMobile/1.0 (com.yahoo.mobile.client.android.screen/1.0; Android/"
                + Build.VERSION.RELEASE + "; " + Build.ID + "; "));
        // The tail must be a dotted pair of numbers, a WIDTHxHEIGHT pair and a closing ";)". The
        // regex leaves the values open because they depend on the emulated device.
        assertTrue(ua, ua.matches(".*; \\d+\\.\\d+; \\d+x\\d+;\\)"));
    }

    @Test
    public void binaryConfigReadsTheShippedDefaults() {
        // An unknown key yields null rather than throwing.
        assertEquals(null, BinaryConfig.getInstance().getProperty("NO_SUCH_KEY"));
        assertTrue(BinaryConfig.getInstance().containsKey("appstore_prefix"));
    }
}
