package com.yahoo.mobile.client.android.snoopy;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.yahoo.mobile.client.android.snoopy.YSNSnoopy.YSNEventType;
import com.yahoo.mobile.client.android.snoopy.YSNSnoopy.YSNLogLevel;
import com.yahoo.mobile.client.android.snoopy.logger.YSNLogger;

import java.util.List;

/**
 * Sends the application lifecycle events to the event stores: app_start when started, app_act when
 * the app comes to the foreground (its first started activity) and app_inact when it goes to the
 * background (its last activity stopped), or when a session is forced on older platforms.
 */
public class YSNAppLifecycleEventGenerator {

    /**
     * Lifecycle event names, as sent to the stores.
     */
    public enum LIFECYCLE_EVENT {
        app_act, app_inact, app_start, app_stop
    }

    private final List<YSNEventStore> eventStores;
    private final YSNLogLevel logLevel;
    /**
     * Activities started and not yet stopped; touched on the main thread only.
     */
    private int startedActivities = 0;

    public YSNAppLifecycleEventGenerator(List<YSNEventStore> eventStores, Context context, YSNLogLevel logLevel) {
        this.eventStores = eventStores;
        this.logLevel = logLevel;
    }

    public void start() {
        sendEvent(LIFECYCLE_EVENT.app_start);
    }

    public void startSession() {
        sendEvent(LIFECYCLE_EVENT.app_act);
    }

    public void endSession() {
        sendEvent(LIFECYCLE_EVENT.app_inact);
    }

    /**
     * Builds the event first, so it carries the previous lifecycle event, then records this one as
     * the latest and hands it to every store.
     */
    private void sendEvent(LIFECYCLE_EVENT lifecycleEvent) {
        YSNEventFactory factory = YSNEventFactory.getInstance();
        YSNEvent event = factory.createEvent(YSNEventType.LIFECYCLE, lifecycleEvent.toString(), 0, null, false);
        factory.setLifecycleEvent(lifecycleEvent, System.currentTimeMillis());
        for (YSNEventStore eventStore : eventStores) {
            eventStore.logEvent(event);
        }
        if (logLevel.getValue() >= YSNLogLevel.YSNLogLevelBasic.getValue()) {
            YSNLogger.logEvent(event);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    startSession();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (startedActivities > 0 && --startedActivities == 0) {
                    endSession();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }
}
