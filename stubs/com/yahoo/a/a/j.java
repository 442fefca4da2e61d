package com.yahoo.a.a;

/**
 * Stand-in (see {@link v}): thrown when the tracker cannot start.
 */
public class j extends Exception {

    public j(String message) {
        super(message);
    }
}
