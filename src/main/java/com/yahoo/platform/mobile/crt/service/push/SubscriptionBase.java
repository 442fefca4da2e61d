/*
 * Maintains a device's push subscriptions on a remote query service over HTTP POST, and caches
 * them per user key as a map from SubscriptionKey to the server's record key. subscribe queues
 * each request with its Dispatcher in pendingRequests, then flushPending drains the queue. For
 * each queued key it loads the server's list once, subscribes only keys not already cached, and
 * posts the result to every waiting listener. listSubscriptions reads the same cache, fetching it
 * first when absent. Network work runs on the calling thread, so the public methods block; results
 * reach listeners through Handlers on the chosen Looper.
 */
package com.yahoo.platform.mobile.crt.service.push;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.yahoo.mobile.client.share.util.Util;
import com.yahoo.platform.mobile.common.NetworkUtil;
import com.yahoo.platform.mobile.common.SdkLog;
import com.yahoo.platform.mobile.common.http.HttpClientFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the per-instance state shared by the subscribe, list and unsubscribe paths: appToken, the
 * subscriptionsByKey cache and the pendingRequests queue. None of it is synchronized, so callers
 * must keep each instance on one thread.
 */
abstract class SubscriptionBase {
    /**
     * Indexed by Environment2's ordinal in the constructor, so this order must follow that enum's
     * constant order. Entries containing env=stage switch on the diagnostics and requestTag
     * handling in isStagingUrl's callers.
     */
    private static final String[] SERVER_URLS = {
            "https://unp.query.example/v1/public/yql?env=stage",
            "https://unp.query.example/v1/public/yql?env=stage",
            "https://unp.query.example/v1/public/yql?env=prod",
            "https://unp.query.example/v1/public/yql?env=stage",
            "https://unp.query.example/v1/public/yql?env=stage",
            "https://unp.query.example/v1/public/yql?env=prod" };
    /**
     * Sleeps in milliseconds between attempts: 500, 800 and 1000. Its length of three allows four
     * attempts in total per request.
     */
    private static final long[] RETRY_DELAYS = {0x000001F4L, 0x00000320L, 0x000003E8L};

    /**
     * Stays null until a token is assigned. While it is null, subscribe keeps requests queued,
     * listSubscriptions reports ERR_APP_TOKEN and sendSubscription refuses to send.
     */
    protected String appToken;
    /**
     * Guards against asking for a token twice. requestAppToken sets it and restoreState clears it.
     */
    protected boolean tokenRequested;
    /**
     * Outer key is the user key and inner values are server record keys. An outer entry exists
     * only after a complete, error-free fetch, so its presence means the list is loaded.
     */
    protected Map<String, Map<SubscriptionKey, String>> subscriptionsByKey;
    /**
     * Built from the package name, so each app on the device gets a distinct key.
     */
    protected final String prefKey;
    protected final int version;
    protected Context context;
    private final String serverUrl;
    private final String deviceType;
    /**
     * Requests wait here by SubscriptionKey until flushPending answers and removes them. Several
     * callers asking for the same key share one list and one server call.
     */
    private Map<SubscriptionKey, List<Dispatcher<TopicRequest>>> pendingRequests;

    SubscriptionBase(Context context, Environment2 env, String deviceType) {
        // Chooses the endpoint once. Every later request from this instance goes to the same
        // server.
        serverUrl = SERVER_URLS[env.ordinal()];
        this.deviceType = deviceType;
        this.context = context;
        subscriptionsByKey = new HashMap<String, Map<SubscriptionKey, String>>();
        pendingRequests = new HashMap<SubscriptionKey, List<Dispatcher<TopicRequest>>>();
        prefKey = "pref_message_sdk_app_" + context.getPackageName();
        version = 1;
    }

