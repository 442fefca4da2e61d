package com.yahoo.mobile.client.android.libs.yapps;

/**
 * String resource ids. Each value must equal the id in the app's resource table. A mismatch makes
 * getString return another string or throw Resources.NotFoundException.
 */
public final class R$string {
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

    public R$string() {
    }
}
