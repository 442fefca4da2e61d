package com.yahoo.platform.mobile.util;

import android.util.Log;

/**
 * Logging of the messaging SDK. Callers test logLevel against the android.util.Log priority
 * (3 debug, 4 info, 5 warn) before they log.
 */
public class SdkLog {

	public static int logLevel = Log.WARN;

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}
}
