/*
 * Contract for event sinks: accept events and global key-value pairs, and report a version.
 */
package com.yahoo.mobile.client.android.snoopy;

public interface YSNEventStore  {
    void logEvent(YSNEvent event);
    public void logGlobalParam(String key, String value);
    int getStoreVersion();
}
