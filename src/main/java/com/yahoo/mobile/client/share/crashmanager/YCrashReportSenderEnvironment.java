package com.yahoo.mobile.client.share.crashmanager;

/**
 * This enumeration holds the possible environment values for the YCrashManager server to send the crash report to.
 */

public enum YCrashReportSenderEnvironment {
    /**
     * The sender takes its URL from configure, so these values select nothing there.
     */
    LOCALHOST, STAGING, DOGFOOD, PROD
}
