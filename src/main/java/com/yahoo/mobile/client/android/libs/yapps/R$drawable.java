package com.yahoo.mobile.client.android.libs.yapps;

/**
 * Drawable resource ids. Each must match the app's resource table, or the wrong drawable loads or
 * none is found.
 */
public final class R$drawable {
    public static final int back_arrow = 2130837603;
    public static final int icon = 2130837736;
    public static final int nav_back = 2130837761;
    public static final int nav_back_resource = 2130837762;
    public static final int nav_btn = 2130837763;
    public static final int nav_btn_cancel = 2130837764;
    public static final int nav_btn_cancel_focus = 2130837765;
    public static final int nav_btn_cancel_pressed = 2130837766;
    public static final int nav_btn_cancel_selector = 2130837767;
    public static final int nav_btn_focus = 2130837768;
    public static final int nav_btn_pressed = 2130837769;
    public static final int nav_btn_selector = 2130837770;

    public R$drawable() {
    }
}
