package com.yahoo.mobile.client.android.snoopy;

/**
 * Marks the tracker-style calls of {@link YSNSnoopy} (telemetry, direct and click logging).
 */
public interface YSNSnoopyYI13NCompatibilityAdditions {
}
