/*
 * Starts the real Application and launcher under Robolectric and checks the config values that
 * ApplicationBase serves. The first test checks that the manifest's Application class runs and
 * that the config holds both build and XML meta-data keys, then that MainActivity inflates its
 * sidebar layout. The second checks what each typed getter returns for a missing key and for keys
 * set in the config.
 */
package com.yahoo.mobile.client.android.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.yahoo.mobile.client.share.apps.ApplicationBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithItsConfigAndLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof YScreenApplication);
        assertEquals("screen", ApplicationBase.getStringValue("APP_ID"));
        // the XML meta-data config is loaded beside the build config
        assertEquals("", ApplicationBase.getStringValue("SB_PARTNER_NAME"));
        assertTrue(ApplicationBase.getConfigKeys().contains("SB_PARTNER_DISPLAY_NAME"));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(controller.get().findViewById(R.id.sidebared_layout) != null);
    }

    @Test
    public void missingKeysReadAsDefaultsAndTypesKept() {
        // A missing key reads as false, -1, -1L or null, depending on the getter.
        assertFalse(ApplicationBase.isFlagEnabled("NO_SUCH_KEY"));
        assertEquals(-1, ApplicationBase.getIntValue("NO_SUCH_KEY"));
        assertEquals(-1L, ApplicationBase.getLongValue("NO_SUCH_KEY"));
        assertNull(ApplicationBase.getStringValue("NO_SUCH_KEY"));
        assertTrue(ApplicationBase.isFlagEnabled("ENABLE_KOCHAVA"));
        // Typed getters return stored numbers in their own type: an int for LOG_FILE_MAX_SIZE and
        // a long for INIT_FRESH_TIMEOUT.
        assertEquals(250000, ApplicationBase.getIntValue("LOG_FILE_MAX_SIZE"));
        assertEquals(600000L, ApplicationBase.getLongValue("INIT_FRESH_TIMEOUT"));
    }
}
