package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Flurry analytics agent (served only as an AAR, whose versions lack the
 * init(Context, String) called here). It uploads nothing: it keeps its settings and the events it
 * is given, so that a test or a try can read them back.
 */
public final class FlurryAgent {

    /**
     * One call: an event, or a timed event ended (ended).
     */
    public static class Event {
        public final String name;
        public final Map<String, String> params;
        public final boolean ended;

        Event(String name, Map<String, String> params, boolean ended) {
            this.name = name;
            this.params = params;
            this.ended = ended;
        }
    }

    public static final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());
    public static String apiKey;
    public static long continueSessionMillis;

    private FlurryAgent() {
    }

    public static void init(Context context, String apiKey) {
        FlurryAgent.apiKey = apiKey;
    }

    /** It logs nothing. */
    public static void setLogEnabled(boolean enabled) {
    }

    public static void setContinueSessionMillis(long millis) {
        continueSessionMillis = millis;
    }

    public static void logEvent(String name, Map<String, String> params) {
        events.add(new Event(name, params, false));
    }

    public static void logEvent(String name, Map<String, String> params, boolean timed) {
        events.add(new Event(name, params, false));
    }

    public static void endTimedEvent(String name, Map<String, String> params) {
        events.add(new Event(name, params, true));
    }
}
