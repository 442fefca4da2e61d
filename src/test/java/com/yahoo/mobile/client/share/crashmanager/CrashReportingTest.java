/*
 * Exercises crash reporting against a local LoopbackServer that is started before and stopped
 * after each test, with the collector URL set through ConfigAccess. One test resets the
 * YCrashManager singleton and lets ACRA send a real report. It then takes the multipart POST apart
 * with part() and gunzip() to check its checksum and HMAC. The other tests call YCrashReportSender
 * directly to check the hourly cap and how HTTP error codes are handled.
 */
package com.yahoo.mobile.client.share.crashmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.yahoo.a.a.v;
import com.yahoo.mobile.client.crashmanager.utils.YCrashManagerUtils;
import com.yahoo.mobile.client.share.apps.ConfigAccess;

import loopback.LoopbackServer;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSenderException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingTest {

    /**
     * Every request is expected at this path.
     */
    private static final String PATH = "/api/v1/crashes/screen";

    private LoopbackServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer().start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Config values are global, so later start or configure calls read the URL set here.
     */
    private static void serverUrl(String url) {
        HashMap<String, Object> values = new HashMap<String, Object>();
        values.put("YCRASHMANAGER_SERVER_URL", url);
        ConfigAccess.put(values);
    }

    private static byte[] part(LoopbackServer.Request request, String name) {
        // ISO-8859-1 maps each byte to one char, so offsets found in the string are also byte
        // offsets into request.body. copyOfRange can then cut the binary parts without decoding
        // them.
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        // The boundary comes from the Content-type header, and a part ends where the next CRLF,
        // "--" and boundary begin.
        String boundary = "\r\n--" + request.header("Content-type").split("boundary=")[1];
        // Content starts after the blank line that ends the headers of the named part; +4 skips
        // that CRLFCRLF.
        int start = body.indexOf("\r\n\r\n", body.indexOf("name=\"" + name + "\"")) + 4;
        return Arrays.copyOfRange(request.body, start, body.indexOf(boundary, start));
    }

    private static String gunzip(byte[] bytes) throws Exception {
        return new String(new GZIPInputStream(new ByteArrayInputStream(bytes)).readAllBytes(), StandardCharsets.UTF_8);
    }

    private CrashReportData report() {
        CrashReportData report = new CrashReportData();
        report.put(ReportField.STACK_TRACE, "java.lang.IllegalStateException: boom");
        report.put(ReportField.USER_APP_START_DATE, "2015-09-24T17:38:41.000+00:00");
        report.put(ReportField.USER_CRASH_DATE, "2015-09-24T17:38:44.000+00:00");
        report.put(ReportField.CUSTOM_DATA, "screen = home");
        return report;
    }

    @Test
    public void startedOnceThenAcraSendsTheCrashToTheCollector() throws Exception {
        // The test Application has already started the manager once.
        assertTrue(YCrashManager.getInstance().isStarted());
        // A fresh manager, as in a new process, on the loopback collector.
        Field instance = YCrashManager.class.getDeclaredField("instance");
        // Nulling the static field makes getInstance build a new manager that is not yet started.
        instance.setAccessible(true);
        instance.set(null, null);
        YCrashManager manager = YCrashManager.getInstance();
        // With an empty server URL, start leaves the manager unstarted.
        serverUrl("");
        manager.start(app, "screen");
        assertFalse(manager.isStarted());
        serverUrl(server.url());
        // An empty app id is refused as well, even with a valid URL.
        manager.start(app, "");
        assertFalse(manager.isStarted());
        manager.start(app, "screen");
        assertTrue(manager.isStarted());
        // Once the manager has started, a second start is ignored: the report still goes to PATH
        // on the first URL, not to elsewhere/.
        serverUrl(server.url() + "elsewhere/");
        manager.start(app, "other");

        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("boom"));
        // ACRA sends on another thread, so the test polls up to 200 times at 50 ms, ten seconds in
        // all, for the request to arrive.
        for (int i = 0; i < 200 && server.requests().isEmpty(); i++) {
            Thread.sleep(50);
        }
        List<LoopbackServer.Request> requests = server.requests();
        assertEquals(1, requests.size());
        LoopbackServer.Request request = requests.get(0);
        assertEquals("POST " + PATH, request.method + " " + request.uri);
        assertEquals("YCrashManager/Android", request.header("User-Agent"));
        byte[] meta = part(request, "meta");
        // meta_hmac must be the HMAC-SHA1 hex of the exact meta bytes, and raw_checksum the SHA-1
        // hex of the raw part while it is still gzipped.
        assertEquals(YCrashManagerUtils.hmacSha1Hex(meta), new String(part(request, "meta_hmac"), StandardCharsets.UTF_8));
        JSONObject json = new JSONObject(new String(meta, StandardCharsets.UTF_8));
        assertEquals(YCrashManagerUtils.sha1Hex(part(request, "raw")), json.getString("raw_checksum"));
        assertTrue(json.has("report_id"));
        assertTrue(gunzip(part(request, "raw")).contains("IllegalStateException: boom"));
        // Collected on a device; here ACRA's reflection on Build stops at Robolectric's own field.
        assertTrue(Arrays.asList(ACRA.getConfig().customReportContent()).contains(ReportField.BUILD));
        boolean tracked = false;
        // The crash must also leave a record named "Crash Occurred" among the records of v.d().
        for (v.Record record : v.d().records) {
            tracked |= "Crash Occurred".equals(record.name);
        }
        assertTrue(tracked);
    }

    @Test
    public void noMoreThanTwentyCrashesSentAnHour() throws Exception {
        YCrashReportSender sender = new YCrashReportSender();
        sender.configure("screen", app, server.url());
        SharedPreferences prefs = app.getSharedPreferences("YCrashManagerPrefs", Context.MODE_PRIVATE);
        // Seeds the hourly window as starting now, with 18 crashes already counted.
        prefs.edit().putInt("crashCount", 18).putLong("epochTime", System.currentTimeMillis()).commit();
        sender.send(app, report()); // the 19th: sent
        sender.send(app, report()); // the 20th: held back
        assertEquals(1, server.requests().size());
        LoopbackServer.Request request = server.requests().get(0);
        // The start and crash times in report() lie three seconds apart, so app_uptime is 3000;
        // CUSTOM_DATA comes back as the gzipped log part.
        assertEquals("3000", new JSONObject(new String(part(request, "meta"), StandardCharsets.UTF_8)).get("app_uptime"));
        assertEquals("screen = home", gunzip(part(request, "log")));
        // The hour is over: this one is still held back, then the count starts again.
        prefs.edit().putLong("epochTime", System.currentTimeMillis() - 2 * 3600000L).commit();
        sender.send(app, report());
        sender.send(app, report());
        assertEquals(2, server.requests().size());
        // After the reset only the fourth send is counted, so the stored count is 1.
        assertEquals(1, prefs.getInt("crashCount", -1));
    }

    @Test
    public void clientErrorsAreLoggedOtherFailuresRaised() throws Exception {
        YCrashReportSender sender = new YCrashReportSender();
        sender.configure("screen", app, server.url());
        // A 400 response is only logged, so send returns normally.
        server.serve(PATH, 400, "text/plain", new byte[0]);
        sender.send(app, report());
        // A 503 response makes send throw ReportSenderException.
        server.serve(PATH, 503, "text/plain", new byte[0]);
        try {
            sender.send(app, report());
            fail();
        } catch (ReportSenderException expected) {
        }
        // Both attempts reached the server, so the exception follows the response rather than
        // stopping the send.
        assertEquals(2, server.requests().size());
    }
}
