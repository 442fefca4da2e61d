package com.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;

/**
 * Stand-in for the obfuscated animation backport's AnimatorSet (see {@link a_2}), wrapping the
 * platform's {@link android.animation.AnimatorSet}: a(animators) = playTogether.
 */
public final class d extends a_2 {

    public d() {
        super(new AnimatorSet());
    }

    public void a(a_2... items) {
        Animator[] animators = new Animator[items.length];
        for (int i = 0; i < items.length; i++) {
            animators[i] = items[i].animator;
        }
        ((AnimatorSet) animator).playTogether(animators);
    }
}
