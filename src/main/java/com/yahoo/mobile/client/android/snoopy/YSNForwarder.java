package com.yahoo.mobile.client.android.snoopy;

import java.util.UUID;

/**
 * Holds the id of the session that started with the application credentials.
 */
public class YSNForwarder {

    /**
     * Made once, when YSNSnoopy starts, so one process run is one session.
     */
    private final String sessionId;

    public YSNForwarder(String appId, String appSecret) {
        this.sessionId = UUID.randomUUID().toString();
    }

    public String getSessionId() {
        return sessionId;
    }
}
