package com.yahoo.mobile.client.share.logging;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.yahoo.mobile.client.share.apps.ApplicationBase;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * A class to Handle logging.
 */
public class Log {

    /**
     * Verbose logging level (2).
     */
    public static final int VERBOSE = android.util.Log.VERBOSE;
    /**
     * Debug logging level (3).
     */
    public static final int DEBUG = android.util.Log.DEBUG;
    /**
     * Informational logging level (4).
     */
    public static final int INFO = android.util.Log.INFO;
    /**
     * Warning logging level (5).
     */
    public static final int WARN = android.util.Log.WARN;
    /**
     * Error logging level (6).
     */
    public static final int ERROR = android.util.Log.ERROR;

    /**
     * Event listener for changes to Shared Preferences concerning logging.
     */
    private static final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener
        = new SharedPreferences.OnSharedPreferenceChangeListener() {

        // Only "pref_DebugLogs" changes the level. When enabled, the level becomes 0, below
        // VERBOSE (2), so every message passes. When disabled, the level goes back to the
        // ExternalConfigLogging value.
        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            if ((key != null) && key.equals("pref_DebugLogs")) {
                SharedPreferences defaultPrefs
                    = PreferenceManager.
                    getDefaultSharedPreferences(ApplicationBase.getInstance());
                if (defaultPrefs != null) {
                    Log.level = (defaultPrefs.getBoolean("pref_DebugLogs", false))
                                ? 0
                                : ExternalConfigLogging.getLogLevel();
                    // This uses the new level, so if the restored level is above WARN the
                    // announcement itself is dropped.
                    Log.warn("Log", "NEW LOG LEVEL = " + Log.level);
                } // endif
            } // endif
        } // onSharedPreferenceChanged
    };

    /**
     * Log level
     */
    public static int level = ApplicationBase.getIntValue("DEBUG_LEVEL");

    // Whether thread info is prepended to messages.
    private static boolean threadInfoEnabled = false;

    // Log file handler and its lock.
    private static volatile FileHandler fileHandler = null;
    private static Object fileLock = new Object();
    private static boolean appendToFile;

    // Log directory; no file logging while null.
    public static File logDirectory;

    // Buffer to contain log messages.
    public static LoggingFIFOBuffer buffer = null;

    /**
     * Static block to initialize the logging state.
     */
    static {
        // Attach to preferences change event.
        SharedPreferences prefs = PreferenceManager
            .getDefaultSharedPreferences(ApplicationBase.getInstance());
        // Android keeps preference listeners only weakly, and the static field is what keeps this
        // one alive. The level computed next replaces the DEBUG_LEVEL value assigned in the field
        // initializer.
        prefs.registerOnSharedPreferenceChangeListener(Log.preferenceListener);

        // Init log level.
        Log.level = prefs.getBoolean("pref_DebugLogs", false)
                    ? 0
                    : ExternalConfigLogging.getLogLevel();

        // Attach default exception handler.
        final Thread.UncaughtExceptionHandler defaultHandler
            = Thread.getDefaultUncaughtExceptionHandler();
        // The handler captured above is called after logging. forceError is used so the crash is
        // recorded whatever the current level is.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    // Log the exception, then delegate to the default exception handler.
                    Log.forceError(
                        t.getName() + "-" + t.getId(),
                        "UNCAUGHT EXCEPTION",
                        e);
                    defaultHandler.uncaughtException(t, e);
                } // uncaughtException
            });

        // Init appendToFile.
        appendToFile = true;

        // Init log directory.
        logDirectory = null;

        // Init buffer.
        buffer = new LoggingFIFOBuffer(ApplicationBase.getIntValue("LOG_FILE_MAX_SIZE"));
    }

    /** Same as {@link #debug(String, String)}. */
    public static void d(String tag, String message) {
        debug(tag, message);
    }

    /** Same as {@link #warn(String, String)}. */
    public static void w(String tag, String message) {
        warn(tag, message);
    }

    /** Same as {@link #error(String, String)}. */
    public static void e(String tag, String message) {
        error(tag, message);
    }

    /**
     * Writes a VERBOSE log message.
     *
     * @param tag     The tag under which the message will be logged
     * @param message The log message
     */
    public static void verbose(String tag, String message) {
        // A lower level means more output. A message passes when the level is at or below its
        // severity; for example, level 4 (INFO) drops VERBOSE (2) and DEBUG (3).
        if (Log.level <= Log.VERBOSE) {
            Log.logInternal(android.util.Log.VERBOSE, tag, message);
        }
    }

    /**
     * Writes a DEBUG log message.
     *
     * @param tag     The tag under which the message will be logged
     * @param message The log message
     */
    public static void debug(String tag, String message) {
        if (Log.level <= Log.DEBUG) {
            Log.logInternal(android.util.Log.DEBUG, tag, message);
        }
    }

    /**
     * Writes a INFORMATIONAL log message.
     *
     * @param tag     The tag under which the message will be logged
     * @param message The log message
     */
    public static void info(String tag, String message) {
        if (Log.level <= Log.INFO) {
            Log.logInternal(android.util.Log.INFO, tag, message);
        }
    }

    /**
     * Writes a WARNING log message.
     *
     * @param tag     The tag under which the message will be logged
     * @param message The log message
     */
    public static void warn(String tag, String message) {
        if (Log.level <= Log.WARN) {
            Log.logInternal(android.util.Log.WARN, tag, message);
        }
    }

    /**
     * Writes a WARNING log message.
     *
     * @param tag     The tag under which the message will be logged
     * @param message The log message
     * @param e       An exception to be logged
     */
    public static void warn(String tag, String message, Throwable e) {
        if (Log.level <= Log.WARN) {
            // The stack trace is appended after a newline and goes through warn(String, String),
            // which checks the level again.
            Log.warn(tag, message
                     + '\n'
                     + android.util.Log.getStackTraceString(e));
        }
    }

    /**
     * Writes a ERROR log message.
     *
     * @param tag     The tag under which the message will be logged
     * @param message The log message
     */
    public static void error(String tag, String message) {
        if (Log.level <= Log.ERROR) {
            Log.logInternal(android.util.Log.ERROR, tag, message);
        }
    }

    /**
     * Writes a ERROR log message.
     *
     * @param tag The tag under which the message will be logged
     * @param e   An exception to be logged
     */
    public static void error(String tag, Throwable e) {
        if (Log.level <= Log.ERROR) {
            Log.error(tag, android.util.Log.getStackTraceString(e));
        }
    }

    /**
     * Writes a ERROR log message.
     *
     * @param tag     The tag under which the message will be logged
     * @param message The log message
     * @param e       An exception to be logged
     */
    public static void error(String tag, String message, Throwable e) {
        if (Log.level <= Log.ERROR) {
            Log.error(tag, message
                      + '\n'
                      + android.util.Log.getStackTraceString(e));
        }
    }

    /**
     * Writes a ERROR log message forcefully without checking error level
     *
     * @param tag     The tag under which the message will be logged
     * @param message The log message
     */
    public static void forceError(String tag, String message) {
        // This skips the level check, so the message always reaches the buffer and the console,
        // and the file when file logging is set up.
        Log.logInternal(android.util.Log.ERROR, tag, message);
    }

    /**
     * Writes a ERROR log message forcefully without checking error level
     *
     * @param tag     The tag under which the message will be logged
     * @param message The log message
     * @param e       An exception to be logged
     */
    public static void forceError(String tag, String message, Throwable e) {
        Log.forceError(
            tag, message
            + '\n'
            + android.util.Log.getStackTraceString(e));
    }

    /**
     * Write a warning to the log.
     *
     * @param tag     identify the source of a log message.
     * @param objects message body object
     */
    @Deprecated
    public static void warn(String tag, Object... objects) {
        // Arguments are concatenated with no separator, and null elements appear as "null".
        if (Log.level <= Log.WARN) {
            Log.warn(tag, joinArgs(objects));
        }
    }

    private static String joinArgs(Object[] objects) {
        // check to append thread info
        StringBuilder sb = new StringBuilder();
        // The thread prefix has the form "id,name ", for example "1,main ".
        if (Log.threadInfoEnabled) {
            sb.append(Thread.currentThread().getId())
            .append(',')
            .append(Thread.currentThread().getName())
            .append(' ');
        } // endif

        // concatenate the message
        if (objects != null) {
            for (int i = 0; i < objects.length; i++) {
                sb.append((objects[i] != null)
                          ? objects[i].toString() : "null");
            } // endfor
        } // endif
        return sb.toString();
    }

    /**
     * Logs the message using the Android logging API.
     *
     * @param type    The logging type
     * @param tag     The tag under which the message will be logged
     * @param message The log message
     * @return Value returned by the Android logging call
     */
    private static int logInternal(int type, String tag, String message) {
        // Write to internal buffer.
        Log.appendToBuffer(type, tag, message);

        // Create a string builder.
        StringBuilder sb = new StringBuilder(message.length() + 0x14);

        // check if the thread info is enabled
        if (Log.threadInfoEnabled) {
            // The thread prefix only goes to the console string. The buffer above and the file
            // below get the bare message.
            sb.append(Thread.currentThread().getId())
            .append(',')
            .append(Thread.currentThread().getName())
            .append(' ');
        } // endif

        // concatenate the message with the formatted string.
        sb.append(message);

        // check to write a file logging entry
        if (ApplicationBase.isFlagEnabled("FILE_LOGGING_ENABLED")
            && (Log.logDirectory != null)) {
            // File logging needs both the flag and a non-null logDirectory. logDirectory starts
            // null, so nothing is written to a file until a caller sets it. The lock ensures only
            // one FileHandler is opened and records are published one at a time.
            synchronized (Log.fileLock) {
                // check if file logging is initialized
                if (Log.fileHandler == null) {
                    // initialize the file logging handler
                    try {
                        // The path is <logDirectory>/<APP_ID>.log; for example, APP_ID "demo"
                        // gives ".../demo.log".
                        String name
                            = new StringBuilder().append(Log.logDirectory.getAbsolutePath())
                                                  .append(File.separatorChar)
                                                  .append(ApplicationBase.getStringValue("APP_ID"))
                                                  .append(".log")
                                                  .toString();
                        // The same key sizes the in-memory buffer, which clamps it. Here the raw
                        // value goes to FileHandler, which treats 0 as no size limit.
                        int maxBytes = ApplicationBase.getIntValue("LOG_FILE_MAX_SIZE");
                        // With a single file, FileHandler starts that file over once it reaches
                        // maxBytes instead of keeping older generations.
                        int maxFiles = 1;
                        // appendToFile is set to true in the static block, so earlier log content
                        // is kept when the handler is reopened.
                        boolean append = appendToFile;
                        Log.fileHandler = new FileHandler(name, maxBytes, maxFiles, append);
                        Log.fileHandler.setLevel(Level.ALL);
                        Log.fileHandler.setFormatter(new Log.LogTimestampFormatter());
                    } catch (IOException ex) {
                        // failed to create logging
                        android.util.Log.e("Log", "Failed to create log output file", ex);

                        // Remove the log lock file
                        File lockFile= new File(new StringBuilder(
                                                    Log.logDirectory.getAbsolutePath())
                                                     .append(File.separatorChar)
                                                     .append(ApplicationBase.getStringValue("APP_ID"))
                                                     .append(".log")
                                                     .append(".lck")
                                                     .toString()
                                                );
                        // FileHandler guards the log with a ".lck" file beside it. Deleting a
                        // leftover one, while fileHandler stays null, lets the next message try to
                        // create the handler again.
                        if (lockFile != null) {
                            lockFile.delete();
                        }

                        Log.fileHandler = null;
                    }
                } // endif

                // write the log to a file
                if (Log.fileHandler != null) {
                    // The record level is ALL, which the handler level ALL accepts. The real
                    // severity travels as a text prefix, for example "E/Net: timeout".
                    Log.fileHandler.publish(
                        new LogRecord(
                            Level.ALL,
                            new StringBuilder().append(Log.levelChar(type))
                                               .append('/')
                                               .append(tag)
                                               .append(": ")
                                               .append(message)
                                               .toString()));
                    // Flushing after every record keeps the file current if the process dies right
                    // after.
                    Log.fileHandler.flush();
                } // endif
            } // endsync
        } // endif

        // log the message to the console
        String sanitizedMessage = sb.toString();
        // ASSERT and unknown types go through println with their raw type value.
        switch (type) {
            case android.util.Log.VERBOSE:
                return android.util.Log.v(tag, sanitizedMessage);

            case android.util.Log.DEBUG:
                return android.util.Log.d(tag, sanitizedMessage);

            case android.util.Log.INFO:
                return android.util.Log.i(tag, sanitizedMessage);

            case android.util.Log.WARN:
                return android.util.Log.w(tag, sanitizedMessage);

            case android.util.Log.ERROR:
                return android.util.Log.e(tag, sanitizedMessage);

            case android.util.Log.ASSERT:
            default:
                return android.util.Log.println(type, tag, sanitizedMessage);
        }
    }

    /**
     * Write a log message to the buffer.
     *
     * @param type    The logging type
     * @param tag     The tag under which the message will be logged
     * @param message The log message
     */
    private static void appendToBuffer(int type, String tag, String message) {
        if (Log.buffer != null) {
            Log.buffer.write(
                System.currentTimeMillis(),
                levelChar(type),
                tag,
                message);
        }
    }

    /**
     * ASSERT and any unknown type map to 'N'.
     */
    private static char levelChar(int type) {
        switch (type) {
            case android.util.Log.DEBUG:
                return 'D';

            case android.util.Log.ERROR:
                return 'E';

            case android.util.Log.INFO:
                return 'I';

            case android.util.Log.VERBOSE:
                return 'V';

            case android.util.Log.WARN:
                return 'W';

            case android.util.Log.ASSERT:
            default:
                return 'N';
        }
    }

    /**
     * Formats time stamp from memory-mapped log records.
     */
    private static class LogTimestampFormatter extends SimpleFormatter {

        /**
         * Simple date format.
         */
        private final SimpleDateFormat dateFormat
            = new SimpleDateFormat("d MMM yyyy HH:mm:ss Z");

        /**
         * {@inheritDoc}
         */
        @Override
        public String format(LogRecord record) {
            String result;

            // Plain LogRecords, like those published by logInternal, take the else branch and are
            // written as their message. Each record ends with a line break.
            if (record instanceof MmapLogRecord) {
                MmapLogRecord mmapRecord = (MmapLogRecord) record;
                StringBuilder sb = new StringBuilder(record.getMessage());
                // SimpleDateFormat is not thread-safe, so one lock serializes formatting. The
                // first 8 characters of the message are replaced by getTimestamp() formatted as "d
                // MMM yyyy HH:mm:ss Z".
                synchronized (this.dateFormat) {
                    // Replace raw milliseconds with formatted timestamp.
                    result = sb.replace(0, 8, this.dateFormat.format(
                        new Date(
                            mmapRecord.getTimestamp()))).toString();
                } // endsync
            } else {
                result = record.getMessage();
            } // endif
            return result + '\n';
        } // format(LogRecord)

    } // class LogTimestampFormatter
}
