package com.yahoo.mobile.client.android.snoopy;

/**
 * Representation of different $NPY log levels
 */
public enum YSNSnoopy$YSNLogLevel {

    /**
     * Represents level where no logs will be printed
     */
    YSNLogLevelNone(0),

    /**
     * Represents level with just primary logs
     */
    YSNLogLevelBasic(1),

    /**
     * Represents level with all logs
     */
    YSNLogLevelVerbose(2);

    /**
     * Callers compare levels by this number. Verbose (2) passes every Basic (1) check.
     */
    private Integer value;

    private YSNSnoopy$YSNLogLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
