package com.yahoo.mobile.client.android.libs.account;

public final class R {
    /**
     * View and attribute ids. Every value here shares the 0x7f0e high half, so entries differ only in
     * the low 16 bits. They must stay distinct, or a lookup such as findViewById returns the wrong
     * view.
     */
    public static final class id {
    		/**
    		 * A field with an initializer is a compile-time constant, and javac copies its number into
    		 * every class that reads it. Changing a value here therefore reaches already compiled
    		 * callers only after they are rebuilt.
    		 */
    		static public final int HeaderRoot=0x7f0e0142;
    		static public final int action_bar_title=0x7f0e0069;
    		static public final int adjust_height=0x7f0e0027;
    		static public final int adjust_width=0x7f0e0028;
    		static public final int book_now=0x7f0e0037;
    		static public final int buyButton=0x7f0e0033;
    		static public final int buy_now=0x7f0e0038;
    		static public final int buy_with_google=0x7f0e0039;
    		static public final int classic=0x7f0e003b;
    		static public final int donate_with_google=0x7f0e003a;
    		static public final int grayscale=0x7f0e003c;
    		static public final int headerImage=0x7f0e0149;
    		static public final int headerImageLeft=0x7f0e0145;
    		static public final int headerSubTitle=0x7f0e0148;
    		static public final int headerTitle=0x7f0e0147;
    		static public final int holo_dark=0x7f0e002e;
    		static public final int holo_light=0x7f0e002f;
    		static public final int hybrid=0x7f0e002a;
    		static public final int leftCancelButton=0x7f0e0144;
    		static public final int leftNavButton=0x7f0e0143;
    		static public final int match_parent=0x7f0e0035;
    		static public final int monochrome=0x7f0e003d;
    		static public final int none=0x7f0e0029;
    		static public final int normal=0x7f0e002b;
    		static public final int production=0x7f0e0030;
    		static public final int progressbar=0x7f0e00a9;
    		static public final int rightCancelButton=0x7f0e014c;
    		static public final int rightNavButton=0x7f0e014b;
    		static public final int sandbox=0x7f0e0031;
    		static public final int satellite=0x7f0e002c;
    		static public final int selectionDetails=0x7f0e0034;
    		static public final int signin_logo=0x7f0e0092;
    		static public final int spinner=0x7f0e014a;
    		static public final int splash_logo=0x7f0e0099;
    		static public final int splash_screen=0x7f0e0098;
    		static public final int sso_action_bar=0x7f0e009a;
    		static public final int strict_sandbox=0x7f0e0032;
    		static public final int terrain=0x7f0e002d;
    		static public final int titleSubtitle=0x7f0e0146;
    		static public final int wrap_content=0x7f0e0036;
    		/**
    		 * From here on the fields are blank finals, assigned in the static block below. They are
    		 * not constant expressions, so callers read them at run time and cannot use them as switch
    		 * case labels.
    		 */
    		static public final int account_alert_message;
    		static public final int account_alert_title;
    		static public final int account_btn_done;
    		static public final int account_custom_dialog_button;
    		static public final int account_custom_dialog_button_one;
    		static public final int account_custom_dialog_button_two;
    		static public final int account_custom_dialog_message;
    		static public final int account_custom_dialog_title;
    		static public final int account_service_item_checkbox;
    		static public final int account_service_item_description;
    		static public final int account_service_item_name;
    		static public final int account_services_list;
    		static public final int edit_account_button;
    		static public final int edit_mode_exit;
    		static public final int remove_account_button;
    		static public final int sso_confirm_dlg_image;
    		static public final int sso_confirm_dlg_message;
    		static public final int sso_confirm_dlg_uid;
    		static public final int sso_name;
    		static public final int sso_email;
    		static public final int imageProfile;
    		static public final int accountMiddleContainer;
    		static public final int account_sign_in_screen;
    		static public final int dropdown_remove;
    		static public final int webview;
    		static public final int add_account;
    		static public final int select_ids_listview;
    		static public final int checkbox;

