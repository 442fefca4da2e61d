package com.yahoo.mobile.client.android.snoopy;

import java.util.UUID;

/**
 * Holds the application credentials and the id of the session that started with it.
 */
public class YSNForwarder {

    private final String appId;
    private final String appSecret;
    /**
     * Made once, when YSNSnoopy starts, so one process run is one session.
     */
    private final String sessionId;

    public YSNForwarder(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.sessionId = UUID.randomUUID().toString();
    }

    public String getSessionId() {
        return sessionId;
    }
}
