/*
 * Turns a push Bundle into a JSONObject, storing each value as a nested object, an array or a
 * plain string. It then adds a mid field when a message id is found.
 */
package com.yahoo.platform.mobile.crt.service.push;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.yahoo.platform.mobile.util.SdkLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBundleParser extends NotificationHandler {

	JsonBundleParser(Context context) {
		super(context);
	}

	@Override
	String getMessageText(Bundle pushBundle) {
		// not implemented
		return null;
	}

	@Override
	String getMessageExtra(Bundle pushBundle) {
		// not implemented
		return null;
	}

	/**
	 * Returns null instead of throwing, so toJson can fall through to the next way of reading the
	 * value.
	 */
	private static JSONObject parseObject(String string) {
		try {
			return new JSONObject(string);
		} catch (JSONException jsone) {

		}
		return null;
	}

	private static JSONArray parseArray(String string) {
		try {
			return new JSONArray(string);
		} catch (JSONException jsone) {

		}
		return null;
	}

	@Override
	JSONObject toJson(Bundle pushBundle) {
		JSONObject json = new JSONObject();
		JSONObject node = null;
		for (String key : pushBundle.keySet()) {
			try {
				// Every value is turned into a string first, so a null value becomes the text null
				// and is stored as a string.
				String value = String.valueOf(pushBundle.get(key));
				// Example: the value {"a":1} becomes a nested object, [1,2] becomes an array, and
				// plain text is stored as a string.
				node = parseObject(value);
				if (node != null) {
					json.put(key, node);
					continue;
				}
				JSONArray array = parseArray(value);
				if (array != null) {
					json.put(key, array);
					continue;
				}
				json.put(key, value);
			} catch (JSONException jsone) {
				// A key that fails is logged and skipped, and the remaining keys are still added.
				if (SdkLog.logLevel <= Log.DEBUG) {
					SdkLog.debug("GCMPubImpl", "getNotificationInfo(), JSONException " + jsone.getMessage());
				}
			}
		}
		String mid = getMessageId(json);
		if (mid != null) {
			try {
				json.put("mid", mid);
			} catch (JSONException jsone) {

			}
		}
		return json;
	}

	@Override
	JSONObject getNotificationPayload(Bundle pushBundle) {
		return toJson(pushBundle);
	}
}
