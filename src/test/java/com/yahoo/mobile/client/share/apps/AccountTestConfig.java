package com.yahoo.mobile.client.share.apps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Sign-in tests' helpers: sets config values (the sign-in page URL pointed at the loopback
 * stand-in), and runs the main looper until Volley's answer has arrived.
 */
public final class AccountTestConfig {

    public static void put(String key, Object value) {
        HashMap<String, Object> values = new HashMap<String, Object>();
        values.put(key, value);
        ApplicationBase.putConfigValues(values);
    }

    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
