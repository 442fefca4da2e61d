/*
 * An IntEvaluator that, besides interpolating, writes each interpolated value into a view's layout
 * height, so a ValueAnimator built on it resizes that view frame by frame.
 */
package com.yahoo.mobile.client.share.sidebar.anim;

import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.IntEvaluator;

public class MenuItemAnimations$ViewHeightEvaluator extends IntEvaluator {
    /**
     * The view whose layout params are changed on every frame. It must already have layout params,
     * or the height write fails.
     */
    private final View view;

    public MenuItemAnimations$ViewHeightEvaluator(View view) {
        this.view = view;
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        Integer result = super.evaluate(fraction, startValue, endValue);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only an exact fraction of 1 switches to WRAP_CONTENT. For example, a 0 to 144 run ends
        // sized to its content rather than fixed at 144, and a 144 to 0 run ends at WRAP_CONTENT
        // rather than 0.
        if (fraction == 1.0f) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = result.intValue();
        }
        // Changing params.height alone does not resize the view, so a new layout pass is requested
        // each frame.
        view.requestLayout();
        return result;
    }
}
