package com.a.a;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

/**
 * Stand-in for the obfuscated animation backport's ValueAnimator (see {@link a_2}), wrapping the
 * platform's {@link android.animation.ValueAnimator}: a(evaluator, values) = ofObject,
 * c(long) = setDuration.
 */
public class y extends a_2 {

    y(ValueAnimator animator) {
        super(animator);
    }

    public static y a(TypeEvaluator evaluator, Object... values) {
        return new y(ValueAnimator.ofObject(evaluator, values));
    }

    public y c(long duration) {
        animator.setDuration(duration);
        return this;
    }
}
