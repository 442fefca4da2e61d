package com.yahoo.mobile.client.share.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * A log record whose message starts with its time in raw milliseconds.
 */
public class MmapLogRecord extends LogRecord {

    private final long timestamp;

    public MmapLogRecord(Level level, String message, long timestamp) {
        super(level, message);
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