    /**
     * Queues first, then decides whether the queue can be drained now. Online without a token, the
     * request waits for a later flushPending. Online with a token, or offline, the queue is
     * drained right away.
     */
    public void subscribe(SubscriptionKey subKey, ResultListener listener, Looper looper) {
        Map<SubscriptionKey, List<Dispatcher<TopicRequest>>> map = pendingRequests;
        // The new request is appended to whatever is already queued for this key, so duplicate
        // subscribes are answered together.
        List<Dispatcher<TopicRequest>> listsub = Dispatcher.getOrCreateList(map, subKey);

        Dispatcher<TopicRequest> dispatcher = new Dispatcher<TopicRequest>(new TopicRequest(subKey, listener), looper, context);
        listsub.add(dispatcher);

        // The false argument is passed through unchanged to NetworkUtil.isNetworkAvailable.
        if (NetworkUtil.isNetworkAvailable(context, false)) {
            // tokenRequested stops a second request while the first is outstanding. Until a token
            // arrives, queued requests get no answer.
            if(appToken == null){
                if (!tokenRequested)
                {
                    requestAppToken();
                }
            }else{
                if (SdkLog.logLevel <= 4) {
                    SdkLog.info("RTSubImpl", "has appToken already : " + appToken);
                }
                flushPending();
            }
        } else {
            // Offline, flushPending still answers the callers. fetchSubscriptions and
            // sendSubscription both return ERR_NETWORK, so any key not already cached gets that
            // code instead of waiting.
            flushPending();
        }
    }

