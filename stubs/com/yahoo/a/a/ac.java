package com.yahoo.a.a;

/**
 * Stand-in (see {@link v}): gets the result of setting the bcookie; null on success.
 */
public interface ac {
    void a(ae error);
}
