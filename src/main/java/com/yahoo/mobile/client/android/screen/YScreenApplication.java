package com.yahoo.mobile.client.android.screen;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.yahoo.mobile.client.ApplicationConfig;
import com.yahoo.mobile.client.android.screen.analytics.Snoopy2Analytics;
import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.crashmanager.YCrashManager;
import com.yahoo.platform.mobile.crt.service.push.Environment;
import com.yahoo.platform.mobile.crt.service.push.PushConfiguration;
import com.yahoo.platform.mobile.crt.service.push.PushManager;

/**
 * The app's Application: loads the build config, then starts the app's parts.
 */
public class YScreenApplication extends ApplicationBase {

    public static final UserSession userSession = new UserSession();

    private static RequestQueue requestQueue;

    /**
     * The one Volley queue the whole app shares, made on first use.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onCreate() {
        // Before super.onCreate(), which loads the XML config and then applies these again.
        putConfigValues(ApplicationConfig.CONFIG);
        super.onCreate();
        YCrashManager.getInstance().start(this, getStringValue("APP_ID"));
        new Snoopy2Analytics(this, getStringValue("BUILD_FLAVOR"));
        PushManager.getManager(this, new PushConfiguration(Environment.GCM_Product));
    }
}
