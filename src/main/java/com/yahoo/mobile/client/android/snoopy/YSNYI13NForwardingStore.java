package com.yahoo.mobile.client.android.snoopy;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.yahoo.a.a.ab;
import com.yahoo.a.a.j;
import com.yahoo.a.a.p;
import com.yahoo.a.a.v;
import com.yahoo.a.a.w;
import com.yahoo.a.a.x;
import com.yahoo.mobile.client.android.snoopy.logger.YSNLogger;
import com.yahoo.mobile.client.android.snoopy.tracker.YSNSnoopyTracker;
import com.yahoo.mobile.client.android.snoopy.util.SnoopyUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class YSNYI13NForwardingStore implements YSNEventStore {
    private static final String logTag = YSNYI13NForwardingStore.class.getSimpleName();

    private YSNSnoopy.YSNLogLevel logLevel = YSNSnoopy.YSNLogLevel.YSNLogLevelNone;
    private YSNSnoopy.YSNEnvironment environment;
    // Started timed events, by name, waiting for their end
    private Map<String,YSNEvent> timedEvents;

    public YSNYI13NForwardingStore() {
    }

    public YSNYI13NForwardingStore(Context context, String projId, String spaceId,
            YSNSnoopy.YSNEnvironment env, boolean enableLocationLogging, boolean optouton,
            YSNSnoopy.YSNLogLevel logLevel, boolean accelerating) {
        if(projId == null || projId.trim().length() == 0) {
            SnoopyUtils.logException(new IllegalArgumentException("Invalid Project ID"), env);
        }

        if(spaceId == null || spaceId.trim().length() == 0
                || !SnoopyUtils.isNumeric(spaceId)) {
            SnoopyUtils.logException(new IllegalArgumentException("Invalid Space ID"), env);
        }

        this.environment = env;
        this.logLevel = logLevel;

        this.timedEvents = new HashMap<String, YSNEvent>();

        Properties i13nProperties = buildProperties(
                projId, spaceId, env, getAppName(context),
                enableLocationLogging, optouton, logLevel, accelerating);

        try {
            // Use the sqlite storage provider
            v.d().a(w.SQLITE, i13nProperties, context);
        } catch(j trackerEx) {
            SnoopyUtils.logException(new IllegalStateException(trackerEx.getMessage()), env);
        }

        //Log Initialization
        if(logLevel.getValue() >= YSNSnoopy.YSNLogLevel.YSNLogLevelBasic.getValue()) {
            Log.d(logTag, "Forwarding store initialized");
        }
    }

    /**
     * Constructs the {@link java.util.Properties} instance for the tracker {@link v}
     *
     * @param projId The project ID
     * @param spaceId The space ID
     * @param env The environment setting
     * @param appname The app name
     * @param enableLocationLogging The location logging option
     * @param optouton Whether opting out is enabled
     * @param logLevel The logging level
     * @param accelerating Whether flush interval should be accelerated
     * @return The properties instance
     */
    private Properties buildProperties(String projId, String spaceId,
            YSNSnoopy.YSNEnvironment env, String appname,
            boolean enableLocationLogging, boolean optouton,
            YSNSnoopy.YSNLogLevel logLevel, boolean accelerating) {
        // Construct the properties with the following
        // 1) ywaprjid
        // 2) appspid
        // 3) Dev mode
        Properties i13nProps = new Properties();

        i13nProps.setProperty("ywaprjid", projId);
        i13nProps.setProperty("appspid", spaceId);

        if(this.environment == YSNSnoopy.YSNEnvironment.DEVELOPMENT) {
            // DEV
            i13nProps.setProperty("devmode", x.STAGING.toString());
        } else {
            // Other environments
            i13nProps.setProperty("devmode", x.PROD.toString());
        }

        // Accelerating the flushfreq
        if(accelerating) {
            i13nProps.setProperty("upload_timeout_upper_bound", String.valueOf(3600));
            i13nProps.setProperty("flushfreq", String.valueOf(3600));
        }

        // Location logging enabled
        i13nProps.setProperty("enable_location_logging", String.valueOf(enableLocationLogging));

        // Enables opt out
        i13nProps.setProperty("optout_on", String.valueOf(optouton));

        // App name
        i13nProps.setProperty("appname", appname);


        // Console logging only at verbose level
        if(logLevel.getValue() < YSNSnoopy.YSNLogLevel.YSNLogLevelVerbose.getValue()) {
            i13nProps.setProperty("enable_console_logging", "false");
        } else {
            i13nProps.setProperty("enable_console_logging", "true");
        }

        return i13nProps;
    }

    @Override
    public void logEvent(YSNEvent event) {
        if (event.params == null) {
            event.params = new HashMap<String, Object>();
        }
        String eventName = event.name;

        // parse fields
        if(eventName != null && eventName.length() > 32) {
            // Oversized event names are not supported. Chop and log the original
            // in params.
            event.params.put("longname", eventName);
            // Chop!
            eventName = eventName.substring(0, 32);
        }
        p payload = buildParams(event);
        switch (event.type) {
            case STANDARD:
                if (event.timestamp > 0) {
                    // Event with its own timestamp
                    v.d().a(event.timestamp, eventName, payload);
                } else {
                    // Present event
                    v.d().b(eventName, payload);
                }
                break;
            case LIFECYCLE:
                v.d().a(toLifecycleEvent(event), payload);
                break;
            case SCREENVIEW:
                if (event.timestamp > 0) {
                    v.d().a(eventName, event.timestamp, payload);
                } else {
                    v.d().a(eventName, payload);
                }
                break;
            case TIMED_START:
                // Stash the event until its end comes
                YSNTimedEvent timedEvent = (YSNTimedEvent) event;
                timedEvents.put(eventName, timedEvent);
                break;
            case TIMED_END:
                // retrieve the timed event correlating to this event.
                timedEvent = (YSNTimedEvent) timedEvents.get(eventName);
                if (timedEvent != null) {
                    // The elapsed time goes into the params as evtimed
                    timedEvent.params.put("evtimed", timedEvent.getElapsedTime());
                    // go!
                    v.d().b(eventName, buildParams(timedEvent));
                    // Remove the event because we have consumed it
                    timedEvents.remove(eventName);
                }
                break;
        }
        if (this.logLevel.getValue() >= YSNSnoopy.YSNLogLevel.YSNLogLevelBasic.getValue()) {
            YSNLogger.logEvent(event);
        }
        YSNSnoopyTracker.getInstance().sendEvent(event.toString());

    }

    /**
     * Return a payload with all event params and some default params set from the event
     *
     * @param event The event
     * @return Payload
     */
    private p buildParams(YSNEvent event) {
        p payload = SnoopyUtils.toPayload(event.params);
        if (payload == null) {
            payload = new p();
        }
        if (event.type == YSNSnoopy.YSNEventType.SCREENVIEW) {
            payload.a("scrnname", event.name);
        }

        payload.a("usergenf", event.userGenerated);
        return payload;
    }

    @Override
    public void logGlobalParam(String name, String value) {
        v.d().c(name, value);
        if (logLevel.getValue() >= YSNSnoopy.YSNLogLevel.YSNLogLevelBasic.getValue()) {
            String message = "Batch - " + name + ":" + value;
            YSNLogger.logMessage(message);
            YSNSnoopyTracker.getInstance().sendEvent(message);
        }
    }

    /**
     * Retrieve the application name from the specified Application Context
     *
     * @param appContext
     *          application context to obtain the info from
     * @return
     *          string representation of the application name (or null if not defined)
     */
    private String getAppName(Context appContext) {
        String rv = null;
        ApplicationInfo ai = appContext.getApplicationInfo();
        if (ai != null) {
            rv = ai.labelRes != 0 ? appContext.getString(ai.labelRes) : ai
                    .loadLabel(appContext.getPackageManager()).toString();
        }
        return rv;
    }

    /**
     * Converts a lifecycle event into an {@link ab} enum instance
     *
     * @param event The event
     * @return The lifecycle enum instance
     */
    private ab toLifecycleEvent(YSNEvent event) {
        ab lle = null;
        YSNAppLifecycleEventGenerator.LIFECYCLE_EVENT eventName =
                YSNAppLifecycleEventGenerator.LIFECYCLE_EVENT.valueOf(event.name);
        if(eventName == YSNAppLifecycleEventGenerator.LIFECYCLE_EVENT.app_act) {
            lle = ab.APP_ACTIVE;
        } else if(eventName == YSNAppLifecycleEventGenerator.LIFECYCLE_EVENT.app_inact) {
            lle = ab.APP_INACTIVE;
        } else if(eventName == YSNAppLifecycleEventGenerator.LIFECYCLE_EVENT.app_start) {
            lle = ab.APP_START;
        } else if(eventName == YSNAppLifecycleEventGenerator.LIFECYCLE_EVENT.app_stop) {
            lle = ab.APP_STOP;
        }
        return lle;
    }

    @Override
    public int getStoreVersion() {
        return 2;
    }

}