    		static {
    			// This block runs once, when the class is first initialized. Each blank final above
    			// must be assigned here exactly once; a missing or repeated assignment does not
    			// compile.
    			account_alert_message=0x7f0e008f;
    			account_alert_title=0x7f0e0090;
    			account_btn_done=0x7f0e0094;
    			account_custom_dialog_button=0x7f0e008c;
    			account_custom_dialog_button_one=0x7f0e008d;
    			account_custom_dialog_button_two=0x7f0e008e;
    			account_custom_dialog_message=0x7f0e008b;
    			account_custom_dialog_title=0x7f0e008a;
    			account_service_item_checkbox=0x7f0e0095;
    			account_service_item_description=0x7f0e0097;
    			account_service_item_name=0x7f0e0096;
    			account_services_list=0x7f0e0093;
    			edit_account_button=0x7f0e009d;
    			edit_mode_exit=0x7f0e009b;
    			remove_account_button=0x7f0e009c;
    			sso_confirm_dlg_image=0x7f0e009e;
    			sso_confirm_dlg_message=0x7f0e00a0;
    			sso_confirm_dlg_uid=0x7f0e009f;
    			sso_name=0x7f0e00a2;
    			sso_email=0x7f0e00a3;
    			imageProfile=0x7f0e00a1;
    			accountMiddleContainer=0x7f0e00a5;
    			account_sign_in_screen=0x7f0e00a4;
    			dropdown_remove=0x7f0e0091;
    			webview=0x7f0e00a8;
    			add_account=0x7f0e00a7;
    			select_ids_listview=0x7f0e00a6;
    			// checkbox, at 0x7f0e0074, lies outside the 0x7f0e008a to 0x7f0e00a8 run of the other
    			// values in this block. Ids follow neither declaration order nor a fixed step, so
    			// never derive one id from another.
    			checkbox=0x7f0e0074;
    		}
    }


    public static final class integer {
    		static public final int google_play_services_version=0x7f0b0000;
    		/**
    		 * This is a blank final, so callers fetch its value at run time rather than keeping an
    		 * inlined copy.
    		 */
    		static public final int account_sso_image_round_corner_radius;

    		static {
    			account_sso_image_round_corner_radius=0x7f0b0009;
    		}
    }


    /**
     * Layout ids share the 0x7f03 high half. Pass them to inflate or setContentView; findViewById
     * expects R$id values instead.
     */
    public static final class layout {
    		static public final int share_activity_header=0x7f030052;
    		static public final int share_activity_header_rightnav_only=0x7f030053;
    		static public final int account_sso_user_card_content=0x7f030023;
    		static public final int account_sso_action_bar=0x7f03001f;
    		static public final int account_custom_dialog_one_button;
    		static public final int account_custom_dialog_two_button;
    		static public final int account_dlg_message_view;
    		static public final int account_dlg_title_view;
    		static public final int account_menu_dropdown;
    		static public final int account_service;
    		static public final int account_service_item;
    		static public final int account_splash_view;
    		static public final int account_sso_user_card;
    		static public final int account_sso_user_card_active;
    		static public final int account_sso_confirm_dlg;
    		static public final int account_sso_view;
    		static public final int account_webview;

    		static {
    			// These blank finals are read at run time, unlike the inline constants above, which
    			// callers compile in.
    			account_custom_dialog_one_button=0x7f030017;
    			account_custom_dialog_two_button=0x7f030018;
    			account_dlg_message_view=0x7f030019;
    			account_dlg_title_view=0x7f03001a;
    			account_menu_dropdown=0x7f03001b;
    			account_service=0x7f03001c;
    			account_service_item=0x7f03001d;
    			account_splash_view=0x7f03001e;
    			account_sso_user_card=0x7f030021;
    			account_sso_user_card_active=0x7f030022;
    			// Declared after account_sso_user_card_active (0x7f030022) but valued 0x7f030020, so
    			// declaration order says nothing about numeric order.
    			account_sso_confirm_dlg=0x7f030020;
    			account_sso_view=0x7f030024;
    			account_webview=0x7f030025;
    		}
    }