    /**
     * Runs any fetch on the calling thread, then filters the cached keys by the query's type and
     * event type. The listener always gets a list, possibly empty, plus an error code.
     */
    public void listSubscriptions(SubscriptionQuery query, QueryListener queryListener, Looper looper) {
        String userKey = query.getUserKey();

        ErrorCode errorCode = ErrorCode.ERR_OK;
        // Without an app token nothing is fetched. The listener then gets ERR_APP_TOKEN along with
        // whatever is cached under the user key, which may be an empty list.
        if (appToken == null) {
            errorCode = ErrorCode.ERR_APP_TOKEN;
        }
        else if (subscriptionsByKey.get(userKey) == null) {
            // User queries send the cookie and key the cache by user key. Any other query uses a
            // no-argument TopicEntry.
            errorCode = fetchSubscriptions(query.getType() == SubscriptionType.USER ? new TopicEntry(query.getCookie(), query.getUserKey()) : new TopicEntry());
        }

        // Filtering matches both getType and eventType. For example, a query for TOPIC keys of one
        // event type skips USER keys and other event types cached under the same user key.
        List<SubscriptionKey> list = new ArrayList<SubscriptionKey>();
        Map<SubscriptionKey, String> map = subscriptionsByKey.get(userKey);
        if (map != null) {
            for (SubscriptionKey subKey : map.keySet()) {
                if (subKey.getType() == query.getType() && subKey.getEventType().equals(query.getEventType())) {
                    list.add(subKey);
                }
            }
        }

        // The result is posted rather than called directly, so the listener runs on the given
        // looper's thread. With no looper given, it runs on the main thread.
        if (queryListener != null) {
            if (looper == null) {
                looper = context.getMainLooper();
            }

            final QueryListener listener = queryListener;
            final ErrorCode error = errorCode;
            final List<SubscriptionKey> subList = list;
            Handler handler = new Handler(looper);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(subList, error);
                }
            });
        }
    }

    /**
     * In this class it only raises the flag. subscribe then skips further calls until restoreState
     * clears it.
     */
    protected void requestAppToken() {
        tokenRequested = true;
    }

    /**
     * Downloads the full subscription list page by page and caches it under entry.token only when
     * every page succeeds. Any failure returns early and caches nothing, so the next call tries
     * again from the first page.
     */
    private ErrorCode fetchSubscriptions(TopicEntry entry) {
        if (!NetworkUtil.isNetworkAvailable(context, false)) {
            return ErrorCode.ERR_NETWORK;
        }

        // A cached list is never refreshed here. A subscription made elsewhere shows up only if
        // sendSubscription adds it to this map.
        if (subscriptionsByKey.get(entry.token) != null) {
            return ErrorCode.ERR_OK;
        }

        // Collects entries from all pages before publishing, so readers never see half a list.
        Map<SubscriptionKey, String> map = new HashMap<SubscriptionKey, String>();
        int pageCount = 0;
        HttpClient httpClient = createHttpClient(serverUrl);
        if (httpClient != null) {
            boolean hasNextPage;
            String pagePivot = null;
            String pivotLast = null;
            boolean morePages = true;
            // Each page carries the next pivot. The loop ends when a page has none.
            while (morePages) {
                pageCount++;
                // Hard cap against a server that keeps returning new pivots. The 51st request is
                // not sent, and the method fails with ERR_SERVER_INTERNAL.
                if (pageCount > 50) {
                    if (SdkLog.logLevel <= 5)
                        SdkLog.warn("RTSubImpl", "Server returns more than 50 pages");
                    return ErrorCode.ERR_SERVER_INTERNAL;
                }
                String yql = buildListQuery(pagePivot);
                String url = buildYqlUrl(serverUrl, yql, false);

                if (SdkLog.logLevel <= 3) {
                    SdkLog.debug("RTSubImpl", "YQL is " + yql);
                    SdkLog.debug("RTSubImpl", "list topics req : " + url);
                }

                HttpPost httpPost = new HttpPost(url);
                // Only user entries send the cookie. Device-level lists go without it.
                if (entry.hasValue) {
                    setUserCookie(httpPost, entry.topic);
                }
                InputStream inputStream = null;
                try {
                    HttpResponse httpResponse = httpClient.execute(httpPost);

                    int statusCode = 0;

                    StatusLine statusLine = httpResponse.getStatusLine();
                    if (statusLine != null) {
                        statusCode = statusLine.getStatusCode();
                    }

                    if (SdkLog.logLevel <= 3) {
                        SdkLog.debug("RTSubImpl", "status code is " + statusCode);
                    }

                    HttpEntity httpEntity = null;
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream(512);
                    httpEntity = httpResponse.getEntity();

                    if (null != httpEntity) {
                        inputStream = httpEntity.getContent();
                        byte[] buffer = new byte[512];
                        while (true) {
                            int count = inputStream.read(buffer);
                            // Stops at end of stream, where read returns -1. A zero-length read
                            // also ends the body.
                            if (0 >= count) {
                                break;
                            }
                            bytes.write(buffer, 0, count);
                        }
                    }

                    String result = bytes.toString("UTF-8");
                    if (SdkLog.logLevel <= 3) {
                        SdkLog.debug("RTSubImpl", "list topics rsp : " + result);
                    }

                    // The body is read and logged before this check, so error responses still
                    // appear in the debug log.
                    if (statusCode != 200) {
                        return ErrorCode.ERR_SERVER_INTERNAL;
                    }
                    JSONObject res = new JSONObject(result);
                    res = res.getJSONObject("query").getJSONObject("results").getJSONObject("json");

                    // The JSON path query.results.json must exist. A missing level throws
                    // JSONException and fails the whole fetch.
                    if (res.has("nextPagePivot")) {
                        pagePivot = res.getString("nextPagePivot");

                        // Only the first pivot is remembered. Trace: page 1 gives A and is stored;
                        // page 2 gives B and goes on; page 3 giving A again returns
                        // ERR_SERVER_INTERNAL. Loops that avoid A are ended by the 50-page cap.
                        if (pivotLast == null) {
                            pivotLast = pagePivot;
                        } else if (pagePivot.equals(pivotLast)) {
                            if (SdkLog.logLevel <= 5)
                                SdkLog.warn("RTSubImpl", "Server returns incorrect pagePivot " + pagePivot);
                            return ErrorCode.ERR_SERVER_INTERNAL;
                        }

                        if (SdkLog.logLevel <= 3) {
                            SdkLog.debug("RTSubImpl", "paging, next page pivot is " + pagePivot);
                        }
                        hasNextPage = true;
                    } else {
                        hasNextPage = false;
                        pagePivot = null;
                        if (SdkLog.logLevel <= 3)
                            SdkLog.debug("RTSubImpl", "no more pages ");
                    }
                    // The server may send one subscription as a bare object instead of a
                    // one-element array, so that case is wrapped into an array.
                    JSONArray subArray = res.optJSONArray("subscriptions");
                    if (subArray == null) {
                        JSONObject json = res.optJSONObject("subscriptions");
                        if (null != json) {
                            subArray = new JSONArray();
                            subArray.put(json);
                        }
                    }

                    if (subArray != null) {
                        for (int i = 0; i < subArray.length(); i++) {
                            try {
                                JSONObject jsonObj = (JSONObject) subArray.get(i);
                                String eventType = jsonObj.getString("eventType");
                                String topic = jsonObj.getJSONObject("channelDetails").optString("topic");
                                String recordKey = jsonObj.getString("recordKey");
                                String matchQuery = jsonObj.optString("matchQueryString");

                                // User entries keep every record, with or without a topic. Each is
                                // keyed by event type, the entry's cookie and token, and the topic
                                // when present.
                                if (entry.hasValue) {
                                    if (null != topic && topic.length() > 0) {
                                        map.put(new UserTopicSubscriptionKey(eventType, entry.topic, entry.token, topic), recordKey);
                                    } else {
                                        map.put(new UserTopicSubscriptionKey(eventType, entry.topic, entry.token), recordKey);
                                    }
                                } else {
                                    // Device-level records with neither a topic nor a match query
                                    // are dropped. A malformed record is skipped by the inner
                                    // catch without failing the page.
                                    if (null != topic && topic.length() > 0) {
                                        map.put(new TopicSubscriptionKey(eventType, topic), recordKey);
                                    } else if (null != matchQuery && matchQuery.length() > 0) {
                                        map.put(new MatchQuerySubscriptionKey(eventType, matchQuery), recordKey);
                                    }
                                }

                            } catch (JSONException ex2) {
                                if (SdkLog.logLevel <= 5)
                                    SdkLog.warn("RTSubImpl", "doListTopics(), JSONExpcetion " + ex2.getMessage());
                            }
                        }
                    }
                    // Set only after the page is fully parsed, so a thrown exception leaves the
                    // loop through a return instead.
                    morePages = hasNextPage;
                } catch (JSONException ex) {
                    if (SdkLog.logLevel <= 5)
                        SdkLog.warn("RTSubImpl", "doListTopics(), JSONExpcetion " + ex.getMessage());
                    // A malformed page fails the whole fetch, even if earlier pages parsed.
                    return ErrorCode.ERR_SERVER_INTERNAL;
                } catch (IOException e) {
                    if (SdkLog.logLevel <= 5)
                        SdkLog.warn("RTSubImpl", "doListTopics(), IOException " + e.getMessage());
                    return ErrorCode.ERR_HTTP;
                }
                finally {
                    closeStream(inputStream);
                }
            }
            // Publishes the list, even an empty one. The empty map still counts as loaded and
            // stops later fetches for this key.
            subscriptionsByKey.put(entry.token, map);
        } else {
            return ErrorCode.ERR_HTTP;
        }

        return ErrorCode.ERR_OK;
    }

    /**
     * The first page has no pivot clause. Later pages add the pivot returned by the previous page.
     */
    private String buildListQuery(String pagePivot) {
        if (pagePivot == null) {
            return String.format("select * from unp.subscriptions where deviceId=\"%s\" and appId=\"%s\"", new Object[]{escapeYql(appToken), escapeYql(context.getPackageName())});
        }
        return String.format("select * from unp.subscriptions where deviceId=\"%s\" and appId=\"%s\" and nextPagePivot=\"%s\"", new Object[]{escapeYql(appToken), escapeYql(context.getPackageName()), escapeYql(pagePivot)});
    }

    /**
     * Makes a value safe to sit inside a double-quoted literal in the query text.
     */
    private static String escapeYql(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled before quotes are escaped. Otherwise the backslash added for
        // a quote would be doubled too. Example: a"b\ becomes a\"b\\.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Drains every queued key in turn, then empties the queue. This is the only place queued
     * listeners are answered.
     */
    protected void flushPending() {
        if (SdkLog.logLevel <= 3) {
            SdkLog.debug("RTSubImpl", "start to doSubscription()");
        }
        Iterator<?> iterator = pendingRequests.entrySet().iterator();
        while (iterator.hasNext()) {
            java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) iterator.next();
            List<Dispatcher<TopicRequest>> list = (List<Dispatcher<TopicRequest>>) entry.getValue();
            // Each list holds requests for one key, so the first dispatcher's key stands for all
            // of them.
            SubscriptionKey subKey = (list.get(0)).payload.key;
            TopicEntry topicEntry = subKey.getType() == SubscriptionType.USER ? new TopicEntry(subKey.getCookie(), subKey.getUserKey()) : new TopicEntry();
            // Without a token no list is loaded. The lookup below may then find no map, and
            // sendSubscription returns ERR_APP_TOKEN.
            if (appToken != null) {
                fetchSubscriptions(topicEntry);
            }
            String userKey = subKey.getUserKey();

            Map<SubscriptionKey, String> map = subscriptionsByKey.get(userKey);
            // A key already on the server is reported as ERR_OK without sending anything.
            // Otherwise the subscribe request goes out once for all listeners of this key.
            ErrorCode errorCode = map != null && map.containsKey(entry.getKey()) ? ErrorCode.ERR_OK : sendSubscription(subKey);

            // Each listener is posted on its own dispatcher's handler, so callers on different
            // loopers each get the result on their own thread.
            for (Dispatcher<TopicRequest> dispatcher : list) {
                // Send the result back.
                final ResultListener listener = dispatcher.payload.callback;
                final ErrorCode error = errorCode;
                if (listener != null) {
                    dispatcher.handler.post(new Runnable() {
                        public void run() {
                            listener.onResult(error);
                        }
                    });
                }
            }
            // The iterator removes the entry, which is the only way to remove entries while
            // walking the map.
            list.clear();
            iterator.remove();
        }
    }

    /**
     * serverUrl already carries a query string, so the query and format parameters are joined with
     * ampersands. Diagnostics are requested only on staging, for logDebugResponse to read.
     */
    private static String buildYqlUrl(String serverUrl, String yql, boolean diagnostics) {
        StringBuffer buffer = (new StringBuffer(serverUrl)).append("&q=");
        Util.appendUrlEncoded(buffer, yql, false);
        buffer.append("&format=json");
        if (diagnostics) {
            buffer.append("&diagnostics=true");
        }
        return buffer.toString();
    }

    /**
     * Sends one insert and retries up to three more times on any failure. It returns the last
     * error once the delays run out. On success the new record key is added to the cached list, if
     * that list is loaded.
     */
    protected ErrorCode sendSubscription(SubscriptionKey subKey) {
        if (!NetworkUtil.isNetworkAvailable(context, false)) {
            return ErrorCode.ERR_NETWORK;
        }
        if (appToken == null) {
            return ErrorCode.ERR_APP_TOKEN;
        }

        String subscribeQuery = buildSubscribeQuery(subKey);
        boolean isStage = isStagingUrl(serverUrl);
        String url = buildYqlUrl(serverUrl, subscribeQuery, isStage);

        if (SdkLog.logLevel <= 3) {
            SdkLog.debug("RTSubImpl", "subscribe YQL is " + subscribeQuery);
            SdkLog.debug("RTSubImpl", "URL is " + url);
        }

        // The same request object is sent on every attempt.
        HttpPost httpPost = new HttpPost(url);
        if (subKey.getType() == SubscriptionType.USER) {
            setUserCookie(httpPost, subKey.getCookie());
        }

        // A random tag is sent on staging only, and the same tag is printed to the debug log.
        if (isStage) {
            String requestTag = generateRequestTag();
            httpPost.setHeader("requestTag", requestTag);
        }

        // A null client means construction failed; it is reported as ERR_HTTP without retrying.
        HttpClient httpClient = createHttpClient(serverUrl);
        if (httpClient != null) {
            InputStream inputStream = null;
            // Runs 0 to 3, giving four attempts. In the worst case the calls block for 2.3 seconds
            // of sleep plus up to four request timeouts.
            int retryCount = 0;
            while (true) {
                if (SdkLog.logLevel <= 3) {
                    SdkLog.debug("RTSubImpl", "try subscription " + (retryCount + 1) + " time(s)");
                }
                ErrorCode errorCode = ErrorCode.ERR_HTTP;
                try {
                    HttpResponse httpResponse = httpClient.execute(httpPost);

                    int statusCode = 0;

                    StatusLine statusLine = httpResponse.getStatusLine();
                    if (statusLine != null) {
                        statusCode = statusLine.getStatusCode();
                    }

                    if (SdkLog.logLevel <= 3) {
                        SdkLog.debug("RTSubImpl", "status code is " + statusCode);
                    }

                    HttpEntity httpEntity = null;
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream(512);
                    httpEntity = httpResponse.getEntity();

                    if (null != httpEntity) {
                        inputStream = httpEntity.getContent();
                        byte[] buffer = new byte[512];
                        while (true) {
                            int count = inputStream.read(buffer);
                            if (0 >= count) {
                                break;
                            }
                            bytes.write(buffer, 0, count);
                        }
                    }

                    String response = bytes.toString("UTF-8");
                    if (SdkLog.logLevel <= 3) {
                        SdkLog.debug("RTSubImpl", "subcribe response is " + response);
                    }

                    if (isStage && SdkLog.logLevel <= 3) {
                        logDebugResponse(statusCode, response);
                    }

                    if (statusCode != 200) {
                        errorCode = ErrorCode.ERR_SERVER_INTERNAL;
                    } else {
                        JSONObject recordObject = new JSONObject(response);
                        String recordKey = recordObject.getJSONObject("query").getJSONObject("results").getJSONObject("json").getString("recordKey");
                        String key = subKey.getUserKey();
                        // If the list was never fetched there is no map, and the new record key is
                        // not cached. The next fetch loads it from the server.
                        Map<SubscriptionKey, String> recordMap = subscriptionsByKey.get(key);
                        if (recordMap != null) {
                            recordMap.put(subKey, recordKey);
                            subscriptionsByKey.put(key, recordMap);
                        }
                        errorCode = ErrorCode.ERR_OK;
                    }
                } catch (JSONException ex2) {
                    if (SdkLog.logLevel <= 5)
                        SdkLog.warn("RTSubImpl", "sendSubscriptionAndCacheResult(), JSONExpcetion " + ex2.getMessage());
                    // A 200 response without a record key is treated like a server error and
                    // retried.
                    errorCode = ErrorCode.ERR_SERVER_INTERNAL;
                } catch (IOException e) {
                    if (SdkLog.logLevel <= 5)
                        SdkLog.warn("RTSubImpl", "sendSubscriptionAndCacheResult(), IOException " + e.getMessage());
                    errorCode = ErrorCode.ERR_HTTP;
                }
                finally {
                    closeStream(inputStream);
                }

                if (errorCode == ErrorCode.ERR_OK) {
                    // the retry is over there is no need to continue
                    if (SdkLog.logLevel <= 3) {
                        SdkLog.debug("RTSubImpl", "subscription success at " + (retryCount + 1) + " time(s) try");
                    }
                    return ErrorCode.ERR_OK;
                }

                if (SdkLog.logLevel <= 3) {
                    SdkLog.debug("RTSubImpl", "subscription failure at " + (retryCount + 1) + " time(s) try with error code " + errorCode.name());
                }

                // After the fourth failed attempt retryCount equals the array length, so nothing
                // past the last delay is read.
                if (retryCount == RETRY_DELAYS.length) {
                    if (SdkLog.logLevel <= 3) {
                        SdkLog.debug("RTSubImpl", "will NOT retry anymore");
                    }
                    return errorCode;
                }

                if (SdkLog.logLevel <= 3) {
                    SdkLog.debug("RTSubImpl", "will retry after " + RETRY_DELAYS[retryCount] + " ms");
                }
                // An interrupted sleep is logged and ignored, and the next attempt proceeds at
                // once.
                try {
                    Thread.sleep(RETRY_DELAYS[retryCount]);
                } catch (InterruptedException ex) {
                    if (SdkLog.logLevel <= 3) {
                        SdkLog.debug("RTSubImpl", "sendSubscriptionAndCacheResult(), InterruptedException " + ex.getMessage());
                    }
                }
                ++retryCount;
            }
        } else {
            return ErrorCode.ERR_HTTP;
        }
    }

    /**
     * Builds the insert for one of three shapes. USER keys send a topic only when it is non-empty.
     * TOPIC keys send both the topic and a match query derived from it. Any other type sends the
     * key's own match query.
     */
    private String buildSubscribeQuery(SubscriptionKey subKey) {
        String yql;

        // For USER keys, getTopic must not return null, or isEmpty throws.
        if (subKey.getType() == SubscriptionType.USER) {
            if (subKey.getTopic().isEmpty()) {
                yql = String.format("insert into unp.subscriptions(eventType,appId,deviceId,deviceType)" + "values(\"%s\",\"%s\",\"%s\",\"%s\")",
                        new Object[]{escapeYql(subKey.getEventType()), escapeYql(context.getPackageName()), escapeYql(appToken), escapeYql(deviceType)});
            }
            else {
                yql = String.format("insert into unp.subscriptions(eventType,appId,deviceId,deviceType,topic)" + "values(\"%s\",\"%s\",\"%s\",\"%s\",\"%s\")",
                        new Object[]{escapeYql(subKey.getEventType()), escapeYql(context.getPackageName()), escapeYql(appToken), escapeYql(deviceType), escapeYql(subKey.getTopic())});
            }
        } else if (subKey.getType() == SubscriptionType.TOPIC) {
            // matchQueryString=eventData.field1=<topic>
            String matchQueryString = String.format("eventData.field1=%s", subKey.getTopic());
            // The topic goes unescaped into matchQueryString, but the whole string is escaped when
            // placed in the insert.
            yql = String.format(
                    "insert into unp.subscriptions(eventType,appId,deviceId,deviceType,topic,matchQueryString)" + "values(\"%s\",\"%s\",\"%s\",\"%s\",\"%s\",\"%s\")",
                    new Object[]{escapeYql(subKey.getEventType()), escapeYql(context.getPackageName()), escapeYql(appToken), escapeYql(deviceType), escapeYql(subKey.getTopic()), escapeYql(matchQueryString)});
        } else {
            yql = String.format("insert into unp.subscriptions(eventType,appId,deviceId,deviceType,matchQueryString)" + "values(\"%s\",\"%s\",\"%s\",\"%s\",\"%s\")",
                    new Object[]{escapeYql(subKey.getEventType()), escapeYql(context.getPackageName()), escapeYql(appToken), escapeYql(deviceType), escapeYql(subKey.getMatchQuery())});
        }

        return yql;
    }

    /**
     * Sends the caller's cookie string as the whole Cookie header, replacing any header already
     * set.
     */
    private static void setUserCookie(HttpPost httpPost, String token) {
        if (SdkLog.logLevel <= 3) {
            SdkLog.debug("RTSubImpl", "user based request");
        }
        httpPost.setHeader("Cookie", token);
    }

    /**
     * Deletes by server subscription id with the same four-attempt retry as sendSubscription.
     * Unlike that method, it needs no app token and leaves subscriptionsByKey unchanged.
     */
    protected ErrorCode sendUnsubscription(SubscriptionKey subKey, String subId) {
        if (!NetworkUtil.isNetworkAvailable(context, false)) {
            return ErrorCode.ERR_NETWORK;
        }

        // subId is the record key stored in subscriptionsByKey, escaped like every other value.
        String unsubscribeQuery = buildUnsubscribeQuery(subId);
        boolean isStage = isStagingUrl(serverUrl);
        String url = buildYqlUrl(serverUrl, unsubscribeQuery, isStage);

        if (SdkLog.logLevel <= 3) {
            SdkLog.debug("RTSubImpl", "unsubscribe YQL is " + unsubscribeQuery);
            SdkLog.debug("RTSubImpl", "URL is " + url);
        }
        HttpPost httpPost = new HttpPost(url);
        if (subKey.getType() == SubscriptionType.USER) {
            setUserCookie(httpPost, subKey.getCookie());
        }

        if (isStage) {
            String requestTag = generateRequestTag();
            httpPost.setHeader("requestTag", requestTag);
        }

        HttpClient httpClient = createHttpClient(serverUrl);
        if (httpClient != null) {
            InputStream inputStream = null;
            int retryCount = 0;
            while (true) {
                if (SdkLog.logLevel <= 3) {
                    SdkLog.debug("RTSubImpl", "try unsubscription " + (retryCount + 1) + " time(s)");
                }
                ErrorCode errorCode = ErrorCode.ERR_HTTP;
                try {
                    HttpResponse httpResponse = httpClient.execute(httpPost);

                    int statusCode = 0;

                    StatusLine statusLine = httpResponse.getStatusLine();
                    if (statusLine != null) {
                        statusCode = statusLine.getStatusCode();
                    }

                    if (SdkLog.logLevel <= 3) {
                        SdkLog.debug("RTSubImpl", "status code is " + statusCode);
                    }

                    HttpEntity httpEntity = null;
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream(512);
                    httpEntity = httpResponse.getEntity();

                    if (null != httpEntity) {
                        inputStream = httpEntity.getContent();
                        byte[] buffer = new byte[512];
                        while (true) {
                            int count = inputStream.read(buffer);
                            if (0 >= count) {
                                break;
                            }
                            bytes.write(buffer, 0, count);
                        }
                    }

                    String response = bytes.toString("UTF-8");
                    if (SdkLog.logLevel <= 3) {
                        SdkLog.debug("RTSubImpl", "unsubcribe response : " + response);
                    }

                    if (isStage && SdkLog.logLevel <= 3) {
                        logDebugResponse(statusCode, response);
                    }

                    // The body is not parsed here, so any 200 counts as success.
                    if (statusCode != 200) {
                        errorCode = ErrorCode.ERR_SERVER_INTERNAL;
                    } else {
                        errorCode = ErrorCode.ERR_OK;
                    }
                } catch (IOException e) {
                    if (SdkLog.logLevel <= 5)
                        SdkLog.warn("RTSubImpl", "sendUnsubscription(), IOException " + e.getMessage());
                    errorCode = ErrorCode.ERR_HTTP;
                }
                finally {
                    closeStream(inputStream);
                }

                if (errorCode == ErrorCode.ERR_OK) {
                    if (SdkLog.logLevel <= 3) {
                        SdkLog.debug("RTSubImpl", "unsubscription success at " + (retryCount + 1) + " time(s) try");
                    }
                    return ErrorCode.ERR_OK;
                }

                if (SdkLog.logLevel <= 3) {
                    SdkLog.debug("RTSubImpl", "unsubscription failure at " + (retryCount + 1) + " time(s) try with error code " + errorCode.name());
                }

                // Same bound as in sendSubscription: at most three sleeps and four attempts.
                if (retryCount == RETRY_DELAYS.length) {
                    if (SdkLog.logLevel <= 3) {
                        SdkLog.debug("RTSubImpl", "will NOT retry anymore");
                    }
                    return errorCode;
                }

                if (SdkLog.logLevel <= 3) {
                    SdkLog.debug("RTSubImpl", "will retry after " + RETRY_DELAYS[retryCount] + " ms");
                }
                try {
                    Thread.sleep(RETRY_DELAYS[retryCount]);
                } catch (InterruptedException ex) {
                    if (SdkLog.logLevel <= 3) {
                        SdkLog.debug("RTSubImpl", "sendUnsubscription(), InterruptedException " + ex.getMessage());
                    }
                }
                ++retryCount;
            }
        } else {
            return ErrorCode.ERR_HTTP;
        }
    }

    /**
     * Builds a query with a single equality on subscriptionId, so at most one record is matched by
     * id.
     */
    private static String buildUnsubscribeQuery(String subId) {
        String yql = String.format("delete from unp.subscriptions where subscriptionId=\"%s\"", new Object[] { escapeYql(subId) });
        return yql;
    }

    /**
     * Any failure while building or configuring the client yields null. Callers turn null into
     * ERR_HTTP.
     */
    private static HttpClient createHttpClient(String url) {
        HttpClient client;
        try {
            client = HttpClientFactory.create(url);
            // Connect and read timeouts of 30000 ms each apply to every request made with this
            // client.
            client.getParams().setParameter("http.connection.timeout", 30000);
            client.getParams().setParameter("http.socket.timeout", 30000);
        } catch (Exception e) {
            if (SdkLog.logLevel <= 5)
                SdkLog.warn("RTSubImpl", "getHttpClientForUNP(), Expcetion " + e.getMessage());
            client = null;
        }
        return client;
    }

    /**
     * Prints the server diagnostics and results for staging calls. A missing field logs one line
     * and is otherwise ignored, so debugging never changes the outcome.
     */
    private static void logDebugResponse(int statusCode, String session) {
        try {
            // Successful responses nest data under query and failed ones under error.
            String root = (statusCode == 200) ? "query" : "error";
            JSONObject object = new JSONObject(session);
            String debugLog = object.getJSONObject(root).getJSONObject("diagnostics").getJSONArray("log").toString();
            SdkLog.debug("RTSubImpl", "debug mode, debug log : " + debugLog);
            String result = object.getJSONObject(root).getJSONObject("results").toString();
            SdkLog.debug("RTSubImpl", "debug mode, results : " + result);
        } catch (JSONException e) {
            SdkLog.debug("RTSubImpl", "JSONException while getting debug log");
        }
    }

    /**
     * A plain substring test on the configured URL.
     */
    private static boolean isStagingUrl(String url) {
        return url.contains("env=stage");
    }

    /**
     * Returns 24 characters drawn uniformly from 36 lowercase letters and digits. It is meant only
     * as a tag to match one request in logs.
     */
    private static String generateRequestTag() {
        char[] charArray = "0123456789abcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder stringBuilder = new StringBuilder(24);
        Random random = new Random();
        for (int index = 0; index < 24; ++index) {
            int count = random.nextInt(charArray.length);
            stringBuilder.append(charArray[count]);
        }
        if (SdkLog.logLevel <= 3) {
            SdkLog.debug("RTSubImpl", "debug mode, requestTag is " + stringBuilder.toString());
        }
        return stringBuilder.toString();
    }

    /**
     * Close failures are logged and dropped, so cleanup in finally blocks cannot replace the
     * method's result.
     */
    private static void closeStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ex) {
                if (SdkLog.logLevel <= 3)
                    SdkLog.debug("RTSubImpl", "closeInputStream(), IOException " + ex.getMessage());
            }
        }
    }

    /**
     * The bundle is not read. Clearing the flag lets the next subscribe ask for a token again.
     */
    void restoreState(Bundle b) {
        tokenRequested = false;
    }
}
