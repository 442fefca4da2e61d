package com.yahoo.mobile.client.share.sidebar.anim;

import android.view.View;
import android.view.ViewGroup;

import com.a.a.l;

/**
 * Each animated value becomes the view's layout height, and a layout pass is requested.
 */
public class MenuItemAnimations$ViewHeightEvaluator extends l {
    private final View view;

    public MenuItemAnimations$ViewHeightEvaluator(View view) {
        this.view = view;
    }

    @Override
    public Integer a(float fraction, Integer startValue, Integer endValue) {
        Integer result = super.a(fraction, startValue, endValue);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // At the final fraction the height becomes WRAP_CONTENT instead of a fixed pixel value, so
        // later content changes can resize the view.
        if (fraction == 1.0f) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = result.intValue();
        }
        view.requestLayout();
        return result;
    }
}
