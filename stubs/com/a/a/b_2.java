package com.a.a;

/**
 * Stand-in for the obfuscated animation backport's AnimatorListener (see {@link a_2}): a = start,
 * b = end, c = cancel.
 */
public abstract class b_2 {

    public abstract void a(a_2 animation);

    public abstract void b(a_2 animation);

    public abstract void c(a_2 animation);
}
