package com.a.a;

import android.animation.ObjectAnimator;

/**
 * Stand-in for the obfuscated animation backport's ObjectAnimator (see {@link a_2}), wrapping the
 * platform's {@link android.animation.ObjectAnimator}: a(target, property, floats) = ofFloat,
 * a(target, property, ints) = ofInt.
 */
public final class s extends y {

    private s(ObjectAnimator animator) {
        super(animator);
    }

    public static s a(Object target, String propertyName, float... values) {
        return new s(ObjectAnimator.ofFloat(target, propertyName, values));
    }

    public static s a(Object target, String propertyName, int... values) {
        return new s(ObjectAnimator.ofInt(target, propertyName, values));
    }
}
