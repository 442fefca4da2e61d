package com.yahoo.mobile.client.crashmanager.utils;

/**
 * The crash count kept in the crash preferences and the time (epoch millis) its window began.
 */
public class CrashStatistics {

    private final int count;
    private final long timestamp;

    public CrashStatistics(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