    public static final class raw {
    		/**
    		 * An inline constant, copied into callers at compile time.
    		 */
    		static public final int gtm_analytics=0x7f070000;
    }


    /**
     * String resource ids, all sharing the 0x7f09 high half. Resolve them through getString or
     * getText; the number itself is not text. Each value must match an entry in the packaged resource
     * table, because an id with no entry makes Resources throw NotFoundException.
     */
    public static final class string {
    		/**
    		 * A field with an initializer is inlined by javac into every class that reads it. A
    		 * changed value reaches existing callers only after they are recompiled.
    		 */
    		static public final int app_name=0x7f090024;
    		/**
    		 * cancel has no initializer and is assigned in the static block, so it is read at run time
    		 * and cannot be a switch case label. The same holds for every field in this class declared
    		 * without a value.
    		 */
    		static public final int cancel;
    		static public final int loading;
    		static public final int edit=0x7f090026;
    		static public final int download_app=0x7f090027;
    		static public final int download_app_generic_partner=0x7f090028;
    		/**
    		 * Blank finals interleave numerically with the constants. ok, yes and no take 0x7f090029
    		 * to 0x7f09002b, between download_app_generic_partner (0x7f090028) and app_not_available
    		 * (0x7f09002c).
    		 */
    		static public final int ok;
    		static public final int yes;
    		static public final int no;
    		static public final int app_not_available=0x7f09002c;
    		static public final int duration_format_hours=0x7f09002d;
    		static public final int duration_format_minutes=0x7f09002e;
    		static public final int duration_format_seconds=0x7f09002f;
    		static public final int short_time_format=0x7f090030;
    		static public final int date_format_month_day=0x7f090031;
    		static public final int date_format_month_day_year=0x7f090032;
    		static public final int date_time_format_short_24=0x7f090033;
    		static public final int date_time_format_short=0x7f090034;
    		static public final int date_time_format_long_24=0x7f090035;
    		static public final int date_time_format_long=0x7f090036;
    		static public final int year_1=0x7f090037;
    		static public final int year_n=0x7f090038;
    		static public final int month_1=0x7f090039;
    		static public final int month_n=0x7f09003a;
    		static public final int day_1=0x7f09003b;
    		static public final int day_n=0x7f09003c;
    		static public final int hr_1=0x7f09003d;
    		static public final int hr_n=0x7f09003e;
    		static public final int min_1=0x7f09003f;
    		static public final int min_n=0x7f090040;
    		static public final int sec_1=0x7f090041;
    		static public final int sec_n=0x7f090042;
    		static public final int copy_message_success_toast=0x7f090043;
    		static public final int copy_message_error_toast=0x7f090044;
    		static public final int no_google_play_dialog_title=0x7f090045;
    		static public final int no_google_play_dialog_message=0x7f090046;
    		static public final int no_handling_application_toast=0x7f090047;
    		static public final int hello=0x7f090048;
    		/**
    		 * store_picture_title holds the lowest value in the class, 0x7f090000, although it is
    		 * declared mid-list. For the same reason decline (0x7f090003) precedes accept
    		 * (0x7f090002). Choose each id by name and never by position or offset.
    		 */
    		static public final int store_picture_title=0x7f090000;
    		static public final int store_picture_message=0x7f090001;
    		static public final int create_calendar_title=0x7f090004;
    		static public final int create_calendar_message=0x7f090005;
    		static public final int decline=0x7f090003;
    		static public final int accept=0x7f090002;
    		static public final int common_google_play_services_notification_ticker=0x7f090006;
    		static public final int common_google_play_services_notification_needs_installation_title=0x7f090007;
    		static public final int common_google_play_services_notification_needs_update_title=0x7f090008;
    		static public final int common_google_play_services_update_button=0x7f09001e;
    		static public final int common_google_play_services_enable_button=0x7f090012;
    		static public final int common_google_play_services_enable_title=0x7f090010;
    		static public final int common_google_play_services_install_button=0x7f09000f;
    		static public final int common_google_play_services_install_title=0x7f09000c;
    		static public final int common_google_play_services_enable_text=0x7f090011;
    		static public final int common_google_play_services_install_text_phone=0x7f09000d;
    		static public final int common_google_play_services_install_text_tablet=0x7f09000e;
    		static public final int common_google_play_services_unsupported_text=0x7f09001d;
    		static public final int common_google_play_services_network_error_text=0x7f090018;
    		static public final int common_google_play_services_unknown_issue=0x7f09001b;
    		static public final int common_google_play_services_unsupported_title=0x7f09001c;
    		static public final int common_google_play_services_update_text=0x7f090015;
    		static public final int common_google_play_services_update_title=0x7f090013;
    		static public final int common_google_play_services_error_notification_requested_by_msg=0x7f09000b;
    		static public final int common_google_play_services_needs_enabling_title=0x7f09000a;
    		static public final int common_android_wear_notification_needs_update_text=0x7f090009;
    		static public final int common_android_wear_update_text=0x7f090016;
    		static public final int common_android_wear_update_title=0x7f090014;
    		static public final int common_google_play_services_network_error_title=0x7f090017;
    		static public final int common_google_play_services_invalid_account_title=0x7f090019;
    		static public final int common_google_play_services_invalid_account_text=0x7f09001a;
    		static public final int common_signin_button_text=0x7f09001f;
    		static public final int common_signin_button_text_long=0x7f090020;
    		static public final int common_open_on_phone=0x7f090021;
    		static public final int wallet_buy_button_place_holder=0x7f090022;
    		static public final int account_blocked_text=0x7f0900ef;
    		static public final int account_unblocked_text=0x7f0900ee;
    		static public final int account_login_activity_title=0x7f0900fa;
    		static public final int account_legal_privacy=0x7f0900fb;
    		static public final int account_recover_warning_button=0x7f0900fd;
    		static public final int account_forgot_password=0x7f0900fe;
    		static public final int account_forgot_password_only=0x7f0900ff;
    		static public final int account_create_account=0x7f0900fc;
    		static public final int account_unable_to_sign_in;
    		static public final int account_edit=0x7f090101;
    		static public final int account_edit_done=0x7f090102;
    		static public final int account_continue=0x7f090100;
    		static public final int account_sign_in_to_yahoo=0x7f090104;
    		static public final int account_refresh_captcha=0x7f090106;
    		static public final int account_check_spell_of_username=0x7f090105;
    		static public final int account_login_second_challenge_login_error=0x7f090107;
    		static public final int account_login_second_challenge_send_code_error=0x7f090108;
    		static public final int account_input_voice_code_text=0x7f090109;
    		static public final int account_input_sms_code_text=0x7f09010a;
    		static public final int account_input_email_code_text=0x7f09010b;
    		static public final int account_login_second_challenge_state_error=0x7f09010c;
    		static public final int account_login_second_challenge_email_sent_error=0x7f09010d;
    		static public final int account_login_second_challenge_sms_sent_error=0x7f09010e;
    		static public final int account_login_second_challenge_email_sent_success=0x7f09010f;
    		static public final int account_login_second_challenge_sms_sent_success=0x7f090110;
    		/**
    		 * voice_sent_error is 0x7f090112, while voice_sent_success below it is 0x7f090111. The sms
    		 * and email pairs above run success after error, so the success and error ids sit at no
    		 * fixed offset from each other.
    		 */
    		static public final int account_login_second_challenge_voice_sent_error=0x7f090112;
    		static public final int account_login_second_challenge_slcc_error=0x7f090113;
    		static public final int account_login_second_challenge_voice_sent_success=0x7f090111;
    		static public final int account_login_second_challenge_email_attempts_error=0x7f090114;
    		static public final int account_login_second_challenge_sms_attempts_error=0x7f090115;
    		static public final int account_login_second_challenge_voice_attempts_error=0x7f090116;
    		static public final int account_login_second_challenge_password_info=0x7f090118;
    		static public final int account_login_cancelled;
    		static public final int account_login_second_challenge_no_attempts;
    		static public final int account_login_airplane_mode;
    		static public final int account_sso_delete=0x7f09011c;
    		static public final int account_sso_title=0x7f09011b;
    		static public final int account_sso_add=0x7f09011d;
    		static public final int account_sso_remove_account=0x7f09011e;
    		static public final int account_session_expired;
    		static public final int account_login_challenge_learn_more=0x7f090120;
    		static public final int account_login_challenge_send_voice_call=0x7f090121;
    		static public final int account_login_challenge_send_sms_code=0x7f090122;
    		static public final int account_login_challenge_send_email_code=0x7f090123;
    		static public final int account_login_challenge_learn_more_content=0x7f090124;
    		static public final int account_login_challenge_choose_send_code_text=0x7f090125;
    		static public final int account_login_challenge_answer_sq_text=0x7f090126;
    		static public final int account_text=0x7f090127;
    		static public final int account_voice=0x7f090128;
    		static public final int account_sign_out;
    		static public final int account_sign_out_confirm;
    		static public final int account_sign_out_confirm_app;
    		static public final int account_sign_out_confirm_multiple;
    		static public final int account_sign_out_confirm_multiple_app;
    		/**
    		 * These two logo strings carry the highest values in the class, 0x7f090185 and 0x7f090186,
    		 * although the list continues after them.
    		 */
    		static public final int account_yahoo_logo_text=0x7f090185;
    		static public final int account_att_yahoo_logo_text=0x7f090186;
    		static public final int account_login_privacy=0x7f09012f;
    		static public final int account_login_terms_of_service=0x7f09012e;
    		static public final int account_sending_code=0x7f090130;
    		static public final int account_login_session_expired;
    		static public final int account_did_not_receive_the_voice_call=0x7f090132;
    		static public final int account_your_answer_label=0x7f090133;
    		static public final int account_your_code_label=0x7f090134;
    		static public final int account_login_airplane_title;
    		static public final int account_network_timeout;
    		static public final int account_network_unreachable;
    		static public final int account_network_authentication_required;
    		static public final int account_first_last_name_label=0x7f09013a;
    		static public final int account_mobile_number_label=0x7f09013b;
    		static public final int account_android_settings;
    		static public final int account_login_with_device_do_not_recognize=0x7f09013d;
    		static public final int account_learn_more_about_device_management=0x7f09013c;
    		static public final int account_did_not_receive_the_text_message=0x7f09013e;
    		static public final int account_first_name=0x7f09013f;
    		static public final int account_last_name=0x7f090140;
    		static public final int account_signup_accountid_login_already_exists=0x7f090141;
    		static public final int account_signup_accountid_invalid_login=0x7f090142;
    		static public final int account_signup_brand_unsupported_brand_code=0x7f090143;
    		static public final int account_signup_tos_user_did_not_agree_to_tos=0x7f090144;
    		static public final int account_signup_givenname_first_name_not_allowed=0x7f090145;
    		static public final int account_signup_familyname_last_name_not_allowed=0x7f090146;
    		static public final int account_signup_dateofbirth_invalid_or_unrecognized_birthdate=0x7f090147;
    		static public final int account_signup_gender_invalid_gender_passed=0x7f090148;
    		static public final int account_signup_password_invalid_password_format=0x7f090149;
    		static public final int account_signup_password_missing_password=0x7f09014a;
    		static public final int account_signup_password_unknown_password_type=0x7f09014b;
    		static public final int account_signup_email_address_with_the_domain_not_allowed=0x7f09014c;
    		static public final int account_signup_email_invalid_email_address=0x7f09014d;
    		static public final int account_signup_alternateemailaddress_missing_alternate_email_address=0x7f09014e;
    		static public final int account_signup_communicationchannel_one_comm_channel_expected=0x7f09014f;
    		static public final int account_signup_invalid_intl_code=0x7f090150;
    		static public final int account_signup_lang_invalid_language=0x7f090151;
    		static public final int account_signup_mobile_invalid_mobile_number=0x7f090152;
    		static public final int account_signup_mobile_missing_mobile_number=0x7f090153;
    		static public final int account_signup_otp_otp_authorization_failed=0x7f090154;
    		static public final int account_signup_otp_authorization_failed=0x7f090155;
    		static public final int account_signup_sessionticket_invalid_session_ticket=0x7f090156;
    		static public final int account_signup_communicationchannel_cannot_associate_new_account_with_this_communication_channel=0x7f090157;
    		static public final int account_signup_required_fields_missing=0x7f090158;
    		static public final int account_signup_get_id_suggestion=0x7f090159;
    		static public final int account_signup_enter_code=0x7f09015a;
    		static public final int account_signup_canceled=0x7f09015b;
    		static public final int account_signup_validating=0x7f09015c;
    		static public final int account_signup_choose_a_yahoo_id=0x7f09015d;
    		static public final int account_signup_password_hint=0x7f09015e;
    		static public final int account_signup_birthday=0x7f09015f;
    		static public final int account_signup_gender=0x7f090160;
    		static public final int account_signup_suggestions=0x7f090161;
    		static public final int account_go_to_browser;
    		static public final int account_signup_mobile_number_info=0x7f090163;
    		static public final int account_signup_email_hint=0x7f090164;
    		static public final int account_signup_activate_account=0x7f090165;
    		static public final int account_signup_check_mobile=0x7f090166;
    		static public final int account_signup_check_email=0x7f090167;
    		static public final int account_signup_didnot_receive_text=0x7f090168;
    		static public final int account_signup_didnot_receive_email=0x7f090169;
    		static public final int account_signup_next=0x7f09016a;
    		static public final int account_signup_term_of_service=0x7f09016b;
    		static public final int account_signup_communication_terms=0x7f09016c;
    		static public final int account_fallback_redirect=0x7f09016d;
    		static public final int account_verify_account_web_title=0x7f09016e;
    		static public final int account_verify_account_web_message=0x7f09016f;
    		static public final int account_3pa_text=0x7f090170;
    		static public final int account_token_handoff_error;
    		static public final int account_error_check_date_time;
    		static public final int account_cancel_sign_up_warning;
    		static public final int account_cancel_password_recovery_warning;
    		static public final int account_cancel_sign_in_warning;
    		static public final int account_ok;
    		static public final int account_looking_for=0x7f090177;
    		static public final int account_fb_google_signin=0x7f090178;
    		static public final int account_no_internet_connection;
    		static public final int account_server_down;
    		static public final int account_clear_username=0x7f09017b;
    		static public final int account_clear_password=0x7f09017c;
    		static public final int account_menu=0x7f09017d;
    		static public final int account_password_entry=0x7f09017e;
    		static public final int account_yahoo_id_entry=0x7f09017f;
    		static public final int account_id_entry=0x7f090180;
    		static public final int account_code_entry=0x7f090181;
    		static public final int account_answer_entry=0x7f090182;
    		static public final int account_clear_verification_code=0x7f090183;
    		static public final int account_clear_answer=0x7f090184;
    		static public final int network_unavailable_error;
    		/**
    		 * The ssl_* values 0x7f0900da to 0x7f0900dd are inline constants. The neighbouring
    		 * network_unavailable_error (0x7f0900d9) and account_login_general_error (0x7f0900de) are
    		 * assigned at run time. Which form a field takes affects only how callers bind to it, not
    		 * which text it names.
    		 */
    		static public final int ssl_peer_unverified_error=0x7f0900da;
    		static public final int ssl_generic_error=0x7f0900db;
    		static public final int ssl_hostname_no_match_error=0x7f0900dc;
    		static public final int ssl_routing_error=0x7f0900dd;
    		static public final int account_login_general_error;
    		static public final int account_login_invalid_challenge_error;
    		static public final int account_login_transport_error;
    		static public final int account_login_user_below_13_yrs_error;
    		static public final int account_login_invalid_uid_or_password_error;
    		static public final int account_login_default_error;
    		static public final int account_login_acct_antibot_state_error;
    		static public final int account_login_acct_antibot_state_max_retries_error;
    		static public final int account_login_acct_locked_state_error;
    		static public final int account_username_label=0x7f0900e8;
    		static public final int account_id_label=0x7f0900e9;
    		static public final int account_password_label=0x7f0900ea;
    		static public final int account_sign_in=0x7f0900eb;
    		static public final int account_logging_into_yahoo;
    		static public final int account_logging_into_yahoo_as;
    		static public final int account_authenticator_label=0x7f0900f1;
    		static public final int account_setup_done=0x7f0900f2;
    		static public final int account_password=0x7f0900f3;
    		static public final int account_service_mail=0x7f0900f4;
    		static public final int account_service_mail_prompt=0x7f0900f5;
    		static public final int account_service_video_prompt=0x7f0900f6;
    		static public final int account_service_video=0x7f0900f7;
    		static public final int account_service_contacts_prompt=0x7f0900f8;
    		static public final int account_sync_contacts=0x7f0900f9;
    		static public final int account_unlock=0x7f0900f0;
    		/**
    		 * Declared last but valued 0x7f0900e2. That places it between
    		 * account_login_user_below_13_yrs_error (0x7f0900e1) and
    		 * account_login_invalid_uid_or_password_error (0x7f0900e3).
    		 */
    		static public final int account_login_too_many_failed_attempts;

