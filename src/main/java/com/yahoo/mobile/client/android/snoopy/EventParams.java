package com.yahoo.mobile.client.android.snoopy;

import java.util.HashMap;

/**
 * Parameters of one event, handed to {@link YSNSnoopy#trackEvent(String, boolean, java.util.Map)} as they are.
 */
public class EventParams extends HashMap<String, Object> {
}
