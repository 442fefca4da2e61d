package com.yahoo.a.a;

/**
 * Stand-in (see {@link v}): gets the result of a bcookie fetch; error is null on success.
 */
public interface z {
    void a(String bcookie, ae error);
}
