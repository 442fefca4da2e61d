package com.yahoo.mobile.client.share.eyc;

/**
 * A failed app catalogue request, or catalogue data that can not be used.
 */
public class EYCException extends Exception {

    public EYCException(String message) {
        super(message);
    }

    public EYCException(String message, Throwable cause) {
        super(message, cause);
    }
}
