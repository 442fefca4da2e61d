package com.yahoo.mobile.client.android.snoopy;

/**
 * Marks the Flurry-style calls of {@link YSNSnoopy} (timed events, session timeout).
 */
public interface YSNSnoopyFlurryCompatibilityAdditions {
}
