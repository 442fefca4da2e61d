package com.yahoo.mobile.client.android.libs.yapps;

/**
 * Style resource ids. Each must match the app's resource table for themes and views to resolve.
 */
public final class R$style {
    public static final int HavHeaderTitleBaseStyle = 2131230726;
    public static final int NavHeaderLeftTitleImageStyle = 2131230730;
    public static final int NavHeaderTitleHighlightedStyle = 2131230728;
    public static final int NavHeaderTitleImageStyle = 2131230729;
    public static final int NavHeaderTitleStyle = 2131230727;
    public static final int RightNavButtonStyle = 2131230725;

    public R$style() {
    }
}
