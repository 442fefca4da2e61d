/*
 * Forwards analytics events to the Flurry SDK. The constructor initializes FlurryAgent with the
 * app key and turns Flurry logging on at level Basic or above. logEvent turns params into a string
 * map and picks the Flurry call from the event type: STANDARD, SCREENVIEW, TIMED_START and
 * TIMED_END are sent, and any other type is dropped silently. checkParamLimit guards every send
 * and reports and drops any event carrying more than ten parameters.
 */
package com.yahoo.mobile.client.android.snoopy;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.yahoo.mobile.client.android.snoopy.YSNSnoopy.YSNEnvironment;
import com.yahoo.mobile.client.android.snoopy.YSNSnoopy.YSNLogLevel;
import com.yahoo.mobile.client.android.snoopy.util.SnoopyUtils;

import java.util.HashMap;
import java.util.Map;

public class YSNFlurryForwardingStore implements YSNEventStore {

    private YSNEnvironment environment;

    public YSNFlurryForwardingStore(Context context, String flurryAppKey,
                YSNLogLevel level, YSNEnvironment environment) {
        this.environment=environment;
        if (flurryAppKey == null){
            // A null key is only reported; Flurry is never initialized, but the store is still
            // built and later calls still reach FlurryAgent.
            SnoopyUtils.logException(new IllegalArgumentException("Cannot initialize without API key"), environment);
        }else {
            if(level.getValue()>= YSNLogLevel.YSNLogLevelBasic.getValue()){
                FlurryAgent.setLogEnabled(true);
            }else{
                FlurryAgent.setLogEnabled(false);
            }

            FlurryAgent.init(context, flurryAppKey);
        }
    }

    @Override
    public void logEvent(YSNEvent event) {
        // SCREENVIEW creates a map when this is null, since it must add screen_name.
        Map<String, String> paramsMap = SnoopyUtils.toStringMap(event.params);

        switch (event.type) {
            case STANDARD:
                if (! checkParamLimit(paramsMap))
                    FlurryAgent.logEvent(event.name, paramsMap);
                break;
            case SCREENVIEW:
                if (paramsMap == null)
                    paramsMap = new HashMap<String, String>();
                // screen_name counts toward the limit, so ten caller params plus it makes eleven
                // and the event is dropped.
                paramsMap.put("screen_name", event.name);
                if (! checkParamLimit(paramsMap))
                    FlurryAgent.logEvent("ScreenView", paramsMap);
                break;
            case TIMED_END:
                if (! checkParamLimit(paramsMap))
                    FlurryAgent.endTimedEvent(event.name, paramsMap);
                break;
            case TIMED_START:
                // The cast assumes every TIMED_START event is a YSNTimedEvent, otherwise it throws
                // ClassCastException; isActive becomes Flurry's timed flag.
                YSNTimedEvent e = (YSNTimedEvent) event;
                if (! checkParamLimit(paramsMap))
                    FlurryAgent.logEvent(event.name, paramsMap, e.isActive());
                break;
            default:
                break;
        }
    }

    @Override
    public void logGlobalParam(String key, String value) {
        Map<String,String> paramMap = null;
        // A null value sends the event with a null map rather than a key mapped to null.
        if(value != null){
            paramMap = new HashMap<String, String>();
            paramMap.put(key, value);
        }
        // Records a light-weight Flurry event carrying the global parameter
        FlurryAgent.logEvent("GlobalParam", paramMap);
    }

    @Override
    public int getStoreVersion() {
        return 1;
    }

    private boolean checkParamLimit(Map<String, String> paramsMap) {
        boolean isExceeded = false;

        // A null map passes; ten entries pass, eleven are reported and skipped.
        if (paramsMap != null && paramsMap.size() > 10) {
            SnoopyUtils.logException(new IllegalArgumentException("Flurry does not accept more than 10 parameters"), environment);
            isExceeded = true;
        }

        return isExceeded;
    }
}
