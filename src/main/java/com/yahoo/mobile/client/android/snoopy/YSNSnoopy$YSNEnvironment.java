package com.yahoo.mobile.client.android.snoopy;

/**
 * Representation of different $NPY environment
 */
public enum YSNSnoopy$YSNEnvironment {

    /**
     * Represents $NPY environment reserved for development
     */
    DEVELOPMENT,

    /**
     * Represents $NPY environment reserved for dogfooding
     */
    DOGFOOD,

    /**
     * Represents $NPY environment reserved for production
     */
    PRODUCTION;
    
    /**
     * These short strings are what get sent as the "at" global param: dev, dogfood or prod.
     */
    public String toString() {
        String str = "";
        switch (this) {
            case DEVELOPMENT: str = "dev"; break;
            case DOGFOOD: str = "dogfood"; break;
            case PRODUCTION: str = "prod"; break;
        }
        return str;
    }
}
