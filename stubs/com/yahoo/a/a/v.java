package com.yahoo.a.a;

import android.content.Context;
import android.os.Handler;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/**
 * Stand-in for the obfuscated analytics tracker behind the snoopy stores (the real one uploads to
 * the maker's servers). It sends nothing: it keeps in memory what it is given (its settings,
 * events, screen views, lifecycle events, batch params, telemetry, cookies) so that a test or a
 * try can read it back, makes a bcookie when one is fetched and none is set, and calls its
 * listeners and handlers back.
 */
public class v {

    private static v instance;

    /**
     * One thing the tracker was given: kind is "event", "screen", "lifecycle", "telemetry",
     * "direct" or "click".
     */
    public static class Record {
        public final String kind;
        public final String name;
        public final p params;

        Record(String kind, String name, p params) {
            this.kind = kind;
            this.name = name;
            this.params = params;
        }
    }

    public final List<Record> records = Collections.synchronizedList(new ArrayList<Record>());
    /** Batch params, sent with every later event; tsrc, _pnr and _dtr are kept here too. */
    public final Map<String, String> batchParams = Collections.synchronizedMap(new HashMap<String, String>());
    /** The settings the tracker was started with; null until then. */
    public Properties properties;

    private String bcookie;
    private final Map<String, String> cookies = new HashMap<String, String>();
    private final List<Handler> handlers = new ArrayList<Handler>();

    public static synchronized v d() {
        if (instance == null) {
            instance = new v();
        }
        return instance;
    }

    /**
     * Starts the tracker; the project id and the space id are required.
     */
    public synchronized void a(w storage, Properties props, Context ctx) throws j {
        if (props == null || props.getProperty("ywaprjid") == null || props.getProperty("appspid") == null) {
            throw new j("ywaprjid and appspid are required");
        }
        properties = props;
    }

    private void record(String kind, String name, p params) {
        records.add(new Record(kind, name, params));
    }

    /** Event at the given time. */
    public void a(long time, String name, p params) {
        record("event", name, params);
    }

    /** Event now. */
    public void b(String name, p params) {
        record("event", name, params);
    }

    public void a(ab lifecycleEvent, p params) {
        record("lifecycle", String.valueOf(lifecycleEvent), params);
    }

    /** Screen view at the given time. */
    public void a(String screenName, long time, p params) {
        record("screen", screenName, params);
    }

    /** Screen view now. */
    public void a(String screenName, p params) {
        record("screen", screenName, params);
    }

    public void c(String key, String value) {
        batchParams.put(key, value);
    }

    public void b(String tsrc) {
        batchParams.put("tsrc", tsrc);
    }

    public void c(String pnr) {
        batchParams.put("_pnr", pnr);
    }

    public void d(String dtr) {
        batchParams.put("_dtr", dtr);
    }

    public void a(ad type, String json) {
        record("telemetry", String.valueOf(type), null);
    }

    public void a(String name, p params, int samplingPercentage) {
        record("direct", name, params);
    }

    public void a(long spaceId, p params, b_2 clickInfo) {
        record("click", String.valueOf(spaceId), params);
    }

    /** @return the bcookie, or null when none is set yet. */
    public synchronized String n() {
        return bcookie;
    }

    public synchronized Cookie o() {
        return (bcookie == null) ? null : new BasicClientCookie("B", bcookie);
    }

    /** Registers a handler that gets a message (obj: the bcookie) on every bcookie change. */
    public synchronized void a(Handler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    /**
     * Fetches the bcookie, making one when none is set; the listener, if any, gets it, or
     * ERR_YI13N_NOT_INITIALIZED before the tracker is started.
     */
    public void a(z listener) {
        String result;
        ae error = null;
        synchronized (this) {
            if (properties == null) {
                result = null;
                error = ae.ERR_YI13N_NOT_INITIALIZED;
            } else {
                if (bcookie == null) {
                    changeBcookie(UUID.randomUUID().toString().replace("-", "").substring(0, 13));
                }
                result = bcookie;
            }
        }
        if (listener != null) {
            listener.a(result, error);
        }
    }

    /**
     * Sets the bcookie; a null, empty or blank-holding value is refused as ERR_BC_INVALID_FORMAT.
     */
    public void a(String value, ac listener) {
        ae error = null;
        synchronized (this) {
            if (properties == null) {
                error = ae.ERR_YI13N_NOT_INITIALIZED;
            } else if (value == null || value.length() == 0 || !value.matches("[^\\s;]+")) {
                error = ae.ERR_BC_INVALID_FORMAT;
            } else {
                changeBcookie(value);
            }
        }
        if (listener != null) {
            listener.a(error);
        }
    }

    /** Removes the bcookie if it is the one given. */
    public synchronized void e(String value) {
        if (bcookie != null && bcookie.equals(value)) {
            changeBcookie(null);
        }
    }

    /** @return the YID, read from the "Y" cookie, or null. */
    public synchronized String q() {
        return cookies.get("Y");
    }

    public synchronized void a(String cookieKey, String value) {
        cookies.put(cookieKey, value);
    }

    public synchronized boolean r() {
        return q() != null;
    }

    /** Resets the identity: the bcookie and the cookies go. */
    public synchronized void h() {
        cookies.clear();
        changeBcookie(null);
    }

    private void changeBcookie(String value) {
        bcookie = value;
        for (Handler handler : handlers) {
            handler.obtainMessage(0, value).sendToTarget();
        }
    }
}
