/*
 * Sets up crash reporting once per process: start checks the app id, reads the server URL from
 * ApplicationBase, configures a YCrashReportSender, then initialises ACRA to collect only
 * reportFields and attaches the sender to ACRA's error reporter. The started flag is set only
 * after all of this succeeds, so later calls are a logged no-op. A failed start, whose exceptions
 * start catches and logs, leaves the flag false and can be repeated.
 */
package com.yahoo.mobile.client.share.crashmanager;

import android.app.Application;

import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.logging.Log;
import com.yahoo.mobile.client.share.util.Util;

import org.acra.ACRA;
import org.acra.ACRAConfiguration;
import org.acra.ErrorReporter;
import org.acra.ReportField;

public class YCrashManager {
    /**
     * The outer null check lets calls after the first skip the class lock; the inner one stops two
     * threads that both saw null from each creating an instance.
     */
    private static YCrashManager instance = null;
    /**
     * ACRA collects only these fields. The sender reads the stack trace, custom data, ids,
     * package, versions, model, build and start and crash dates from them, so removing one drops it from
     * reports.
     */
    private static final ReportField[] reportFields = {
        ReportField.ANDROID_VERSION,
        ReportField.APP_VERSION_CODE,
        ReportField.APP_VERSION_NAME,
        ReportField.BUILD,
        ReportField.CUSTOM_DATA,
        ReportField.INSTALLATION_ID,
        ReportField.PACKAGE_NAME,
        ReportField.PHONE_MODEL,
        ReportField.REPORT_ID,
        ReportField.STACK_TRACE,
        ReportField.USER_APP_START_DATE,
        ReportField.USER_CRASH_DATE
    };
    
    /**
     * Set to true only by startInternal, after the sender is configured and ACRA initialised;
     * nothing in this class sets it back to false.
     */
    private boolean started = false;
    
    private YCrashManager() {
        
    }
    
    /**
     * @return A singleton instance of <tt>{@link YCrashManager}</tt>
     */
    public static YCrashManager getInstance() {
        if (instance == null) {
            synchronized (YCrashManager.class) {
                if (instance == null) {
                    instance = new YCrashManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * This method is responsible to start the <tt>YCrashManager</tt>.
     * It configures ACRA with a report sender for the given app id.
     * 
     * @param application
     * the <tt>{@link Application}</tt> object for the app
     * @param appId
     * the appUUId the crash reports are sent for
     */
    public void start(final Application application, final String appId) {
        // Never throws to the caller: any Exception from startInternal, including the one for a
        // missing server URL, is only logged.
        try {
            startInternal(application, appId);
        } catch (Exception e) {
            if (Log.level <= Log.ERROR) {
                Log.error("YCrashManager", "Unable to start YCrashManager" + e);
            }
        }
    }
    
    private void startInternal(final Application application, final String appId) {
        
        // An empty app id is refused before the lock is taken, so started stays false.
        if (Util.isEmpty(appId)) {
            if (Log.level <= Log.ERROR) {
                Log.error("YCrashManager", "Could not start CrashManager as appId was invalid");
            }
            return;
        }
        // Holds the same class lock getInstance uses, so of two threads calling start together the
        // second waits and then finds started already true.
        synchronized (YCrashManager.class) {
            if (isStarted()) {
                if (Log.level <= Log.WARN) {
                    Log.warn("YCrashManager", "YCrashManager is already started!");
                }
                return;
            }
            final YCrashReportSender reportSender = new YCrashReportSender();
            final String sUrl = ApplicationBase.getStringValue("YCRASHMANAGER_SERVER_URL");

            try {
                if (Util.isEmpty(sUrl)) {
                    if (Log.level <= Log.ERROR) {
                        Log.error("YCrashManager", "Report sender url not configured");
                    }
                    // Thrown inside the try but not matched by its catch, so it leaves
                    // startInternal and start logs it; started stays false.
                    throw new IllegalArgumentException("Report sender url not configured");
                }
                // configure throws only for an empty app id, which the check above already rules
                // out; if it did throw, the catch below logs it and started stays false.
                reportSender.configure(appId, application.getApplicationContext(), sUrl);
                configureAcra(application, reportSender);
                if(Log.level <= Log.DEBUG) {
                    Log.debug("YCrashManager", "Starting YCrashManager. AppUUID: " + appId);
                }
                setStarted(true);
            } catch (final YCrashReportSenderException e) {
                if (Log.level <= Log.ERROR) {
                    Log.error("YCrashManager", "Could not configure ReportSender: " + e.getMessage());
                }
            }
            
            
        }
    }

    private void configureAcra(final Application application, final YCrashReportSender reportSender) {
        // A fresh default config, limited to reportFields with two request retries, is what
        // ACRA.init applies.
        final ACRAConfiguration acraConfig = ACRA.getNewDefaultConfig(null);
        acraConfig.setCustomReportContent(getReportFields());
        acraConfig.setMaxNumberOfRequestRetries(Integer.valueOf(2));
        
        ACRA.init(application, acraConfig);
        // The sender is attached only after ACRA.init, since it is set on the error reporter that
        // ACRA returns once initialised.
        setReportSender(reportSender);
    }

    /**
     * Method sets the report sender to ACRA
     */
    private void setReportSender(final YCrashReportSender reportSender) {
        // With a null sender or no error reporter, this sender never receives reports and only a
        // log line records it.
        if (reportSender != null) {
            final ErrorReporter errorReporter = ACRA.getErrorReporter();
            if (errorReporter != null) {
                errorReporter.setReportSender(reportSender);
            }
        } else {
            if (Log.level <= Log.ERROR) {
                Log.error("YCrashManager", "Report Sender should not be null. Will not be able to send crash reports");
            }
        }
    }

    public boolean isStarted() {
        return started;
    }

    private void setStarted(final boolean started) {
        this.started = started;
    }

    private static ReportField[] getReportFields() {
        return reportFields;
    }
    
}
