package com.a.a;

import android.animation.TypeEvaluator;

/**
 * Stand-in for the obfuscated animation backport's IntEvaluator: a(fraction, start, end) =
 * evaluate. The platform calls evaluate, which goes through a(), so a subclass's override runs.
 */
public class l implements TypeEvaluator<Integer> {

    public Integer a(float fraction, Integer startValue, Integer endValue) {
        int start = startValue;
        return (int) (start + fraction * (endValue - start));
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        return a(fraction, startValue, endValue);
    }
}
