/*
 * Writes Snoopy log text to Android's debug log and also appends it to a static in-memory list
 * that lasts for the process. Both methods are synchronized on the class, so appends to the shared
 * ArrayList from different threads do not interleave.
 */
package com.yahoo.mobile.client.android.snoopy.logger;

import android.util.Log;

import com.yahoo.mobile.client.android.snoopy.YSNEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Logger to aid Snoopy in logging
 */
public class YSNLogger {
    private static final String logTag = YSNLogger.class.getSimpleName();
    private volatile static List<String> entries = new ArrayList<String>();

    public static synchronized void logEvent(YSNEvent event) {
        // Builds text such as "Type: STANDARD, Name: tap, pp: {}, usergenf:true"; null params
        // print as an empty string.
        String message = "Type: " +
                event.type +
                ", " +
                "Name: " +
                event.name +
                ", " +
                "pp: " +
                (event.params != null ? event.params.toString() : "") +
                ", " +
                "usergenf:" +
                event.userGenerated;

        entries.add(message);
        Log.d(logTag, message);
    }

    public static synchronized void logMessage(String message) {
        entries.add(message);
        Log.d(logTag, message);
    }



}
