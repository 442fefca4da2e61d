package com.yahoo.mobile.client.share.ymobileminibrowser.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The <code>TypefaceUtils</code> class gives the typeface of the mini browser's back and share
 * buttons. The app holds no icon font, so the buttons use the default typeface.
 *
 */
public class TypefaceUtils {

    /**
     * @param context the context
     * @return the typeface of the browser's buttons
     */
    public static Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }
}
