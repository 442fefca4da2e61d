package com.yahoo.mobile.client.share.crashmanager;

/**
 * Exception thrown when the crash report sender cannot be configured.
 */
public class YCrashReportSenderException extends Exception {

    /**
     * Thrown by YCrashReportSender.configure for an empty app id. startInternal catches it, logs
     * the message and leaves the manager unstarted, so start can be called again. This form
     * carries neither message nor cause.
     */
    public YCrashReportSenderException() {
    }

    /**
     * Instantiates a new {@link YCrashReportSenderException} with the specified message.
     *
     * @param detailMessage the 'message' to associate with this {@link YCrashReportSenderException}
     */
    public YCrashReportSenderException(final String detailMessage) {
        super(detailMessage);
    }

    /**
     * Instantiates a new {@link YCrashReportSenderException} with the specified
     * underlying throwable.
     *
     * @param throwable the throwable to re-wrap
     */
    public YCrashReportSenderException(final Throwable throwable) {
        super(throwable);
    }

    /**
     * Instantiates a new {@link YCrashReportSenderException} with the specified message and
     * underlying throwable.
     *
     * @param detailMessage the 'message' to associate with this {@link YCrashReportSenderException}
     * @param throwable the throwable to re-wrap
     */
    public YCrashReportSenderException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