    		static {
    			// This block runs once, when the class is first initialized. Every field declared
    			// above without a value must be assigned here exactly once; omitting one or assigning
    			// one twice is a compile error.
    			cancel=0x7f090023;
    			loading=0x7f090025;
    			ok=0x7f090029;
    			yes=0x7f09002a;
    			no=0x7f09002b;
    			account_unable_to_sign_in=0x7f090103;
    			account_login_cancelled=0x7f090119;
    			account_login_second_challenge_no_attempts=0x7f090117;
    			account_login_airplane_mode=0x7f09011a;
    			account_session_expired=0x7f09011f;
    			account_sign_out=0x7f090129;
    			account_sign_out_confirm=0x7f09012a;
    			account_sign_out_confirm_app=0x7f09012b;
    			account_sign_out_confirm_multiple=0x7f09012c;
    			account_sign_out_confirm_multiple_app=0x7f09012d;
    			account_login_session_expired=0x7f090131;
    			account_login_airplane_title=0x7f090135;
    			account_network_timeout=0x7f090136;
    			account_network_unreachable=0x7f090137;
    			account_network_authentication_required=0x7f090138;
    			account_android_settings=0x7f090139;
    			account_go_to_browser=0x7f090162;
    			account_token_handoff_error=0x7f090171;
    			account_error_check_date_time=0x7f090172;
    			account_cancel_sign_up_warning=0x7f090173;
    			account_cancel_password_recovery_warning=0x7f090174;
    			account_cancel_sign_in_warning=0x7f090175;
    			account_ok=0x7f090176;
    			account_no_internet_connection=0x7f090179;
    			account_server_down=0x7f09017a;
    			network_unavailable_error=0x7f0900d9;
    			account_login_general_error=0x7f0900de;
    			account_login_invalid_challenge_error=0x7f0900df;
    			account_login_transport_error=0x7f0900e0;
    			account_login_user_below_13_yrs_error=0x7f0900e1;
    			account_login_invalid_uid_or_password_error=0x7f0900e3;
    			account_login_default_error=0x7f0900e4;
    			account_login_acct_antibot_state_error=0x7f0900e5;
    			account_login_acct_antibot_state_max_retries_error=0x7f0900e6;
    			account_login_acct_locked_state_error=0x7f0900e7;
    			account_logging_into_yahoo=0x7f0900ec;
    			account_logging_into_yahoo_as=0x7f0900ed;
    			account_login_too_many_failed_attempts=0x7f0900e2;
    		}
    }


    public static final class dimen {
    		static public final int account_sso_checkbox_tap_area_expansion=0x7f0d006e;
    }


    public static final class drawable {
    		static public final int account_profile_user_unknown=0x7f02004c;
    }


    public static final class style {
    		static public final int Theme_Account_Dialog=0x7f080155;
    }
}
