package com.yahoo.mobile.client.android.screen;

/**
 * Each constant is an Android resource ID in the form 0xPPTTEEEE: a package byte, a type byte,
 * then a 16-bit entry index. Every value here shares package 0x7f and type 0x03, so only the low
 * 16 bits tell one layout from another. The fields are static final ints with constant
 * initializers, so Java copies their values into every class that reads them. Changing a value
 * here without recompiling those classes leaves them holding the old number.
 */
public final class R$layout {
    /**
     * Worked example: 0x7f030000 splits into package 0x7f, type 0x03 and entry 0x0000, the first
     * index of this type. Entries run consecutively in name order, so inserting a layout would
     * shift every later index by one.
     */
    public final static int abc_action_bar_title_item = 0x7f030000;
    public final static int abc_action_bar_up_container = 0x7f030001;
    public final static int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public final static int abc_action_menu_item_layout = 0x7f030003;
    public final static int abc_action_menu_layout = 0x7f030004;
    public final static int abc_action_mode_bar = 0x7f030005;
    public final static int abc_action_mode_close_item_material = 0x7f030006;
    public final static int abc_activity_chooser_view = 0x7f030007;
    public final static int abc_activity_chooser_view_include = 0x7f030008;
    public final static int abc_activity_chooser_view_list_item = 0x7f030009;
    public final static int abc_expanded_menu_layout = 0x7f03000a;
    public final static int abc_list_menu_item_checkbox = 0x7f03000b;
    public final static int abc_list_menu_item_icon = 0x7f03000c;
    public final static int abc_list_menu_item_layout = 0x7f03000d;
    public final static int abc_list_menu_item_radio = 0x7f03000e;
    public final static int abc_popup_menu_item_layout = 0x7f03000f;
    public final static int abc_screen_content_include = 0x7f030010;
    public final static int abc_screen_simple = 0x7f030011;
    public final static int abc_screen_simple_overlay_action_mode = 0x7f030012;
    public final static int abc_screen_toolbar = 0x7f030013;
    public final static int abc_search_dropdown_item_icons_2line = 0x7f030014;
    public final static int abc_search_view = 0x7f030015;
    public final static int abc_simple_dropdown_hint = 0x7f030016;
    /**
     * Numbering runs on without a gap from the abc_ entries into the account_ ones, 0x16 then
     * 0x17, so both groups share one run of indices.
     */
    public final static int account_custom_dialog_one_button = 0x7f030017;
    public final static int account_custom_dialog_two_button = 0x7f030018;
    public final static int account_dlg_message_view = 0x7f030019;
    public final static int account_dlg_title_view = 0x7f03001a;
    public final static int account_menu_dropdown = 0x7f03001b;
    public final static int account_service = 0x7f03001c;
    public final static int account_service_item = 0x7f03001d;
    public final static int account_splash_view = 0x7f03001e;
    public final static int account_sso_action_bar = 0x7f03001f;
    public final static int account_sso_confirm_dlg = 0x7f030020;
    public final static int account_sso_user_card = 0x7f030021;
    public final static int account_sso_user_card_active = 0x7f030022;
    public final static int account_sso_user_card_content = 0x7f030023;
    public final static int account_sso_view = 0x7f030024;
    public final static int account_webview = 0x7f030025;
    public final static int actionbar_indeterminate_progress = 0x7f030026;
    public final static int activity_main = 0x7f030027;
    public final static int ad_layout = 0x7f030028;
    public final static int android_textureview = 0x7f030029;
    public final static int cast_activity = 0x7f03002a;
    public final static int channelrow_title = 0x7f03002b;
    public final static int channelrow_view = 0x7f03002c;
    public final static int credits_activity = 0x7f03002d;
    public final static int custom_media_route_controller_controls_dialog = 0x7f03002e;
    public final static int custom_notification = 0x7f03002f;
    public final static int custom_tracks_dialog_layout = 0x7f030030;
    public final static int footer_layout = 0x7f030031;
    public final static int grid_activity = 0x7f030032;
    public final static int grid_fragment = 0x7f030033;
    public final static int mini_controller = 0x7f030034;
    public final static int mr_media_route_chooser_dialog = 0x7f030035;
    public final static int mr_media_route_controller_material_dialog_b = 0x7f030036;
    public final static int mr_media_route_list_item = 0x7f030037;
    public final static int nfl_actionbar_logo_only = 0x7f030038;
    public final static int nfl_actionbar_searchfield = 0x7f030039;
    public final static int nfl_birthday_view = 0x7f03003a;
    public final static int nfl_dialog_message = 0x7f03003b;
    public final static int nfl_dialog_title = 0x7f03003c;
    public final static int nfl_favorite_players_list_item = 0x7f03003d;
    public final static int nfl_favorite_teams_list_item = 0x7f03003e;
    public final static int nfl_favorites_activity = 0x7f03003f;
    public final static int nfl_register_activity = 0x7f030040;
    public final static int nfl_sidebar_row = 0x7f030041;
    public final static int nfl_signin_activity = 0x7f030042;
    public final static int nfl_spinner_dropdown_item = 0x7f030043;
    public final static int nfl_spinner_item = 0x7f030044;
    public final static int nfl_splash_activity = 0x7f030045;
    public final static int nfl_update_user_preferences_activity = 0x7f030046;
    public final static int optin = 0x7f030047;
    public final static int playback_activity = 0x7f030048;
    public final static int playback_pager = 0x7f030049;
    public final static int playback_view = 0x7f03004a;
    public final static int playback_view_dockless = 0x7f03004b;
    public final static int row_experiment = 0x7f03004c;
    public final static int sadgrid_view = 0x7f03004d;
    public final static int search_autocomplete_row = 0x7f03004e;
    public final static int search_grid_fragment = 0x7f03004f;
    public final static int search_view = 0x7f030050;
    public final static int service_provider_item = 0x7f030051;
    public final static int share_activity_header = 0x7f030052;
    public final static int share_activity_header_rightnav_only = 0x7f030053;
    public final static int share_dialog_layout = 0x7f030054;
    public final static int share_grid_item = 0x7f030055;
    public final static int share_grid_layout = 0x7f030056;
    public final static int share_list_item = 0x7f030057;
    public final static int sidebar_autoplay_row = 0x7f030058;
    public final static int sidebar_edit_mode = 0x7f030059;
    public final static int sidebar_expandable_subitem = 0x7f03005a;
    public final static int sidebar_footer = 0x7f03005b;
    public final static int sidebar_footer_two_row = 0x7f03005c;
    public final static int sidebar_identity_one_row = 0x7f03005d;
    public final static int sidebar_identity_popup_list = 0x7f03005e;
    public final static int sidebar_identity_popup_one_row = 0x7f03005f;
    public final static int sidebar_identity_popup_two_row = 0x7f030060;
    public final static int sidebar_identity_two_row = 0x7f030061;
    public final static int sidebar_menu = 0x7f030062;
    public final static int sidebar_menu_include = 0x7f030063;
    public final static int sidebar_menu_item = 0x7f030064;
    public final static int sidebar_menu_item_edit_mode = 0x7f030065;
    public final static int sidebar_menu_section_header = 0x7f030066;
    public final static int support_simple_spinner_dropdown_item = 0x7f030067;
    public final static int tracks_row_layout = 0x7f030068;
    public final static int update_view = 0x7f030069;
    public final static int web_view_list_item = 0x7f03006a;
    public final static int ymobile_mini_browser_header = 0x7f03006b;
    public final static int ymobile_mini_browser_layout = 0x7f03006c;
    /**
     * This is the last entry: index 0x6d is 109, giving 110 layouts numbered 0 through 109. An ID
     * only means something against the resource table it was built with, so these numbers should
     * not be stored and compared across builds.
     */
    public final static int ymoreinfo_view = 0x7f03006d;
}
