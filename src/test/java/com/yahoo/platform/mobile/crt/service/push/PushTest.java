/*
 * Tests the push service through broadcasts on the Robolectric application. The first test sends
 * four GCM RECEIVE intents: one repeats a dedup id, and one has the deleted_messages type. It then
 * checks that exactly two notifications appear, that their text holds a JSON form of the push, and
 * that the wake lock is released. The second test checks that getManager refuses a null context or
 * configuration and hands out one client for the GCM environments and another for the legacy ones.
 */
package com.yahoo.platform.mobile.crt.service.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Builds a RECEIVE intent carrying a dedup id and an int count of 3. The alert extra is put
     * only when alert is a String.
     */
    private static Intent push(String id, Object alert) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("ONEPUSH_MSG_SDK_GCM_DEDUP_ID", id).putExtra("count", 3);
        return alert instanceof String ? intent.putExtra("alert", (String) alert) : intent;
    }

    @Test
    public void gcmBroadcastBecomesNotificationOnceAndReleasesWakeLock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The client the app's start created (statics outlive one test's Application).
        GcmPushImpl client = (GcmPushImpl) PushManager.getManagerFor(Environment.GCM_Product);
        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) client.context.getSystemService(Context.NOTIFICATION_SERVICE));
        // Notifications already posted by the shared client are counted first, so the checks below
        // look only at what these broadcasts add.
        int before = notifications.size();

        app.sendBroadcast(push("t1", "{\"text\":\"Kickoff\"}"));
        // Repeats the dedup id t1; the count check below expects no notification from it.
        app.sendBroadcast(push("t1", "{\"text\":\"Again\"}"));
        // A deleted_messages type is expected to give no notification, so only t1 and t3 produce
        // one.
        app.sendBroadcast(push("t2", "[1,2]").putExtra("message_type", "deleted_messages"));
        app.sendBroadcast(push("t3", "Halftime"));
        // Delivers the pending broadcasts on the main looper. The notifications can arrive later,
        // so the loop polls for up to 100 × 20 ms = 2 s.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && notifications.size() < before + 2; i++) {
            Thread.sleep(20);
        }
        // An extra pause lets any unexpected third notification show up before the exact count is
        // asserted.
        Thread.sleep(100);

        List<Notification> all = notifications.getAllNotifications();
        assertEquals(before + 2, all.size());
        // The second-newest notification belongs to t1. In its text the count appears as the
        // string "3" and the dedup id appears as mid.
        String first = all.get(all.size() - 2).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(first, first.contains("\"alert\":{\"text\":\"Kickoff\"}") && first.contains("\"count\":\"3\""));
        assertTrue(first.contains("\"mid\":\"t1\""));
        assertTrue(all.get(all.size() - 1).extras.getCharSequence(Notification.EXTRA_TEXT).toString()
                .contains("Halftime"));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void oneClientPerBackend() {
        Application app = RuntimeEnvironment.getApplication();
        // A null configuration gives no client, and so does a null context on the next line.
        assertNull(PushManager.getManager(app, null));
        assertNull(PushManager.getManager(null, new PushConfiguration(Environment.GCM_Product)));
        PushClient gcm = PushManager.getManager(app, new PushConfiguration(Environment.GCM_Integration));
        // GCM_Integration gets the same client as GCM_Product.
        assertSame(PushManager.getManagerFor(Environment.GCM_Product), gcm);
        PushClient legacy = PushManager.getManager(app, new PushConfiguration(Environment.Product));
        assertNotSame(gcm, legacy);
        // Product and Integration share one legacy client, which is distinct from the GCM one.
        assertSame(legacy, PushManager.getManager(app, new PushConfiguration(Environment.Integration)));
    }
}
