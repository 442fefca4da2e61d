package com.yahoo.mobile.client.share.sidebar;

// NEVER MODIFY THIS CLASS MANUALLY

public final class R$drawable {
    /**
     * Each field holds an Android resource ID, not a drawable; pass it to Resources.getDrawable or
     * a view setter to get the image. Every value has 0x7f02 in its top 16 bits and the entry
     * index in the low 16 bits, so all entries here share one resource type. Fields set on their
     * own line are compile-time constants: code that reads them has the number copied in when it
     * is compiled, so a changed value only reaches that code once it is recompiled as well.
     */
    public static final int abc_ic_ab_back_holo_dark=0x7f02000e;
    public static final int abc_ic_ab_back_holo_light=0x7f02000f;
    /**
     * Values are listed by name, not by number, and they are not contiguous (0x7f02000f jumps to
     * 0x7f020035). The _dark/_light pairs further down happen to sit next to each other (dark
     * 0x7f02014b, light 0x7f02014c), but always look an entry up by its name and never reach it by
     * adding an offset to another.
     */
    public static final int account_bg_loading_footer=0x7f020035;
    public static final int account_btn_radio_gray=0x7f020036;
    public static final int account_btn_radio_purple=0x7f020037;
    public static final int account_btn_txt_color_signin=0x7f020038;
    public static final int account_custom_border=0x7f020039;
    public static final int account_dialog_negative_button=0x7f02003a;
    public static final int account_dialog_positive_button=0x7f02003b;
    public static final int account_field_text_single=0x7f02003c;
    public static final int account_field_text_single_bottom=0x7f02003d;
    public static final int account_field_text_single_top=0x7f02003e;
    public static final int account_icn=0x7f02003f;
    public static final int account_icn_small=0x7f020040;
    public static final int account_icn_text_clear=0x7f020041;
    public static final int account_icn_x=0x7f020042;
    public static final int account_logo_light=0x7f020043;
    public static final int account_logo_light_att=0x7f020044;
    public static final int account_logo_light_small=0x7f020045;
    public static final int account_logo_light_small_att=0x7f020046;
    public static final int account_logo_title=0x7f020047;
    public static final int account_logo_title_att=0x7f020048;
    public static final int account_menu_dropdown_light=0x7f020049;
    public static final int account_menu_moreoverflow_light=0x7f02004a;
    public static final int account_middle_container_background_light=0x7f02004b;
    public static final int account_profile_user_unknown=0x7f02004c;
    public static final int account_radio_button_selector=0x7f02004d;
    public static final int account_signin_3pa_inset=0x7f02004e;
    public static final int account_signin_3pa_rectangle=0x7f02004f;
    public static final int account_signin_button_background_light=0x7f020050;
    public static final int account_signin_button_for_signin_view_background_light=0x7f020051;
    public static final int account_signup_button_background_light=0x7f020052;
    public static final int account_sso_action_bar_check_mark_light=0x7f020053;
    public static final int account_sso_actionbar_background_light=0x7f020054;
    public static final int account_sso_checkbox_checked_light=0x7f020055;
    public static final int account_sso_checkbox_dark=0x7f020056;
    public static final int account_sso_checkbox_light=0x7f020057;
    public static final int account_sso_checkbox_selector_light=0x7f020058;
    public static final int account_sso_signout_button_background_light=0x7f020059;
    public static final int account_sso_user_card_active_background_light=0x7f02005a;
    public static final int account_sso_user_card_background_light=0x7f02005b;
    public static final int account_text_input_field=0x7f02005c;
    public static final int back_arrow=0x7f020063;
    public static final int common_full_open_on_phone=0x7f02006b;
    public static final int common_ic_googleplayservices=0x7f02006c;
    public static final int common_signin_btn_icon_dark=0x7f02006d;
    public static final int common_signin_btn_icon_disabled_dark=0x7f02006e;
    public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02006f;
    public static final int common_signin_btn_icon_disabled_focus_light=0x7f020070;
    public static final int common_signin_btn_icon_disabled_light=0x7f020071;
    public static final int common_signin_btn_icon_focus_dark=0x7f020072;
    public static final int common_signin_btn_icon_focus_light=0x7f020073;
    public static final int common_signin_btn_icon_light=0x7f020074;
    public static final int common_signin_btn_icon_normal_dark=0x7f020075;
    public static final int common_signin_btn_icon_normal_light=0x7f020076;
    public static final int common_signin_btn_icon_pressed_dark=0x7f020077;
    public static final int common_signin_btn_icon_pressed_light=0x7f020078;
    public static final int common_signin_btn_text_dark=0x7f020079;
    public static final int common_signin_btn_text_disabled_dark=0x7f02007a;
    public static final int common_signin_btn_text_disabled_focus_dark=0x7f02007b;
    public static final int common_signin_btn_text_disabled_focus_light=0x7f02007c;
    public static final int common_signin_btn_text_disabled_light=0x7f02007d;
    public static final int common_signin_btn_text_focus_dark=0x7f02007e;
    public static final int common_signin_btn_text_focus_light=0x7f02007f;
    public static final int common_signin_btn_text_light=0x7f020080;
    public static final int common_signin_btn_text_normal_dark=0x7f020081;
    public static final int common_signin_btn_text_normal_light=0x7f020082;
    public static final int common_signin_btn_text_pressed_dark=0x7f020083;
    public static final int common_signin_btn_text_pressed_light=0x7f020084;
    public static final int ic_plusone_medium_off_client=0x7f0200d6;
    public static final int ic_plusone_small_off_client=0x7f0200d7;
    public static final int ic_plusone_standard_off_client=0x7f0200d8;
    public static final int ic_plusone_tall_off_client=0x7f0200d9;
    public static final int icn_copy=0x7f0200e4;
    public static final int icn_dislike=0x7f0200e5;
    public static final int icn_like=0x7f0200e6;
    public static final int icn_save=0x7f0200e7;
    public static final int icon=0x7f0200e8;
    public static final int nav_back=0x7f020101;
    public static final int nav_back_resource=0x7f020102;
    public static final int nav_btn=0x7f020103;
    public static final int nav_btn_cancel=0x7f020104;
    public static final int nav_btn_cancel_focus=0x7f020105;
    public static final int nav_btn_cancel_pressed=0x7f020106;
    public static final int nav_btn_cancel_selector=0x7f020107;
    public static final int nav_btn_focus=0x7f020108;
    public static final int nav_btn_pressed=0x7f020109;
    public static final int nav_btn_selector=0x7f02010a;
    public static final int navbar_background=0x7f02010b;
    public static final int powered_by_google_dark=0x7f020125;
    public static final int powered_by_google_light=0x7f020126;
    /**
     * This drawable ID shares its name with the id-type progressbar but not its number (0x7f020127
     * here, 0x7f0e00a9 there). Each class is its own namespace, so the class prefix decides which
     * one a caller gets.
     */
    public static final int progressbar=0x7f020127;
    public static final int share_article=0x7f02013d;
    public static final int sharing_drop_shadow_dark=0x7f02013e;
    public static final int sharing_drop_shadow_light=0x7f02013f;
    public static final int sharing_item_background_dark_selector=0x7f020140;
    public static final int sharing_item_background_light_selector=0x7f020141;
    public static final int sharing_listview_focus_dark_selector=0x7f020142;
    public static final int sharing_listview_focus_light_selector=0x7f020143;
    public static final int sharing_save=0x7f020144;
    public static final int sharing_shadow_dark=0x7f020145;
    public static final int sharing_shadow_light=0x7f020146;
    public static final int sharing_show_less=0x7f020147;
    public static final int sharing_show_more_like=0x7f020148;
    public static final int sharing_yahoo_logo_dark=0x7f020149;
    public static final int sharing_yahoo_logo_light=0x7f02014a;
    public static final int sidebar_accessory_background_dark=0x7f02014b;
    public static final int sidebar_accessory_background_light=0x7f02014c;
    public static final int sidebar_accessory_collapse_dark=0x7f02014d;
    public static final int sidebar_accessory_collapse_light=0x7f02014e;
    public static final int sidebar_accessory_expand_dark=0x7f02014f;
    public static final int sidebar_accessory_expand_light=0x7f020150;
    public static final int sidebar_badge_background_dark=0x7f020151;
    public static final int sidebar_badge_background_light=0x7f020152;
    public static final int sidebar_default_dropshadow=0x7f020153;
    public static final int sidebar_icon_dragndrop=0x7f020154;
    public static final int sidebar_icon_edit_dark=0x7f020155;
    public static final int sidebar_icon_edit_light=0x7f020156;
    public static final int sidebar_icon_help_dark=0x7f020157;
    public static final int sidebar_icon_help_light=0x7f020158;
    /**
     * Unlike its neighbours, this field is a blank final that is assigned in the static block.
     * That makes it an ordinary static read at run time rather than a compile-time constant, so it
     * cannot be used as a switch case label or an annotation value. Its value 0x7f020159 fills the
     * gap between help_light (0x7f020158) and rate_dark (0x7f02015a).
     */
    public static final int sidebar_icon_placeholder;
    public static final int sidebar_icon_rate_dark=0x7f02015a;
    public static final int sidebar_icon_rate_light=0x7f02015b;
    public static final int sidebar_icon_send_feedback_dark=0x7f02015c;
    public static final int sidebar_icon_send_feedback_light=0x7f02015d;
    public static final int sidebar_icon_settings_dark=0x7f02015e;
    public static final int sidebar_icon_settings_light=0x7f02015f;
    public static final int sidebar_icon_share_dark=0x7f020160;
    public static final int sidebar_icon_share_light=0x7f020161;
    public static final int sidebar_icon_systemstatus_dark=0x7f020162;
    public static final int sidebar_icon_systemstatus_light=0x7f020163;
    public static final int sidebar_identity_drop_indicator_dark=0x7f020164;
    public static final int sidebar_identity_drop_indicator_light=0x7f020165;
    public static final int sidebar_identity_icon_anonymous_dark=0x7f020166;
    public static final int sidebar_identity_icon_anonymous_light=0x7f020167;
    public static final int sidebar_identity_icon_manage_dark=0x7f020168;
    public static final int sidebar_identity_icon_manage_light=0x7f020169;
    public static final int sidebar_identity_icon_signout_dark=0x7f02016a;
    public static final int sidebar_identity_icon_signout_light=0x7f02016b;
    public static final int sidebar_item_background_dark_selector=0x7f02016c;
    public static final int sidebar_item_background_light_selector=0x7f02016d;
    public static final int sidebar_item_expanded_background_dark_selector=0x7f02016e;
    public static final int sidebar_item_expanded_background_light_selector=0x7f02016f;
    public static final int sidebar_listview_focus_dark_selector=0x7f020170;
    public static final int sidebar_listview_focus_light_selector=0x7f020171;
    public static final int sidebar_portfolio_navigation_icon_install_dark=0x7f020172;
    public static final int sidebar_portfolio_navigation_icon_install_light=0x7f020173;
    public static final int sidebar_portfolio_navigation_icon_more_sites_dark=0x7f020174;
    public static final int sidebar_portfolio_navigation_icon_more_sites_light=0x7f020175;
    public static final int sidebar_product_icon_show_dark=0x7f020176;
    public static final int sidebar_product_icon_show_light=0x7f020177;
    public static final int sidebar_row_icon_search_dark=0x7f020178;
    public static final int sidebar_row_icon_search_light=0x7f020179;
    public static final int sidebar_three_white_bars=0x7f02017a;
    public static final int sidebar_yahoo_logo_dark=0x7f02017b;
    public static final int sidebar_yahoo_logo_light=0x7f02017c;
    public static final int ymb_button_round_edges=0x7f020188;
    public static final int ymb_button_round_edges_dark=0x7f020189;
    public static final int ymb_button_round_edges_stateful=0x7f02018a;

    static {
        // Java requires a blank static final to be assigned exactly once before class
        // initialization ends. Removing this line or adding a second assignment both fail
        // compilation.
        sidebar_icon_placeholder=0x7f020159;
    }
}
