package com.yahoo.mobile.client.android.libs.yapps;

public final class R {
    /**
     * Color resource ids. Each value must equal the id in the app's resource table, or lookups resolve
     * to the wrong resource or fail with Resources.NotFoundException.
     */
    public static final class color {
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

        public color() {
        }
    }


    /**
     * Drawable resource ids. Each must match the app's resource table, or the wrong drawable loads or
     * none is found.
     */
    public static final class drawable {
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

        public drawable() {
        }
    }


    /**
     * View ids used with findViewById. A mismatched value returns null or the wrong view.
     */
    public static final class id {
        public static final int HeaderRoot = 2131624258;
        public static final int headerImage = 2131624265;
        public static final int headerImageLeft = 2131624261;
        public static final int headerSubTitle = 2131624264;
        public static final int headerTitle = 2131624263;
        public static final int leftCancelButton = 2131624260;
        public static final int leftNavButton = 2131624259;
        public static final int rightCancelButton = 2131624268;
        public static final int rightNavButton = 2131624267;
        public static final int spinner = 2131624266;
        public static final int titleSubtitle = 2131624262;

        public id() {
        }
    }


    /**
     * Layout resource ids passed to inflation. Each must match the resource table.
     */
    public static final class layout {
        public static final int share_activity_header = 2130903122;
        public static final int share_activity_header_rightnav_only = 2130903123;

        public layout() {
        }
    }


    /**
     * String resource ids. Each value must equal the id in the app's resource table. A mismatch makes
     * getString return another string or throw Resources.NotFoundException.
     */
    public static final class string {
        public static final int app_name = 2131296292;
        public static final int app_not_available = 2131296300;
        public static final int cancel = 2131296291;
        public static final int copy_message_error_toast = 2131296324;
        public static final int copy_message_success_toast = 2131296323;
        public static final int date_format_month_day = 2131296305;
        public static final int date_format_month_day_year = 2131296306;
        public static final int date_time_format_long = 2131296310;
        /**
         * Each date or time format has a separate _24 entry, so changing one format means checking its
         * counterpart too.
         */
        public static final int date_time_format_long_24 = 2131296309;
        public static final int date_time_format_short = 2131296308;
        public static final int date_time_format_short_24 = 2131296307;
        public static final int day_1 = 2131296315;
        public static final int day_n = 2131296316;
        public static final int download_app = 2131296295;
        public static final int download_app_generic_partner = 2131296296;
        public static final int duration_format_hours = 2131296301;
        public static final int duration_format_minutes = 2131296302;
        public static final int duration_format_seconds = 2131296303;
        public static final int edit = 2131296294;
        public static final int hello = 2131296328;
        public static final int hr_1 = 2131296317;
        public static final int hr_n = 2131296318;
        public static final int loading = 2131296293;
        public static final int min_1 = 2131296319;
        public static final int min_n = 2131296320;
        public static final int month_1 = 2131296313;
        public static final int month_n = 2131296314;
        public static final int no = 2131296299;
        public static final int no_google_play_dialog_message = 2131296326;
        public static final int no_google_play_dialog_title = 2131296325;
        public static final int no_handling_application_toast = 2131296327;
        public static final int ok = 2131296297;
        public static final int sec_1 = 2131296321;
        public static final int sec_n = 2131296322;
        public static final int short_time_format = 2131296304;
        public static final int year_1 = 2131296311;
        public static final int year_n = 2131296312;
        public static final int yes = 2131296298;

        public string() {
        }
    }


    /**
     * Style resource ids. Each must match the app's resource table for themes and views to resolve.
     */
    public static final class style {
        public static final int HavHeaderTitleBaseStyle = 2131230726;
        public static final int NavHeaderLeftTitleImageStyle = 2131230730;
        public static final int NavHeaderTitleHighlightedStyle = 2131230728;
        public static final int NavHeaderTitleImageStyle = 2131230729;
        public static final int NavHeaderTitleStyle = 2131230727;
        public static final int RightNavButtonStyle = 2131230725;

        public style() {
        }
    }


    /**
     * XML resource id. It must match the app's resource table for the file to load.
     */
    public static final class xml {
        public static final int ylibconfig_yapps = 2131099654;

        public xml() {
        }
    }
}
