/*
 * Holds a timed event: startTimedEvent builds one with TIMED_START and calls markStart before
 * logging it, and getElapsedTime measures wall-clock milliseconds since that mark.
 */
package com.yahoo.mobile.client.android.snoopy;

import java.util.Map;

/**
 * Representation of a Snoopy timed event.
 */
public class YSNTimedEvent extends YSNEvent {

    private boolean active = true;
    private long startTime;

    public YSNTimedEvent(YSNSnoopy.YSNEventType type, String eventName, long timestamp,
			Map<String, Object> params, boolean shouldPassParams) {
		super(type, eventName, timestamp, params, shouldPassParams);
	}

	public void markStart() {
        startTime = System.currentTimeMillis();
    }

    public boolean isActive() {
        return active;
    }
    
    /**
     * Without markStart, startTime stays 0, so this returns the current epoch time rather than a
     * duration.
     */
    public long getElapsedTime() {
    	return (System.currentTimeMillis() - startTime);    	
    }
}
