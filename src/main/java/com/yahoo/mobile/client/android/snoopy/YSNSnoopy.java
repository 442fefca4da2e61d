package com.yahoo.mobile.client.android.snoopy;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.yahoo.a.a.ad;
import com.yahoo.a.a.b_2;
import com.yahoo.a.a.p;
import com.yahoo.a.a.v;
import com.yahoo.mobile.client.android.snoopy.logger.YSNLogger;
import com.yahoo.mobile.client.android.snoopy.tracker.YSNSnoopyTracker;
import com.yahoo.mobile.client.android.snoopy.util.CompatibilityUtil;
import com.yahoo.mobile.client.android.snoopy.util.SnoopyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * Entry point of the $NPY Analytics SDK
 */
public class YSNSnoopy extends Observable implements YSNSnoopyFlurryCompatibilityAdditions, YSNSnoopyYI13NCompatibilityAdditions {


    /**
     * Set once under the lock and never cleared, so every caller shares the same instance.
     */
    private static volatile YSNSnoopy instance;
    private static final Object lock = new Object();
    protected YSNSnoopy.YSNEnvironment environment;
    /**
     * Volatile because isInitialized reads it without taking the lock that initialize holds.
     */
    private volatile boolean started = false;
    /**
     * These flags and logLevel are copied into the YI13N store when initialize runs. Changing them
     * after start does not reach that store.
     */
    private boolean enableLocationLogging = false;
    private boolean optOutOn = false;
    private YSNSnoopy.YSNLogLevel logLevel = YSNSnoopy.YSNLogLevel.YSNLogLevelNone;
    private boolean accelerating = false;
    /**
     * Package-private so that SnoopyOptions.setFlurryKey can write it. It must be set before
     * initialize, or no Flurry store is added.
     */
    String flurryKey;
    private List<YSNEventStore> eventStores;
    private YSNForwarder forwarder;
    private YSNAppLifecycleEventGenerator lifecycleGenerator;

    /**
     * Private constructor.
     */
    private YSNSnoopy() {
    }

