package com.yahoo.mobile.client.share.logging;

import com.yahoo.mobile.client.share.apps.ApplicationBase;

/**
 * Logging settings: the signed external config overrides the app's DEBUG_LEVEL.
 */
public final class ExternalConfigLogging {

    private ExternalConfigLogging() {
    }

    public static int getLogLevel() {
        return ExternalConfigBase.getInt("LOG_LEVEL", ApplicationBase.getIntValue("DEBUG_LEVEL"));
    }
}
