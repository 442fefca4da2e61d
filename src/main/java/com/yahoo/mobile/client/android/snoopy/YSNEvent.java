/*
 * Carries one analytics event's type, name, timestamp, user-generated flag and parameter map; all
 * but params are final, and the constructor keeps the caller's map by reference.
 */
package com.yahoo.mobile.client.android.snoopy;

import com.yahoo.mobile.client.android.snoopy.YSNSnoopy.YSNEventType;

import java.util.Map;

public class YSNEvent {
	public final YSNEventType type;
	public final String name;
	public final boolean userGenerated;
	public final long timestamp;
	public Map<String, Object> params;

	public YSNEvent(YSNEventType type, String name, long timestamp, Map<String, Object> params, boolean userGenerated) {
		this.type = type;
		this.name = name;
		this.timestamp = timestamp;
		this.params = params;
		this.userGenerated = userGenerated;
	}

    @Override
    public String toString() {
        // The map's text follows with no separator before usergenf, so name "tap", params {a=1},
        // userGenerated true gives "tap {a=1}usergenf=1".
        String result = name + " ";
        return (params != null) ? result + params.toString() + "usergenf=" + (userGenerated ? "1" : "0") : result + "usergenf=" + (userGenerated ? "1" : "0");
    }
}
