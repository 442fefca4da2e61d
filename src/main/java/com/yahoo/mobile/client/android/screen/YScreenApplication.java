package com.yahoo.mobile.client.android.screen;

import com.yahoo.mobile.client.ApplicationConfig;
import com.yahoo.mobile.client.android.screen.analytics.Snoopy2Analytics;
import com.yahoo.mobile.client.share.apps.ApplicationBase;

/**
 * The app's Application: loads the build config, then starts the app's parts.
 */
public class YScreenApplication extends ApplicationBase {

    public static final UserSession userSession = new UserSession();

    @Override
    public void onCreate() {
        // Before super.onCreate(), which loads the XML config and then applies these again.
        putConfigValues(ApplicationConfig.CONFIG);
        super.onCreate();
        new Snoopy2Analytics(this, getStringValue("BUILD_FLAVOR"));
    }
}
