/*
 * Tests the static Log class: its level filter on logcat and on the in-memory LoggingFIFOBuffer,
 * file output, the pref_DebugLogs switch, and an external config file that loadConfig leaves
 * unapplied. File output needs both a directory and the FILE_LOGGING_ENABLED config flag. Log
 * keeps its level, directory and buffer in static fields that every test shares, so each test sets
 * what it needs and tearDown clears the directory.
 */
package com.yahoo.mobile.client.share.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.apps.ConfigAccess;
import com.yahoo.mobile.client.share.storage.FileStorage;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogTest {

    @After
    public void tearDown() {
        // Without this reset, the static directory set by the file test would make later tests
        // write into a temp folder.
        Log.logDirectory = null;
    }

    private static String bufferText() throws Exception {
        // Reads LoggingFIFOBuffer's private byte array through reflection; ISO-8859-1 turns each
        // byte into one char for the contains checks.
        Field f = LoggingFIFOBuffer.class.getDeclaredField("buffer");
        f.setAccessible(true);
        return new String((byte[]) f.get(Log.buffer), StandardCharsets.ISO_8859_1);
    }

    private static boolean inLogcat(String message) {
        // ShadowLog holds every message sent to android.util.Log during this test run.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void messagesAtOrAboveLevelReachLogcatAndBuffer() throws Exception {
        // At WARN, warnings pass and debug messages are dropped before they reach either logcat or
        // the buffer.
        Log.level = Log.WARN;
        Log.warn("T", "kept warning");
        Log.debug("T", "dropped debug");
        assertTrue(inLogcat("kept warning"));
        assertFalse(inLogcat("dropped debug"));
        // Each buffer entry holds the tag, a colon and the message after a slash.
        assertTrue(bufferText().contains("/T: kept warning"));
        assertFalse(bufferText().contains("dropped debug"));
    }

    @Test
    public void bufferKeepsWrappingPastTwoGigabytes() throws Exception {
        // The buffer holds 0x100000 bytes and each message has 0xFFF00 = 1,048,320 chars. 2100
        // writes add up to about 2.2 billion chars, past the int maximum of 2,147,483,647, so a
        // running total kept in an int would overflow. The test passes if the final write still
        // returns normally.
        LoggingFIFOBuffer buffer = new LoggingFIFOBuffer(0x100000);
        String message = new String(new char[0xFFF00]).replace('\0', 'x');
        for (int i = 0; i < 2100; i++) {
            buffer.write(i, 'W', "T", message);
        }
        buffer.write(0, 'W', "T", "still written");
    }

    @Test
    public void fileLoggingNeedsFlagAndDirectory() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        Log.logDirectory = dir;
        Log.level = Log.VERBOSE;
        // With the directory set but the config flag off, nothing is written.
        Log.error("T", "not in file");
        // The file is named after the APP_ID config value.
        File file = new File(dir, ApplicationBase.getStringValue("APP_ID") + ".log");
        assertFalse(file.exists());

        HashMap<String, Object> values = new HashMap<>();
        values.put("FILE_LOGGING_ENABLED", true);
        // Turning on FILE_LOGGING_ENABLED is enough for the next messages to be appended, one per
        // line as level letter, slash, tag, colon and message.
        ConfigAccess.put(values);
        Log.error("T", "to the file");
        Log.warn("T", "one a line");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("E/T: to the file\nW/T: one a line\n"));
        assertFalse(text.contains("not in file"));
    }

    @Test
    public void debugLogsPreferenceSwitchesLevel() throws Exception {
        // Log registers its listener once per process; Robolectric gives each test new
        // preferences, so register it again on this test's.
        Field f = Log.class.getDeclaredField("preferenceListener");
        f.setAccessible(true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationBase.getInstance());
        prefs.registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) f.get(null));
        Log.level = Log.ERROR;
        prefs.edit().putBoolean("pref_DebugLogs", true).commit();
        // With debug logs on, the level drops to 0; turning them off restores the configured
        // DEBUG_LEVEL.
        assertEquals(0, Log.level);
        prefs.edit().putBoolean("pref_DebugLogs", false).commit();
        assertEquals(ApplicationBase.getIntValue("DEBUG_LEVEL"), Log.level);
    }

    @Test
    public void unsignedExternalConfigIsIgnored() throws Exception {
        // The external config lives in a Debug folder under the storage directory.
        File debug = new File(FileStorage.getStorageDirectory(null), "Debug");
        debug.mkdirs();
        File config = new File(debug, "config.properties");
        Files.write(config.toPath(), "LOG_LEVEL=2\nx0102\n".getBytes(StandardCharsets.UTF_8));
        // The test expects loadConfig to leave LOG_LEVEL unapplied, so getInt returns its default
        // 7 and the log level stays at DEBUG_LEVEL.
        ExternalConfigBase.loadConfig();
        assertEquals(7, ExternalConfigBase.getInt("LOG_LEVEL", 7));
        assertEquals(ApplicationBase.getIntValue("DEBUG_LEVEL"), ExternalConfigLogging.getLogLevel());
        // Deleting the file keeps later loadConfig calls from seeing it.
        config.delete();
    }
}
