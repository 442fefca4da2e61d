package com.yahoo.mobile.client.share.sidebar.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.yahoo.mobile.client.share.sidebar.R;

/**
 * Reads the sidebar attributes (R.styleable.SidebarTheme) of a context's theme.
 */
public final class SidebarStyleable {

    private SidebarStyleable() {
    }

    /**
     * @param index an index into R.styleable.SidebarTheme
     * @return the resource the theme gives the attribute, or 0
     */
    public static int getResourceId(Context context, int index) {
        TypedArray a = context.obtainStyledAttributes(R.styleable.SidebarTheme);
        int resId = a.getResourceId(index, 0);
        a.recycle();
        return resId;
    }

    public static boolean getBoolean(Context context, int index, boolean defaultValue) {
        TypedArray a = context.obtainStyledAttributes(R.styleable.SidebarTheme);
        boolean value = a.getBoolean(index, defaultValue);
        a.recycle();
        return value;
    }

    /**
     * @return the drawable the theme gives the attribute, or null
     */
    public static Drawable getDrawable(Context context, int index) {
        TypedArray a = context.obtainStyledAttributes(R.styleable.SidebarTheme);
        Drawable drawable = a.getDrawable(index);
        a.recycle();
        return drawable;
    }

    /**
     * @return the height of the action bar that the theme lays over the window, or 0 when the
     *         action bar does not overlay it
     */
    public static int getActionBarHeight(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {
                android.R.attr.windowActionBarOverlay
        });
        boolean overlay = a.getBoolean(0, false);
        a.recycle();
        TypedValue value = new TypedValue();
        if (overlay && context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }
}
