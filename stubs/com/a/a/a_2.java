package com.a.a;

import android.animation.Animator;
import android.animation.TimeInterpolator;

/**
 * Stand-in for the obfuscated animation backport's Animator. Each member hands on to the
 * platform's {@link android.animation.Animator} it wraps, which does the work: a() = start,
 * b(long) = setDuration, e(long) = setStartDelay, a(TimeInterpolator) = setInterpolator,
 * a(listener) = addListener.
 */
public abstract class a_2 {

    final Animator animator;

    a_2(Animator animator) {
        this.animator = animator;
    }

    public void a() {
        animator.start();
    }

    public a_2 b(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void e(long delay) {
        animator.setStartDelay(delay);
    }

    public void a(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void a(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    /** The backport's listener is called with this wrapper rather than the platform animator. */
    public void a(final b_2 listener) {
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.a(a_2.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.b(a_2.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.c(a_2.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }
}
