/*
 * Static helpers used by the Snoopy code: reading this process's command line from /proc, copying
 * a String-to-Object map entry by entry into the p and b_2 types, testing whether a string parses
 * as a long, logging a RuntimeException at a level set by environment, and snapshotting a map into
 * string values. Each map converter returns null for a null map rather than an empty result.
 */
package com.yahoo.mobile.client.android.snoopy.util;

import android.util.Log;

import com.yahoo.a.a.b_2;
import com.yahoo.a.a.p;
import com.yahoo.mobile.client.android.snoopy.YSNSnoopy.YSNEnvironment;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SnoopyUtils {
	/**
	 * Returns null if the file cannot be opened; otherwise the characters read before the first
	 * NUL, the end of the file, or a read error.
	 */
	public static String readProcessCmdline() {
		String processCmdline = null;

		StringBuilder cmdline = null;
		try {
			// get the current process id
			final int pid = android.os.Process.myPid();

			// setup buffered reader
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/cmdline"), "iso-8859-1"));
			try {
				// read the characters one at a time
				int ch = 0;
				cmdline = new StringBuilder();
				// ISO-8859-1 turns each byte into one char, so the loop stops at 0 (the first NUL
				// separator) or at -1 (end of file).
				while ((ch = reader.read()) > 0) {
					cmdline.append((char) ch);
				}
			} finally {
				reader.close();
			}
		} catch (Exception ignored) {
		}

		// check if cmdline was found
		if (cmdline != null) {
			processCmdline = cmdline.toString();
		}

		// return cmdline
		return processCmdline;
	}

	public static p toPayload(Map<String, Object> map) {
		p payload = null;
		if (map != null) {
			payload = new p();
			for (Map.Entry<String, Object> m : map.entrySet()) {
				payload.a(m.getKey(), m.getValue());
			}
		}
		return payload;
	}

	public static b_2 toAttributes(Map<String, Object> map) {
		b_2 attrs = null;
		if (map != null) {
			attrs = new b_2();
			for (Map.Entry<String, Object> m : map.entrySet()) {
				attrs.a(m.getKey(), m.getValue());
			}
		}
		return attrs;
	}

	/**
	 * Only strings Long.parseLong accepts pass, meaning an optional sign and decimal digits within
	 * long range; null, empty, "1.5" and "9223372036854775808" all return false.
	 */
	public static boolean isNumeric(String str) {
		try {
			Long.parseLong(str);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * DEVELOPMENT logs at debug level; any other environment, null included, logs at warning
	 * level.
	 */
	public static void logException(RuntimeException e, YSNEnvironment environment) {
		if (environment == YSNEnvironment.DEVELOPMENT) {
			Log.d("$NPYUtils", e.getMessage(), e);
		} else {
			Log.w("$NPYUtils", e.getMessage(), e);
		}
	}
	
	/**
	 * Returns a new HashMap, so later changes to the source map do not show up in it.
	 */
	public static Map<String, String> toStringMap(Map<String, Object> map) {
		if (map == null) {
			return null;
		}

		Map<String, String> snapshotMap = new HashMap<String, String>();
		Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Object> entry = iterator.next();

			// Null values are kept as null entries, because String.valueOf would turn them into
			// the text "null".
			if (entry.getValue() != null) {
				snapshotMap.put(entry.getKey(), String.valueOf(entry.getValue()));
			} else {
				snapshotMap.put(entry.getKey(), null);
			}
		}
		return snapshotMap;
	}
}
