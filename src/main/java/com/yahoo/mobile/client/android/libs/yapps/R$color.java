package com.yahoo.mobile.client.android.libs.yapps;

/**
 * Color resource ids. Each value must equal the id in the app's resource table, or lookups resolve
 * to the wrong resource or fail with Resources.NotFoundException.
 */
public final class R$color {
    public static final int almost_fully_transparent_background = 2131361826;
    public static final int black = 2131361821;
    public static final int blue = 2131361818;
    public static final int gray = 2131361822;
    public static final int green = 2131361819;
    public static final int label_txt_blue = 2131361834;
    public static final int login_background_dark = 2131361836;
    public static final int login_footer_dark = 2131361837;
    public static final int nav_btn_color_selector = 2131362082;
    public static final int nav_text_purple = 2131361833;
    public static final int popup_background_gray = 2131361835;
    public static final int red = 2131361817;
    public static final int screen_background_black = 2131361823;
    public static final int solid_blue = 2131361828;
    public static final int solid_green = 2131361829;
    public static final int solid_orange = 2131361831;
    public static final int solid_red = 2131361827;
    public static final int solid_white = 2131361832;
    public static final int solid_yellow = 2131361830;
    public static final int translucent_background = 2131361824;
    public static final int transparent_background = 2131361825;
    public static final int yahoo_purple = 2131361815;
    public static final int yapps_purple_accent = 2131361816;
    public static final int yellow = 2131361820;

    public R$color() {
    }
}