    /**
     * @return the singleton instance.
     */
    public static YSNSnoopy getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each building an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new YSNSnoopy();
                }
            }
        }
        return instance;
    }

    /**
     * Initializes the Snoopy SDK from an options object.
     *
     * @param options options object.
     */
    public synchronized void start(YSNSnoopy.SnoopyOptions options) {
        if (options != null) {
            this.initialize(options.appId, options.appSecret, options.environment, options.application);
        }else{
            SnoopyUtils.logException(new IllegalArgumentException("$NPY started with invalid parameters"),null);
        }
    }

    /**
     * Initializes the Snoopy SDK.
     *
     * This needs to be called from your Main thread.
     *
     * @param appId       application ID.
     * @param appSecret   application secret.
     * @param environment application environment.
     */
    public synchronized void initialize(String appId, String appSecret,
                           YSNSnoopy.YSNEnvironment environment,Application app)  {

        // Once started, later calls do nothing. An attempt that returns early leaves started
        // false, so initialize can be called again.
        if (!started) {
        	// A null environment becomes PRODUCTION. That makes isInitialized log instead of
        	// throw.
        	this.environment= (environment == null ? YSNSnoopy.YSNEnvironment.PRODUCTION : environment);
            // The list is rebuilt on every attempt and created before the early returns, so later
            // loops see an empty list instead of null.
            eventStores = new ArrayList<YSNEventStore>();

            if (app == null) {
                SnoopyUtils.logException(new IllegalArgumentException("Application is null"), this.environment);
                return;
            }

            Context context = app.getApplicationContext();
            if (context == null) {
                SnoopyUtils.logException(new IllegalArgumentException("Context is null"), this.environment);
                return;
            }

            // With a null appId or appSecret, the forwarder and the YI13N store are skipped, but
            // start still completes. Only Flurry then receives events, and only if a key is set.
            if (hasRequiredArgs(appId, appSecret)) {

            	// This runs before the main-thread check, so the tracker stays initialized even
            	// when start aborts.
            	YSNSnoopyTracker.getInstance().initialize(context);
                // Start must be called on the Main thread
                if (!isMainThread()) {
                    SnoopyUtils.logException(new IllegalStateException("Start method not called on Main thread!"), this.environment);
                    return;
                }

                // Observable ignores an observer that is already registered, so a retry does not
                // add the factory twice.
                addObserver(YSNEventFactory.getInstance());
                // getSessionId returns null until this line has run.
                forwarder = new YSNForwarder(appId, appSecret);
                eventStores.add(new YSNYI13NForwardingStore(context, appId,
                        appSecret, this.environment, this.enableLocationLogging, this.optOutOn, this.logLevel, this.accelerating));
            }

            // Every store must be in the list before the environment params below are sent. They
            // are logged only to the stores present at construction.
            if (hasFlurryKey()) {
                // Forward events to Flurry
                eventStores.add(new YSNFlurryForwardingStore(app.getApplicationContext(), flurryKey, this.logLevel, this.environment));
            }

            // Track some environment params
            new YSNSnoopyEnvironment(context, eventStores, this.environment, this.logLevel, flurryKey);
            lifecycleGenerator = new YSNAppLifecycleEventGenerator(eventStores, context, this.logLevel);

            lifecycleGenerator.start();

            //needed to register lifecycle callbacks if SDK version is 14 or higher
            registerLifecycleCallbacks(app);

            // This must be set before the bcookie fetch, because the callback's trackEvent is
            // dropped or throws while started is false.
            started = true;
            Log.d("$NPY", "Start method of $NPY called");

            // The bcookie test event is sent only in DEVELOPMENT with logLevel at Basic or above.
            if(logLevel.getValue()>= YSNSnoopy.YSNLogLevel.YSNLogLevelBasic.getValue() &&  this.environment == YSNSnoopy.YSNEnvironment.DEVELOPMENT){
                YIDCookie.fetchBcookie(new YIDCookie.SnoopyGetBcookieCallBack() {
                    @Override
                    public void onBcookieResult(String bCookie, YSNSnoopyError error) {
                        Map<String,Object> params = new HashMap<String,Object>();
                        // Both branches store the value. A null cookie is recorded as an explicit
                        // null entry, which HashMap allows.
                        if(bCookie!=null){
                            params.put("bcookie",bCookie);
                        }else{
                            params.put("bcookie",null);
                        }
                        // Flags 3 sets bits 1 and 2, so every store whose version shares either
                        // bit receives the event.
                        trackEvent("bcookie",false,params,3);
                    }
                });
            }

        }

    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void registerLifecycleCallbacks(Application app) {
        // registerActivityLifecycleCallbacks exists only from API 14. @TargetApi only silences
        // lint, so this runtime check is what prevents the call on older devices.
        if(CompatibilityUtil.supportsActivityLifecycleCallbacks()){
            app.registerActivityLifecycleCallbacks(lifecycleGenerator.getActivityLifecycleCallbacks());
        }
	}

    private void logEvent(String name, long millis, YSNSnoopy.YSNEventType type, boolean userGenerated,
                           Map<String, Object> params, int flags) {
        // A null name is dropped silently. Before start, this throws in DEVELOPMENT and returns
        // elsewhere.
        if (name == null || !isInitialized()) {
            return;
        }

        // Generate Event
        YSNEvent event = YSNEventFactory.getInstance().createEvent(type, name, millis, params, userGenerated);

        // No flags given: use the default event store flag
        if (flags == 0) {
            // Zero means "default" here. Example: flags 2 reaches a store with version 2 but not
            // one with version 1, because 2 & 1 == 0.
            flags = 2;
        }

        for (YSNEventStore eventStore : eventStores) {
            int storeFlag = eventStore.getStoreVersion();
            if ((flags & storeFlag) != 0) {
                eventStore.logEvent(event);
                // Observers are notified once for each matching YI13N store, and only for screen
                // views.
                if (eventStore instanceof YSNYI13NForwardingStore) {
                    //for trackScreenView
                    notifyScreenViewObservers(event);
                }
            }
        }
    }

    /**
     * Will track a Snoopy event.
     *
     * @param name          event name.
     * @param userGenerated true if tracked by the user, otherwise false.
     */
    @Deprecated
    public void trackEvent(String name, boolean userGenerated) {
        trackEvent(name, userGenerated, null);
    }

    /**
     * Will track a Snoopy event.
     *
     * @param name          event name.
     * @param userGenerated true if tracked by the user, otherwise false.
     * @param params        extra params to store along with the event.
     */
    @Deprecated
    public void trackEvent(String name, boolean userGenerated, Map<String, Object> params) {
        trackEvent(name, 0, userGenerated, params);
    }

    /**
     * Will track a Snoopy event.
     *
     * @param name          event name.
     * @param millis        time of the event.
     * @param userGenerated true if tracked by the user, otherwise false.
     * @param params        extra params to store along with the event.
     */
    @Deprecated
    public void trackEvent(String name, long millis, boolean userGenerated, Map<String, Object> params) {
        logEvent(name, millis, YSNSnoopy.YSNEventType.STANDARD, userGenerated, params, 0);
    }

    /**
     * Will track a Snoopy screen view.
     *
     * @param name          screen name.
     * @param userGenerated true if tracked by the user, otherwise false
     * @param params        extra params to store along with the event.
     */
    @Deprecated
    public void trackScreenView(String name, boolean userGenerated, Map<String, Object> params) {
        trackScreenView(name, 0, userGenerated, params);
    }

    /**
     * Will track a Snoopy screen view.
     *
     * @param name          screen name.
     * @param millis        time of the event.
     * @param userGenerated true if tracked by the user, otherwise false
     * @param params        extra params to store along with the event.
     */
    @Deprecated
    public void trackScreenView(String name, long millis, boolean userGenerated, Map<String, Object> params) {
        logEvent(name, millis, YSNSnoopy.YSNEventType.SCREENVIEW, userGenerated, params, 0);
    }

    /**
     * Will track a Snoopy screen view.
     *
     * @param name          screen name.
     * @param userGenerated true if tracked by the user, otherwise false
     */
    @Deprecated
    public void trackScreenView(String name, boolean userGenerated) {
        trackScreenView(name, userGenerated, null);
    }

    /**
     * Will track a Snoopy event.
     *
     * @param name          event name.
     * @param userGenerated true if tracked by the user, otherwise false.
     * @param flags        eventstore flag.
     */
    public void trackEvent(String name, boolean userGenerated, int flags) {
        trackEvent(name, userGenerated, null, flags);
    }

    /**
     * Will track a Snoopy event.
     *
     * @param name          event name.
     * @param userGenerated true if tracked by the user, otherwise false.
     * @param params        extra params to store along with the event.
     * @param flags        eventstore flag.
     */
    public void trackEvent(String name, boolean userGenerated, Map<String, Object> params, int flags) {
        trackEvent(name, 0, userGenerated, params, flags);
    }

    /**
     * Will start a Timed event.
     *
     * @param eventName          event name.
     * @param shouldPassParams true if user should pass parameters
     * @param params        extra params to store along with the event.
     * @param flags        eventstore flag.
     * @param isStandardEvent not used.
     */
    public void startTimedEvent(String eventName, boolean shouldPassParams, Map<String, Object> params, int flags, boolean isStandardEvent){
        startTimedEvent(eventName, 0, shouldPassParams, params, flags, isStandardEvent);
    }

    /**
     * Will start a Timed event.
     *
     * @param eventName          event name.
     * @param timestamp        time of the event.
     * @param shouldPassParams true if user should pass parameters
     * @param params        extra params to store along with the event.
     * @param flags        eventstore flag.
     * @param isStandardEvent not used.
     */
    public void startTimedEvent(String eventName, long timestamp, boolean shouldPassParams, Map<String, Object> params, int flags, boolean isStandardEvent) {

        // Timed events need a Flurry key
        if (!hasFlurryKey()) {
        	// The key is checked before initialization, so a missing key is reported even before
        	// start.
        	SnoopyUtils.logException(new IllegalStateException("API key not available"), environment);
            return;
        }

        if (!isInitialized()) {
            return;
        }

        // Create and mark event as started
        YSNTimedEvent event = new YSNTimedEvent(YSNSnoopy.YSNEventType.TIMED_START, eventName, timestamp, params, true);
        // The start time is the wall clock at this call, not the timestamp argument.
        event.markStart();

        // Unlike logEvent, flags 0 gets no default and reaches no store.
        for (YSNEventStore eventStore : eventStores) {
            int storeFlag = eventStore.getStoreVersion();
            if ((flags & storeFlag) != 0) {
                eventStore.logEvent(event);
            }
        }
    }

    /**
     * Will end a Timed event.
     *
     * @param eventName          event name.
     * @param shouldPassParams true if user should pass parameters
     * @param params        extra params to store along with the event.
     * @param flags        eventstore flag.
     */
    public void endTimedEvent(String eventName, boolean shouldPassParams, Map<String, Object> params, int flags){
        // Timed events need a Flurry key
        if (!hasFlurryKey()) {
            SnoopyUtils.logException(new IllegalStateException("API key not available"), environment);
            return;
        }
        if (!isInitialized()) {
            return;
        }

        // As in startTimedEvent, flags 0 matches no store.
        YSNTimedEvent event = new YSNTimedEvent(YSNSnoopy.YSNEventType.TIMED_END, eventName, 0, params, true);

        for (YSNEventStore eventStore : eventStores) {
            int storeFlag = eventStore.getStoreVersion();
            if ((flags & storeFlag) != 0) {
                eventStore.logEvent(event);
            }
        }

    }

    /**
     * Will track a Snoopy event.
     *
     * @param name          event name.
     * @param millis        time of the event.
     * @param userGenerated true if tracked by the user, otherwise false.
     * @param params        extra params to store along with the event.
     * @param flags        eventstore flag.
     */
    public void trackEvent(String name, long millis, boolean userGenerated, Map<String, Object> params, int flags) {
        logEvent(name, millis, YSNSnoopy.YSNEventType.STANDARD, userGenerated, params, flags);
    }

    /**
     * Will track a Snoopy screen view.
     *
     * @param name          screen name.
     * @param userGenerated true if tracked by the user, otherwise false.
     * @param params        extra params to store along with the event.
     * @param flag        eventstore flag.
     */
    public void trackScreenView(String name, boolean userGenerated, Map<String, Object> params,  int flag) {
        trackScreenView(name, 0, userGenerated, params, flag);
    }

    /**
     * Will track a Snoopy screen view.
     *
     * @param name          screen name.
     * @param millis        time of the event.
     * @param userGenerated true if tracked by the user, otherwise false.
     * @param params        extra params to store along with the event.
     * @param flags        eventstore flag.
     */
    public void trackScreenView(String name, long millis, boolean userGenerated, Map<String, Object> params, int flags) {
        logEvent(name, millis, YSNSnoopy.YSNEventType.SCREENVIEW, userGenerated, params, flags);
    }

    /**
     * Will send a global parameter to the servers.
     *
     * @param key   key of the global param.
     * @param value value of the global param.
     */
    public void setGlobalParam(String key, String value) {

        if (!isInitialized()) {
            return;
        }

        // tsrc, _pnr and _dtr go only to v.d(), not to the event stores. A null key skips this
        // matching and goes to every store.
        if (key != null) {
            if (key.equals("tsrc")) {
                v.d().b(value);
            } else if (key.equals("_pnr")) {
                v.d().c(value);
            } else if (key.equals("_dtr")) {
                v.d().d(value);
            } else if(key.equals("prop")) {
                // "prop" is never stored. This method only takes a String value.
                if(logLevel.getValue()>=YSNSnoopy.YSNLogLevel.YSNLogLevelBasic.getValue()){
                    Log.d("$NPY","Global param "+key+" not set! The value should be an Integer");
                }
            }else{
                for(YSNEventStore eventStore : eventStores){
                    eventStore.logGlobalParam(key, value);
                }
            }

        } else {
            for(YSNEventStore eventStore : eventStores){
                eventStore.logGlobalParam(key, value);
            }
        }

    }

    /**
     * Will force the SDK to track a new session.
     */
    @Deprecated
    public void startSession() {

        // Sessions can't be forced when a Flurry key is set
        if (hasFlurryKey()) {
        	SnoopyUtils.logException(new IllegalStateException("Illegal method called!"), environment);
            return;
        }

        // Forcing a session works only where lifecycle callbacks are unsupported. Otherwise the
        // call is silently ignored.
        if (!CompatibilityUtil.supportsActivityLifecycleCallbacks()) {
            if (!isInitialized()) {
                return;
            }

            lifecycleGenerator.startSession();
        }
    }

    /**
     * Will force the SDK to end the current session.
     */
    @Deprecated
    public void endSession() {

        // Sessions can't be forced when a Flurry key is set
        if (hasFlurryKey()) {
        	SnoopyUtils.logException(new IllegalStateException("Illegal method called!"), environment);
            return;
        }

        if (!CompatibilityUtil.supportsActivityLifecycleCallbacks()) {
            if (!isInitialized()) {
                return;
            }

            lifecycleGenerator.endSession();
        }
    }

    /**
     * Will return the session ID if a session has started, or null if none has started.
     *
     * @return session ID string.
     */
   
    public String getSessionId() {
        if (forwarder == null) {
            return null;
        } else {
            return forwarder.getSessionId();
        }
    }

    private void notifyScreenViewObservers(YSNEvent event) {
        // Notify observers that we're having a new screen view.
        if (event.type == YSNSnoopy.YSNEventType.SCREENVIEW) {
            // Without setChanged, notifyObservers does nothing.
            setChanged();
            notifyObservers(event);
        }

    }

    private boolean hasRequiredArgs(String appId, String appSecret) {
        return appId != null && appSecret != null;
    }

    private boolean hasFlurryKey() {
        return flurryKey != null;
    }
    private boolean isMainThread() {
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    private boolean isInitialized() {
        // Before any initialize call, environment is null, so this logs and returns false rather
        // than throwing.
        if (!started) {
            if (environment == YSNSnoopy.YSNEnvironment.DEVELOPMENT) {
                throw new IllegalStateException("$NPY has not been initialized!");
            } else {
                Log.d("$NPY", "$NPY has not been initialized!");
                return false;
            }
        }
        return true;
    }

    /**
     * Use this method to log Telemetry
     *
     * @param telemetryType telemetryType.
     * @param telemetryJSON telemetry payload.
     */
    public void logTelemetry(YSNSnoopy.YSNTelemetryEventType telemetryType, String telemetryJSON) {
        // logTelemetry, logDirect and logClick skip the isInitialized check and forward even
        // before start.
        if (telemetryType == null) {
            telemetryType = YSNSnoopy.YSNTelemetryEventType.YSNTelemetryEventTypeImageDownload;
        }

        ad type;
        switch (telemetryType) {
        case YSNTelemetryEventTypeImageDownload:
            type = ad.TelemetryEventTypeImageDownload;
            break;
        case YSNTelemetryEventTypeNetworkComm:
            type = ad.TelemetryEventTypeNetworkComm;
            break;
        case YSNTelemetryEventTypeParse:
            type = ad.TelemetryEventTypeParse;
            break;
        case YSNTelemetryEventTypeTimeable:
            type = ad.TelemetryEventTypeTimeable;
            break;
        case YSNTelemetryEventTypeViewRender:
            type = ad.TelemetryEventTypeViewRender;
            break;
        default:
            type = ad.TelemetryEventTypeImageDownload;
            break;
        }

        v.d().a(type, telemetryJSON);

        if (this.logLevel.getValue() >= YSNSnoopy.YSNLogLevel.YSNLogLevelBasic.getValue()) {
            String message = "Telemetry - TelemetryType: "+type+", TelemetryJSON: "+telemetryJSON;
            YSNLogger.logMessage(message);
            YSNSnoopyTracker.getInstance().sendEvent(message);
        }

    }

    /**
     * Use this method to log an event directly
     *
     * @param eventName eventname.
     * @param spaceParams parameters map.
     * @param samplingPercentage sampling percentage of the event
     */
    public void logDirect(String eventName, Map<String, Object> spaceParams, int samplingPercentage) {
        p params = SnoopyUtils.toPayload(spaceParams);
        v.d().a(eventName, params, samplingPercentage);

        if (this.logLevel.getValue() >= YSNSnoopy.YSNLogLevel.YSNLogLevelBasic.getValue()) {
            String message = "LogDirect - EventName: "+eventName+", PageParams: "+((params==null)?null:spaceParams.toString())+", SamplingPercentage: "+samplingPercentage;
            YSNLogger.logMessage(message);
            YSNSnoopyTracker.getInstance().sendEvent(message);
        }
    }

    /**
     * Use this method to track your clicks
     *
     * @param spaceId - Ad runtime code(for SPACEID)
     * @param spaceParams - position and other page level params
     * @param clickInfo - Ad context params
     */
    public void logClick(long spaceId, Map<String, Object> spaceParams, Map<String, Object> clickInfo) {
        p params = SnoopyUtils.toPayload(spaceParams);
        b_2 attributes = SnoopyUtils.toAttributes(clickInfo);
        v.d().a(spaceId, params, attributes);

        if (this.logLevel.getValue() >= YSNSnoopy.YSNLogLevel.YSNLogLevelBasic.getValue()) {
            String message = "LogClick - SpaceId: "+spaceId+", PageParams: "+((params==null)?null:spaceParams.toString())+", ClickInfo: "+((attributes==null)?null:clickInfo.toString());
            YSNLogger.logMessage(message);
            YSNSnoopyTracker.getInstance().sendEvent(message);
        }
    }

    /**
     * This function sets the time on how long to continue the session
     * @param timeMillis - Time in milli seconds.
     */
    public void setFlurrySessionTimeout(long timeMillis) {
        // This applies regardless of start or of whether a Flurry key is set.
        FlurryAgent.setContinueSessionMillis(timeMillis);
    }


    /**
     * Use this method to update the event stores with latest adoptout and bcookie values
     */
    protected void sendCookieParams() {
        if (eventStores != null) {
            for(final YSNEventStore eventStore : eventStores){
                // Only stores whose version has bit 1 receive the cookie params.
                if((eventStore.getStoreVersion() & 1) !=0){
                    //adoptout
                    eventStore.logGlobalParam("adoptout",String.valueOf(YIDCookie.isAvailable()));
                    String bCookie = YIDCookie.getBcookie();
                    // An empty cookie counts as missing and triggers an asynchronous fetch.
                    if(bCookie == null || (bCookie!=null && bCookie.equals(""))) {
                        // bcookie not available yet, fetch it asynchronously
                        YIDCookie.fetchBcookie(new YIDCookie.SnoopyGetBcookieCallBack() {
                            @Override
                            public void onBcookieResult(String bCookie, YSNSnoopyError error) {
                                // The fetched value is written as is, even when it is null.
                                eventStore.logGlobalParam("bcookie",bCookie);
                            }
                        });
                    } else {
                        eventStore.logGlobalParam("bcookie",bCookie);
                    }
                    //aocookie
                    eventStore.logGlobalParam("aocookie",YIDCookie.getYid());
                }
            }
        }
    }


public static class SnoopyOptions {
	
	protected String appId;
	protected String appSecret;
	protected YSNSnoopy.YSNEnvironment environment;
	protected Application application;
	
	public SnoopyOptions(String appId,String appSecret,YSNSnoopy.YSNEnvironment environment,Application application) {
		this.appId = appId;
		this.appSecret = appSecret;
		this.environment = environment;
		this.application = application;
	}

	private SnoopyOptions() {
	}

	public YSNSnoopy.SnoopyOptions setFlurryKey(String flurryKey){
		// This writes the key on the singleton, not on this options object. It must run before
		// start to take effect.
		YSNSnoopy.getInstance().flurryKey = flurryKey;
		return this;
	}

}

/**
 * Representation of different $NPY environment
 */
public enum YSNEnvironment {

    /**
     * Represents $NPY environment reserved for development
     */
    DEVELOPMENT,

    /**
     * Represents $NPY environment reserved for dogfooding
     */
    DOGFOOD,

    /**
     * Represents $NPY environment reserved for production
     */
    PRODUCTION;
    
    /**
     * These short strings are what get sent as the "at" global param: dev, dogfood or prod.
     */
    public String toString() {
        String str = "";
        switch (this) {
            case DEVELOPMENT: str = "dev"; break;
            case DOGFOOD: str = "dogfood"; break;
            case PRODUCTION: str = "prod"; break;
        }
        return str;
    }
}

/**
 * Representation of different $NPY log levels
 */
public enum YSNLogLevel {

    /**
     * Represents level where no logs will be printed
     */
    YSNLogLevelNone(0),

    /**
     * Represents level with just primary logs
     */
    YSNLogLevelBasic(1),

    /**
     * Represents level with all logs
     */
    YSNLogLevelVerbose(2);

    /**
     * Callers compare levels by this number. Verbose (2) passes every Basic (1) check.
     */
    private Integer value;

    private YSNLogLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}

    /**
     * Kinds of events the stores receive.
     */
    public enum YSNEventType {
        STANDARD, SCREENVIEW, LIFECYCLE, TIMED_START, TIMED_END
    }

    /**
     * Kinds of telemetry that logTelemetry forwards.
     */
    public enum YSNTelemetryEventType {
        YSNTelemetryEventTypeImageDownload, YSNTelemetryEventTypeNetworkComm, YSNTelemetryEventTypeParse,
        YSNTelemetryEventTypeTimeable, YSNTelemetryEventTypeViewRender
    }

}
