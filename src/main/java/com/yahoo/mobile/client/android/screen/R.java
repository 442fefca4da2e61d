package com.yahoo.mobile.client.android.screen;

public final class R {
    /**
     * Each field holds an Android resource ID of dimension type, not a size. Callers pass the ID to
     * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset to get the value for
     * the current configuration. Every ID here must match the entry the packaged resource table holds
     * under the same name. Otherwise a lookup either throws Resources.NotFoundException or quietly
     * returns a different dimension. Because the class is final and every field is a static final int
     * with a constant initializer, each value is a compile-time constant. Java copies it into any
     * class that references it, so changing a number here does not reach callers that were compiled
     * earlier. The same rule lets these fields serve as switch case labels.
     */
    public static final class dimen {
    	/**
    	 * IDs follow the 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index. For
    	 * 0x7f0d008d that gives package 0x7f, type 0x0d and entry 0x008d, which is 141. Every field in
    	 * this class shares the 0x7f0d prefix. So moving a field to another type or package prefix
    	 * breaks lookups for that name.
    	 */
    	public static final int SidebarLayout_DefaultBezelWidth = 0x7f0d008d;
    	public static final int SidebarLayout_DefaultIdentityItemHeight = 0x7f0d008f;
    	public static final int SidebarLayout_DefaultMenuItemHeight = 0x7f0d008e;
    	/**
    	 * Fields are sorted by name, not by ID. This ID (entry 0x8c) sits below the one above it
    	 * (entry 0x8d). Reordering or renumbering the fields to follow either order would break the
    	 * name-to-entry mapping that callers rely on.
    	 */
    	public static final int SidebarLayout_DefaultMenuWidth = 0x7f0d008c;
    	public static final int SidebarLayout_DefaultTextSize = 0x7f0d008b;
    	/**
    	 * Names are plain Java identifiers taken unchanged from the resource names. Mixed case and
    	 * prefixes such as abc_, account_, ad_ and nfl_ are kept exactly as the resource table spells
    	 * them. Renaming a field without renaming the resource breaks the link between them.
    	 */
    	public static final int abc_action_bar_default_height_material = 0x7f0d0014;
    	public static final int abc_action_bar_default_padding_material = 0x7f0d0015;
    	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0d0016;
    	public static final int abc_action_bar_progress_bar_size = 0x7f0d0005;
    	public static final int abc_action_bar_stacked_max_height = 0x7f0d0004;
    	public static final int abc_action_bar_stacked_tab_max_width = 0x7f0d0003;
    	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0d0018;
    	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0d0017;
    	public static final int abc_action_button_min_height_material = 0x7f0d001b;
    	public static final int abc_action_button_min_width_material = 0x7f0d001a;
    	public static final int abc_action_button_min_width_overflow_material = 0x7f0d0019;
    	public static final int abc_config_prefDialogWidth = 0x7f0d0002;
    	public static final int abc_control_inset_material = 0x7f0d0010;
    	public static final int abc_control_padding_material = 0x7f0d0011;
    	public static final int abc_dropdownitem_icon_width = 0x7f0d000b;
    	public static final int abc_dropdownitem_text_padding_left = 0x7f0d0009;
    	public static final int abc_dropdownitem_text_padding_right = 0x7f0d000a;
    	public static final int abc_panel_menu_list_width = 0x7f0d0006;
    	public static final int abc_search_view_preferred_width = 0x7f0d0008;
    	public static final int abc_search_view_text_min_width = 0x7f0d0007;
    	public static final int abc_text_size_body_1_material = 0x7f0d0025;
    	public static final int abc_text_size_body_2_material = 0x7f0d0024;
    	public static final int abc_text_size_button_material = 0x7f0d0027;
    	public static final int abc_text_size_caption_material = 0x7f0d0026;
    	public static final int abc_text_size_display_1_material = 0x7f0d001f;
    	public static final int abc_text_size_display_2_material = 0x7f0d001e;
    	public static final int abc_text_size_display_3_material = 0x7f0d001d;
    	public static final int abc_text_size_display_4_material = 0x7f0d001c;
    	public static final int abc_text_size_headline_material = 0x7f0d0020;
    	public static final int abc_text_size_large_material = 0x7f0d0028;
    	public static final int abc_text_size_medium_material = 0x7f0d0029;
    	public static final int abc_text_size_menu_material = 0x7f0d0023;
    	public static final int abc_text_size_small_material = 0x7f0d002a;
    	public static final int abc_text_size_subhead_material = 0x7f0d0022;
    	public static final int abc_text_size_subtitle_material_toolbar = 0x7f0d0013;
    	public static final int abc_text_size_title_material = 0x7f0d0021;
    	public static final int abc_text_size_title_material_toolbar = 0x7f0d0012;
    	public static final int account_2lc_logo_marginBottom = 0x7f0d0077;
    	public static final int account_2lc_logo_marginTop = 0x7f0d0076;
    	public static final int account_2lccode_text_marginTop = 0x7f0d0074;
    	public static final int account_2lcsq_error_marginTop = 0x7f0d007a;
    	public static final int account_2lcsq_footer_marginTop = 0x7f0d0078;
    	public static final int account_2lcsq_hint_marginTop = 0x7f0d0075;
    	public static final int account_2lcsq_question_marginTop = 0x7f0d0079;
    	public static final int account_3pa_corner_radius = 0x7f0d0085;
    	public static final int account_error_textSize = 0x7f0d0082;
    	public static final int account_learn_more_textSize = 0x7f0d007c;
    	public static final int account_loginScreen_arLinkBottomPadding = 0x7f0d006a;
    	public static final int account_loginScreen_arLinkTopPadding = 0x7f0d0069;
    	public static final int account_loginScreen_bottomPadding = 0x7f0d0054;
    	public static final int account_loginScreen_buttonBottomPadding = 0x7f0d005c;
    	public static final int account_loginScreen_buttonTextSize = 0x7f0d0059;
    	public static final int account_loginScreen_buttonTopPadding = 0x7f0d005b;
    	public static final int account_loginScreen_clearIconPadding = 0x7f0d0062;
    	public static final int account_loginScreen_editTextSize = 0x7f0d005d;
    	public static final int account_loginScreen_errBottomPadding = 0x7f0d0058;
    	public static final int account_loginScreen_errorBottomMargin = 0x7f0d0067;
    	public static final int account_loginScreen_errorTopMargin = 0x7f0d0066;
    	public static final int account_loginScreen_imagePadding = 0x7f0d0056;
    	public static final int account_loginScreen_itemsLeftMargin = 0x7f0d0063;
    	public static final int account_loginScreen_itemsRightMargin = 0x7f0d0064;
    	public static final int account_loginScreen_lableLargeTextSize = 0x7f0d0061;
    	public static final int account_loginScreen_lableMediumTextSize = 0x7f0d0060;
    	public static final int account_loginScreen_lableSmallTextSize = 0x7f0d005f;
    	public static final int account_loginScreen_lableTinySize = 0x7f0d005e;
    	public static final int account_loginScreen_signIn_marginTop = 0x7f0d0073;
    	public static final int account_loginScreen_textTopMargin = 0x7f0d0065;
    	public static final int account_loginScreen_tosBottomPadding = 0x7f0d0081;
    	public static final int account_loginScreen_tosTopPadding = 0x7f0d0068;
    	public static final int account_middle_container_height = 0x7f0d0088;
    	public static final int account_middle_container_width = 0x7f0d0087;
    	public static final int account_signin_3pa_button_height = 0x7f0d0086;
    	public static final int account_signin_edittext_height = 0x7f0d007e;
    	public static final int account_signin_edittext_paddingLeft = 0x7f0d007f;
    	public static final int account_signin_horizontal_padding = 0x7f0d0055;
    	public static final int account_signin_logo_marginBottom = 0x7f0d007d;
    	public static final int account_signin_logo_marginTop = 0x7f0d0057;
    	public static final int account_signin_signin_button_height = 0x7f0d0080;
    	public static final int account_slcScreen_buttonTextSize = 0x7f0d005a;
    	public static final int account_sso_actionbar_height = 0x7f0d0083;
    	public static final int account_sso_add_account_button_width = 0x7f0d007b;
    	public static final int account_sso_checkbox_induced_offset = 0x7f0d006f;
    	public static final int account_sso_checkbox_tap_area_expansion = 0x7f0d006e;
    	public static final int account_sso_edit_button_vertical_padding = 0x7f0d0084;
    	public static final int account_sso_element_spacing = 0x7f0d006b;
    	public static final int account_sso_item_min_height = 0x7f0d006d;
    	public static final int account_sso_left_margin = 0x7f0d0071;
    	public static final int account_sso_margin = 0x7f0d0070;
    	public static final int account_sso_picture_size = 0x7f0d006c;
    	/**
    	 * The ID identifies the resource, not the dimension's value or sign. Whatever this entry
    	 * resolves to comes from the resource table, not from the name. The pixel-size and
    	 * pixel-offset getters round the resolved value differently, so the same ID can give different
    	 * integers depending on which one is used.
    	 */
    	public static final int account_util_minus_one_px = 0x7f0d0072;
    	public static final int activity_horizontal_margin = 0x7f0d002c;
    	public static final int activity_vertical_margin = 0x7f0d002d;
    	public static final int ad_more_info_button_height = 0x7f0d0044;
    	public static final int ad_more_info_button_icon_translation_x = 0x7f0d004b;
    	public static final int ad_more_info_button_margin_bottom = 0x7f0d0048;
    	public static final int ad_more_info_button_margin_right = 0x7f0d0047;
    	public static final int ad_more_info_button_padding_left = 0x7f0d0045;
    	public static final int ad_more_info_button_padding_right = 0x7f0d0046;
    	public static final int ad_more_info_button_radius = 0x7f0d0049;
    	public static final int ad_more_info_button_stroke_width = 0x7f0d004a;
    	public static final int ad_more_info_button_text_size = 0x7f0d0043;
    	public static final int ad_more_info_button_text_translation_x = 0x7f0d004c;
    	public static final int ad_progress_height = 0x7f0d003a;
    	public static final int ad_progress_margin_bottom = 0x7f0d003d;
    	public static final int ad_progress_margin_left = 0x7f0d003c;
    	public static final int ad_progress_margin_right = 0x7f0d003e;
    	public static final int ad_progress_translation_y = 0x7f0d003b;
    	public static final int ad_slug_margin_left = 0x7f0d0038;
    	public static final int ad_slug_margin_top = 0x7f0d0039;
    	public static final int ad_slug_text_size = 0x7f0d0037;
    	public static final int ad_time_remaining_padding_left = 0x7f0d0041;
    	public static final int ad_time_remaining_padding_right = 0x7f0d0042;
    	public static final int ad_time_remaining_text_size = 0x7f0d003f;
    	public static final int ad_time_remaining_translation_y = 0x7f0d0040;
    	public static final int captions_dialog_no_message_text_size = 0x7f0d0032;
    	public static final int captions_dialog_row_text_size = 0x7f0d0033;
    	public static final int ccl_castplayer_bgimage_width = 0x7f0d0034;
    	public static final int channel_icon_margin_top = 0x7f0d00b5;
    	public static final int channel_icon_y_offset_padding = 0x7f0d00b6;
    	public static final int channel_title_margin_left = 0x7f0d00b3;
    	public static final int channel_title_margin_top = 0x7f0d00b4;
    	public static final int channel_title_text_size = 0x7f0d00a3;
    	public static final int control_view_height = 0x7f0d00a4;
    	public static final int countdown_text_size = 0x7f0d00bb;
    	public static final int countdown_textview_size = 0x7f0d00ba;
    	public static final int dialog_fixed_height_major = 0x7f0d000e;
    	public static final int dialog_fixed_height_minor = 0x7f0d000f;
    	public static final int dialog_fixed_width_major = 0x7f0d000c;
    	public static final int dialog_fixed_width_minor = 0x7f0d000d;
    	/**
    	 * IDs must stay distinct within the type, since two names sharing one entry would resolve to
    	 * the same value. These two entries are 0x0001 and 0x0000.
    	 */
    	public static final int disabled_alpha_material_dark = 0x7f0d0001;
    	/**
    	 * Entry index 0 still yields the nonzero ID 0x7f0d0000. The package and type bytes keep it
    	 * apart from 0, which Android APIs treat as "no resource". A check such as id != 0 therefore
    	 * holds for every field here.
    	 */
    	public static final int disabled_alpha_material_light = 0x7f0d0000;
    	public static final int dock_icon_padding = 0x7f0d00a5;
    	public static final int dock_width = 0x7f0d0097;
    	public static final int event_textview_size = 0x7f0d00b9;
    	public static final int fullmode_channel_title_margin_left = 0x7f0d0098;
    	/**
    	 * A lower-camel name like this one follows the same rules as the snake_case fields. Only the
    	 * resource name matters, not the naming style.
    	 */
    	public static final int gridShareAppiconSize = 0x7f0d0052;
    	public static final int gridTitleImageSize = 0x7f0d0053;
    	public static final int hamburger_line_height = 0x7f0d00ad;
    	public static final int hamburger_line_spacing = 0x7f0d00ae;
    	public static final int hamburger_line_width = 0x7f0d00b0;
    	public static final int hamburger_text_size = 0x7f0d00a2;
    	public static final int iconSize = 0x7f0d0091;
    	public static final int iconSizeIdentity = 0x7f0d0092;
    	public static final int iconSizeIdentityPopup = 0x7f0d0093;
    	public static final int inline_browser_header_height = 0x7f0d0089;
    	public static final int innerDialogHeight = 0x7f0d004d;
    	public static final int innerDialogWidth = 0x7f0d004e;
    	public static final int itemBackgroundDrawablePaddingVertical = 0x7f0d0096;
    	public static final int itemHorizontalPadding = 0x7f0d0094;
    	public static final int itemVerticalPadding = 0x7f0d0095;
    	public static final int mini_controller_font_size_line1 = 0x7f0d002e;
    	public static final int mini_controller_font_size_line2 = 0x7f0d002f;
    	public static final int mini_controller_icon_height = 0x7f0d0031;
    	public static final int mini_controller_icon_width = 0x7f0d0030;
    	public static final int more_info_button_margin_right = 0x7f0d00bd;
    	public static final int more_info_icon_horiz_spacing = 0x7f0d00a7;
    	public static final int more_info_icon_margin_top = 0x7f0d00a6;
    	public static final int more_info_line_spacing_extra = 0x7f0d00be;
    	public static final int more_info_scrollview_size = 0x7f0d00bc;
    	public static final int more_info_subtitle_margin_left = 0x7f0d00a8;
    	public static final int more_info_subtitle_margin_right = 0x7f0d00a9;
    	public static final int more_info_text_line_margin = 0x7f0d00ac;
    	public static final int more_info_text_margin_left = 0x7f0d00aa;
    	public static final int more_info_text_margin_right = 0x7f0d00ab;
    	public static final int mr_media_route_controller_art_max_height = 0x7f0d002b;
    	public static final int nfl_actionbar_search_margin_bottom = 0x7f0d00fb;
    	public static final int nfl_actionbar_search_margin_right = 0x7f0d00fc;
    	public static final int nfl_button_height = 0x7f0d00c2;
    	public static final int nfl_button_radius = 0x7f0d00c4;
    	public static final int nfl_button_width = 0x7f0d00c3;
    	public static final int nfl_dialog_message_horizontal_padding = 0x7f0d00fa;
    	public static final int nfl_dialog_message_text_size = 0x7f0d00f6;
    	public static final int nfl_dialog_message_vertical_padding = 0x7f0d00f7;
    	public static final int nfl_dialog_title_horizontal_padding = 0x7f0d00f9;
    	public static final int nfl_dialog_title_text_size = 0x7f0d00f5;
    	public static final int nfl_dialog_title_vertical_padding = 0x7f0d00f8;
    	public static final int nfl_divider_height = 0x7f0d00c1;
    	public static final int nfl_favorites_curtain_button_margin_top = 0x7f0d00fe;
    	public static final int nfl_favorites_curtain_text_horizontal_padding = 0x7f0d00fd;
    	public static final int nfl_list_divider_height = 0x7f0d00ed;
    	public static final int nfl_list_horizontal_padding = 0x7f0d00e7;
    	public static final int nfl_list_item_height = 0x7f0d00ee;
    	public static final int nfl_list_item_icon_margin_left = 0x7f0d00f0;
    	public static final int nfl_list_item_icon_margin_right = 0x7f0d00f1;
    	public static final int nfl_list_item_icon_width = 0x7f0d00f2;
    	public static final int nfl_list_item_player_icon_height = 0x7f0d00f4;
    	public static final int nfl_list_item_team_icon_height = 0x7f0d00f3;
    	public static final int nfl_list_item_text_size = 0x7f0d00ef;
    	public static final int nfl_register_birthday_day_margin = 0x7f0d00db;
    	public static final int nfl_register_bottom_padding = 0x7f0d00d8;
    	public static final int nfl_register_button_margin_top = 0x7f0d00df;
    	public static final int nfl_register_divider_horizontal_margin = 0x7f0d00d9;
    	public static final int nfl_register_horizontal_padding = 0x7f0d00d6;
    	public static final int nfl_register_input_margin_top = 0x7f0d00da;
    	public static final int nfl_register_label_margin_left = 0x7f0d00d5;
    	public static final int nfl_register_label_margin_top = 0x7f0d00d4;
    	public static final int nfl_register_personalize_text_size = 0x7f0d00dc;
    	public static final int nfl_register_terms_horizontal_margin = 0x7f0d00de;
    	public static final int nfl_register_terms_margin_top = 0x7f0d00dd;
    	public static final int nfl_register_top_padding = 0x7f0d00d7;
    	public static final int nfl_search_list_corner_radius = 0x7f0d00eb;
    	public static final int nfl_search_list_horizontal_margin = 0x7f0d00e9;
    	public static final int nfl_search_list_horizontal_padding = 0x7f0d00e8;
    	public static final int nfl_search_list_stroke_width = 0x7f0d00ec;
    	public static final int nfl_search_list_top_margin = 0x7f0d00ea;
    	public static final int nfl_signin_button_margin_top = 0x7f0d00cf;
    	public static final int nfl_signin_buttons_margin = 0x7f0d00d2;
    	public static final int nfl_signin_buttons_padding = 0x7f0d00d3;
    	public static final int nfl_signin_horizontal_padding = 0x7f0d00ce;
    	public static final int nfl_signin_password_margin_top = 0x7f0d00d1;
    	public static final int nfl_signin_username_margin_top = 0x7f0d00d0;
    	public static final int nfl_spinner_dropdown_item_vertical_padding = 0x7f0d00c5;
    	public static final int nfl_splash_bottom_container_translation_y = 0x7f0d00c7;
    	public static final int nfl_splash_button_register_margin_top = 0x7f0d00c9;
    	public static final int nfl_splash_info_text_margin_bottom = 0x7f0d00c8;
    	public static final int nfl_splash_info_text_size = 0x7f0d00cc;
    	public static final int nfl_splash_logo_translation_y = 0x7f0d00c6;
    	public static final int nfl_splash_progress_margin_top = 0x7f0d00cb;
    	public static final int nfl_splash_progress_text_margin_top = 0x7f0d00ca;
    	public static final int nfl_splash_progress_text_size = 0x7f0d00cd;
    	public static final int nfl_update_userpref_button_margin_bottom = 0x7f0d00e5;
    	public static final int nfl_update_userpref_divider_horizontal_margin = 0x7f0d00e2;
    	public static final int nfl_update_userpref_horizontal_padding = 0x7f0d00e3;
    	public static final int nfl_update_userpref_input_margin_top = 0x7f0d00e1;
    	public static final int nfl_update_userpref_label_margin_left = 0x7f0d00e6;
    	public static final int nfl_update_userpref_personalize_text_size = 0x7f0d00e0;
    	public static final int nfl_update_userpref_top_padding = 0x7f0d00e4;
    	public static final int play_button_margin_left = 0x7f0d0099;
    	public static final int play_button_margin_left_dockless = 0x7f0d009a;
    	public static final int progress_bar_size = 0x7f0d008a;
    	public static final int progress_spinner_vertical_offset = 0x7f0d00c0;
    	public static final int publish_text_size = 0x7f0d00b7;
    	public static final int search_section_height = 0x7f0d009f;
    	public static final int search_subtitle_spacing = 0x7f0d00af;
    	public static final int seekbar_margin_left = 0x7f0d009b;
    	public static final int seekbar_margin_left_dockless = 0x7f0d009c;
    	public static final int serviceProviderIconSize = 0x7f0d0051;
    	public static final int shareAppiconSize = 0x7f0d0050;
    	public static final int shareBasePadding = 0x7f0d004f;
    	public static final int share_icon_max_height = 0x7f0d00bf;
    	public static final int sidebarActionBarCompatHeight = 0x7f0d0090;
    	public static final int thumbnail_text_margin = 0x7f0d009e;
    	public static final int thumbnail_text_size = 0x7f0d009d;
    	public static final int time_margin_right = 0x7f0d00a1;
    	public static final int time_text_size = 0x7f0d00a0;
    	public static final int title_gradient_radius = 0x7f0d00b2;
    	public static final int title_gradient_x_origin = 0x7f0d00b1;
    	public static final int title_text_size = 0x7f0d00b8;
    	/**
    	 * The 255 fields in this class cover entry indexes from 0x0000 through 0x00fe. The ID for this
    	 * name and the one below it, 0x7f0d0035 and 0x7f0d0036, are consecutive entries even though
    	 * the names sort to the end of the class.
    	 */
    	public static final int video_seekbar_ad_marker_width = 0x7f0d0035;
    	public static final int video_seekbar_progress_height = 0x7f0d0036;
    }


    /**
     * Each constant is a resource identifier laid out as 0xPPTTEEEE: package byte, type byte, then
     * entry index. Here the package byte is 0x7f, the one Android gives an application's own
     * resources, and every id shares the type byte 0x0e. For example, none = 0x7f0e0029 splits into
     * package 0x7f, type 0x0e and entry 0x0029 (41).
     */
    public static final class id {
        /**
         * Entry indices run without gaps from 0x0000 here to 0x018e on the last field, 399 ids in all.
         * Each value must stay unique within this class, because views and menu items are matched by
         * value alone.
         */
        public static final int home = 0x7f0e0000;
        public static final int up = 0x7f0e0001;
        public static final int action_bar_spinner = 0x7f0e0002;
        public static final int action_bar_activity_content = 0x7f0e0003;
        public static final int split_action_bar = 0x7f0e0004;
        public static final int action_menu_divider = 0x7f0e0005;
        public static final int action_menu_presenter = 0x7f0e0006;
        public static final int progress_circular = 0x7f0e0007;
        public static final int progress_horizontal = 0x7f0e0008;
        public static final int share_fragment = 0x7f0e0009;
        public static final int sidebar_identity = 0x7f0e000a;
        public static final int sidebar_search = 0x7f0e000b;
        public static final int sidebar_item_settings = 0x7f0e000c;
        public static final int sidebar_item_help = 0x7f0e000d;
        public static final int sidebar_item_send_feedback = 0x7f0e000e;
        public static final int sidebar_item_share_this_app = 0x7f0e000f;
        public static final int sidebar_item_rate_this_app = 0x7f0e0010;
        public static final int sidebar_item_l1_edit = 0x7f0e0011;
        public static final int sidebar_section_tools = 0x7f0e0012;
        public static final int sidebar_section_apps = 0x7f0e0013;
        public static final int sidebar_section_partner_apps = 0x7f0e0014;
        public static final int sidebar_item_more_sites = 0x7f0e0015;
        public static final int sidebar_item_show_more = 0x7f0e0016;
        public static final int sidebar_item_show_less = 0x7f0e0017;
        public static final int sidebar_terms = 0x7f0e0018;
        public static final int sidebar_privacy = 0x7f0e0019;
        public static final int sidebar_item_system_status = 0x7f0e001a;
        public static final int sidebar_item_identity_popup_manage = 0x7f0e001b;
        public static final int sidebar_item_identity_popup_signout = 0x7f0e001c;
        /**
         * These three are named as tag keys. View.setTag(int, Object) rejects keys without a package
         * byte in the top bits, so only resource ids like these are accepted. Plain small integers are
         * not.
         */
        public static final int sidebar_tag_layout_id = 0x7f0e001d;
        public static final int sidebar_tag_view_holder = 0x7f0e001e;
        public static final int sidebar_tag_force_no_recycle = 0x7f0e001f;
        public static final int sidebar_menuitem_autoplay = 0x7f0e0020;
        public static final int sidebar_menuitem_search = 0x7f0e0021;
        public static final int sidebar_menuitem_nflnow = 0x7f0e0022;
        public static final int sidebared_layout = 0x7f0e0023;
        public static final int sidebar_menu = 0x7f0e0024;
        public static final int sidebar_footer_credits = 0x7f0e0025;
        /**
         * sadgrid and sadgrid_message / sadgrid_reload_btn are separate ids. Finding one view does not
         * imply the others are present in the same hierarchy.
         */
        public static final int sadgrid = 0x7f0e0026;
        public static final int adjust_height = 0x7f0e0027;
        public static final int adjust_width = 0x7f0e0028;
        /**
         * From here the names match layout or attribute option words such as none, always, never,
         * match_parent and wrap_content. As fields they are only unique identifiers. They are not the
         * numeric values those options carry, so they must not be used as flags or sizes.
         */
        public static final int none = 0x7f0e0029;
        public static final int hybrid = 0x7f0e002a;
        public static final int normal = 0x7f0e002b;
        public static final int satellite = 0x7f0e002c;
        public static final int terrain = 0x7f0e002d;
        public static final int holo_dark = 0x7f0e002e;
        public static final int holo_light = 0x7f0e002f;
        /**
         * production, sandbox and strict_sandbox are identifiers like the rest. They do not select an
         * environment by their numeric value.
         */
        public static final int production = 0x7f0e0030;
        public static final int sandbox = 0x7f0e0031;
        public static final int strict_sandbox = 0x7f0e0032;
        public static final int buyButton = 0x7f0e0033;
        public static final int selectionDetails = 0x7f0e0034;
        public static final int match_parent = 0x7f0e0035;
        public static final int wrap_content = 0x7f0e0036;
        public static final int book_now = 0x7f0e0037;
        public static final int buy_now = 0x7f0e0038;
        public static final int buy_with_google = 0x7f0e0039;
        public static final int donate_with_google = 0x7f0e003a;
        public static final int classic = 0x7f0e003b;
        public static final int grayscale = 0x7f0e003c;
        public static final int monochrome = 0x7f0e003d;
        public static final int listMode = 0x7f0e003e;
        public static final int tabMode = 0x7f0e003f;
        /**
         * disableHome through useLogo read like display option names, but these numbers are sequential
         * ids. OR-ing them together yields no meaningful bit set.
         */
        public static final int disableHome = 0x7f0e0040;
        public static final int homeAsUp = 0x7f0e0041;
        public static final int showCustom = 0x7f0e0042;
        public static final int showHome = 0x7f0e0043;
        public static final int showTitle = 0x7f0e0044;
        public static final int useLogo = 0x7f0e0045;
        public static final int always = 0x7f0e0046;
        public static final int collapseActionView = 0x7f0e0047;
        public static final int ifRoom = 0x7f0e0048;
        public static final int never = 0x7f0e0049;
        public static final int withText = 0x7f0e004a;
        public static final int dialog = 0x7f0e004b;
        public static final int dropdown = 0x7f0e004c;
        public static final int beginning = 0x7f0e004d;
        public static final int end = 0x7f0e004e;
        public static final int middle = 0x7f0e004f;
        public static final int bottom = 0x7f0e0050;
        public static final int top = 0x7f0e0051;
        public static final int black = 0x7f0e0052;
        public static final int bold = 0x7f0e0053;
        public static final int light = 0x7f0e0054;
        public static final int medium = 0x7f0e0055;
        public static final int regular = 0x7f0e0056;
        public static final int thin = 0x7f0e0057;
        public static final int clickRemove = 0x7f0e0058;
        public static final int flingRemove = 0x7f0e0059;
        public static final int onDown = 0x7f0e005a;
        public static final int onLongPress = 0x7f0e005b;
        public static final int onMove = 0x7f0e005c;
        public static final int asPercent = 0x7f0e005d;
        public static final int asSpecified = 0x7f0e005e;
        public static final int autofit = 0x7f0e005f;
        public static final int bezel = 0x7f0e0060;
        public static final int full = 0x7f0e0061;
        public static final int overlapContent = 0x7f0e0062;
        public static final int pushContent = 0x7f0e0063;
        public static final int custom = 0x7f0e0064;
        public static final int defaultPolicy = 0x7f0e0065;
        public static final int partialReveal = 0x7f0e0066;
        public static final int partialRevealLocked = 0x7f0e0067;
        public static final int stayOpen = 0x7f0e0068;
        /**
         * Most ids from here down name individual views. findViewById returns null when the searched
         * hierarchy lacks that id, so a caller inflating a different layout gets null rather than an
         * error.
         */
        public static final int action_bar_title = 0x7f0e0069;
        public static final int action_bar_subtitle = 0x7f0e006a;
        public static final int action_mode_close_button = 0x7f0e006b;
        public static final int activity_chooser_view_content = 0x7f0e006c;
        public static final int expand_activities_button = 0x7f0e006d;
        public static final int image = 0x7f0e006e;
        public static final int default_activity_button = 0x7f0e006f;
        public static final int list_item = 0x7f0e0070;
        public static final int icon = 0x7f0e0071;
        public static final int title = 0x7f0e0072;
        public static final int expanded_menu = 0x7f0e0073;
        public static final int checkbox = 0x7f0e0074;
        public static final int shortcut = 0x7f0e0075;
        public static final int radio = 0x7f0e0076;
        public static final int action_bar_root = 0x7f0e0077;
        public static final int action_mode_bar_stub = 0x7f0e0078;
        public static final int action_mode_bar = 0x7f0e0079;
        public static final int decor_content_parent = 0x7f0e007a;
        public static final int action_bar_container = 0x7f0e007b;
        public static final int action_bar = 0x7f0e007c;
        public static final int action_context_bar = 0x7f0e007d;
        public static final int edit_query = 0x7f0e007e;
        public static final int search_bar = 0x7f0e007f;
        public static final int search_badge = 0x7f0e0080;
        public static final int search_button = 0x7f0e0081;
        public static final int search_edit_frame = 0x7f0e0082;
        public static final int search_mag_icon = 0x7f0e0083;
        public static final int search_plate = 0x7f0e0084;
        public static final int search_src_text = 0x7f0e0085;
        public static final int search_close_btn = 0x7f0e0086;
        public static final int submit_area = 0x7f0e0087;
        public static final int search_go_btn = 0x7f0e0088;
        public static final int search_voice_btn = 0x7f0e0089;
        /**
         * Similar prefixes, such as account_custom_dialog_button versus _button_one and _button_two,
         * are unrelated numbers. Ordering or adjacency of values carries no meaning a caller can rely
         * on.
         */
        public static final int account_custom_dialog_title = 0x7f0e008a;
        public static final int account_custom_dialog_message = 0x7f0e008b;
        public static final int account_custom_dialog_button = 0x7f0e008c;
        public static final int account_custom_dialog_button_one = 0x7f0e008d;
        public static final int account_custom_dialog_button_two = 0x7f0e008e;
        public static final int account_alert_message = 0x7f0e008f;
        public static final int account_alert_title = 0x7f0e0090;
        public static final int dropdown_remove = 0x7f0e0091;
        public static final int signin_logo = 0x7f0e0092;
        public static final int account_services_list = 0x7f0e0093;
        public static final int account_btn_done = 0x7f0e0094;
        public static final int account_service_item_checkbox = 0x7f0e0095;
        public static final int account_service_item_name = 0x7f0e0096;
        public static final int account_service_item_description = 0x7f0e0097;
        public static final int splash_screen = 0x7f0e0098;
        public static final int splash_logo = 0x7f0e0099;
        public static final int sso_action_bar = 0x7f0e009a;
        public static final int edit_mode_exit = 0x7f0e009b;
        public static final int remove_account_button = 0x7f0e009c;
        public static final int edit_account_button = 0x7f0e009d;
        public static final int sso_confirm_dlg_image = 0x7f0e009e;
        public static final int sso_confirm_dlg_uid = 0x7f0e009f;
        public static final int sso_confirm_dlg_message = 0x7f0e00a0;
        public static final int imageProfile = 0x7f0e00a1;
        public static final int sso_name = 0x7f0e00a2;
        public static final int sso_email = 0x7f0e00a3;
        public static final int account_sign_in_screen = 0x7f0e00a4;
        public static final int accountMiddleContainer = 0x7f0e00a5;
        public static final int select_ids_listview = 0x7f0e00a6;
        public static final int add_account = 0x7f0e00a7;
        public static final int webview = 0x7f0e00a8;
        public static final int progressbar = 0x7f0e00a9;
        public static final int ad_playback_container = 0x7f0e00aa;
        public static final int ad_playback_ui = 0x7f0e00ab;
        public static final int ad_slug = 0x7f0e00ac;
        public static final int ad_more_info_button = 0x7f0e00ad;
        public static final int ad_time_remaining = 0x7f0e00ae;
        public static final int ad_progress = 0x7f0e00af;
        public static final int buffer_progress = 0x7f0e00b0;
        public static final int texture = 0x7f0e00b1;
        public static final int pageView = 0x7f0e00b2;
        public static final int background_image = 0x7f0e00b3;
        public static final int controllers = 0x7f0e00b4;
        /**
         * Names like imageView1, textView1, textView2 and listview1 are ids in their own right. The
         * trailing digit is part of the name, not an index, so textView1 + 1 equals textView2 only by
         * position in this table.
         */
        public static final int imageView1 = 0x7f0e00b5;
        public static final int liveText = 0x7f0e00b6;
        public static final int startText = 0x7f0e00b7;
        public static final int endText = 0x7f0e00b8;
        public static final int cc = 0x7f0e00b9;
        public static final int seekBar1 = 0x7f0e00ba;
        public static final int textView1 = 0x7f0e00bb;
        public static final int textView2 = 0x7f0e00bc;
        public static final int progressBar1 = 0x7f0e00bd;
        public static final int toolbar = 0x7f0e00be;
        public static final int view_container = 0x7f0e00bf;
        public static final int texts = 0x7f0e00c0;
        public static final int cast_image = 0x7f0e00c1;
        public static final int channel_title_gradient = 0x7f0e00c2;
        public static final int grid_row = 0x7f0e00c3;
        public static final int element_layout = 0x7f0e00c4;
        public static final int iconContainer = 0x7f0e00c5;
        public static final int iconView = 0x7f0e00c6;
        public static final int playPauseView = 0x7f0e00c7;
        public static final int loadingView = 0x7f0e00c8;
        public static final int textContainer = 0x7f0e00c9;
        public static final int titleView = 0x7f0e00ca;
        public static final int subTitleView = 0x7f0e00cb;
        public static final int emptyView = 0x7f0e00cc;
        public static final int removeView = 0x7f0e00cd;
        public static final int tabhost = 0x7f0e00ce;
        public static final int listview1 = 0x7f0e00cf;
        public static final int listview2 = 0x7f0e00d0;
        public static final int text_empty_message = 0x7f0e00d1;
        public static final int audio_empty_message = 0x7f0e00d2;
        public static final int footerLayout = 0x7f0e00d3;
        public static final int imagePlaceholder = 0x7f0e00d4;
        public static final int root_view = 0x7f0e00d5;
        public static final int container_scrollview = 0x7f0e00d6;
        public static final int container_element_layout = 0x7f0e00d7;
        public static final int hamburger = 0x7f0e00d8;
        public static final int grid_fragment_container = 0x7f0e00d9;
        public static final int grid_fragment_curtain = 0x7f0e00da;
        public static final int grid_activity_curtain = 0x7f0e00db;
        public static final int channeldata_progress = 0x7f0e00dc;
        public static final int channel_listview = 0x7f0e00dd;
        public static final int channel_dock = 0x7f0e00de;
        public static final int bigContainer = 0x7f0e00df;
        public static final int media_route_list = 0x7f0e00e0;
        public static final int title_bar = 0x7f0e00e1;
        public static final int route_name = 0x7f0e00e2;
        public static final int settings = 0x7f0e00e3;
        public static final int media_route_control_frame = 0x7f0e00e4;
        public static final int default_control_frame = 0x7f0e00e5;
        public static final int art = 0x7f0e00e6;
        public static final int play_pause = 0x7f0e00e7;
        public static final int text_wrapper = 0x7f0e00e8;
        public static final int subtitle = 0x7f0e00e9;
        public static final int buttons = 0x7f0e00ea;
        public static final int disconnect = 0x7f0e00eb;
        public static final int stop = 0x7f0e00ec;
        public static final int nfl_birthday_month = 0x7f0e00ed;
        public static final int nfl_birthday_day = 0x7f0e00ee;
        public static final int nfl_birthday_year = 0x7f0e00ef;
        public static final int nfl_list_item_checkbox = 0x7f0e00f0;
        public static final int nfl_list_item_icon = 0x7f0e00f1;
        public static final int nfl_list_item_text = 0x7f0e00f2;
        public static final int nfl_favorites_listview = 0x7f0e00f3;
        public static final int nfl_favorites_curtain = 0x7f0e00f4;
        public static final int nfl_favorites_curtain_progress = 0x7f0e00f5;
        public static final int nfl_favorites_curtain_text = 0x7f0e00f6;
        public static final int nfl_favorites_curtain_button = 0x7f0e00f7;
        public static final int nfl_favorites_search_listview = 0x7f0e00f8;
        public static final int nfl_register_first_name = 0x7f0e00f9;
        public static final int nfl_register_last_name = 0x7f0e00fa;
        public static final int nfl_register_email = 0x7f0e00fb;
        public static final int nfl_register_username = 0x7f0e00fc;
        public static final int nfl_register_username_confirm = 0x7f0e00fd;
        public static final int nfl_register_password = 0x7f0e00fe;
        public static final int nfl_register_password_confirm = 0x7f0e00ff;
        public static final int nfl_register_birthday = 0x7f0e0100;
        public static final int nfl_register_favorite_teams = 0x7f0e0101;
        public static final int nfl_register_terms = 0x7f0e0102;
        public static final int nfl_register_submit = 0x7f0e0103;
        public static final int ic_nfl_sidebar_icon = 0x7f0e0104;
        public static final int ic_nfl_sidebar_settings_icon = 0x7f0e0105;
        public static final int nfl_signin_username = 0x7f0e0106;
        public static final int nfl_signin_password = 0x7f0e0107;
        public static final int nfl_signin_signin = 0x7f0e0108;
        public static final int nfl_signin_forgot = 0x7f0e0109;
        public static final int nfl_splash_background = 0x7f0e010a;
        public static final int nfl_splash_logo = 0x7f0e010b;
        public static final int nfl_splash_divider = 0x7f0e010c;
        public static final int nfl_splash_info_text = 0x7f0e010d;
        public static final int nfl_splash_signin = 0x7f0e010e;
        public static final int nfl_splash_register = 0x7f0e010f;
        public static final int nfl_splash_progress_text = 0x7f0e0110;
        public static final int nfl_splash_progress = 0x7f0e0111;
        public static final int nfl_update_userpref_label_personalize = 0x7f0e0112;
        public static final int nfl_update_userpref_label_divider_personalize = 0x7f0e0113;
        public static final int nfl_update_userpref_favorite_teams = 0x7f0e0114;
        public static final int nfl_update_userpref_signout = 0x7f0e0115;
        public static final int experiment_list = 0x7f0e0116;
        public static final int btn_ok = 0x7f0e0117;
        public static final int btn_cancel = 0x7f0e0118;
        public static final int playback_root = 0x7f0e0119;
        public static final int playback_vertical_scrollview = 0x7f0e011a;
        public static final int dock_container_scrollview = 0x7f0e011b;
        public static final int dock_playback_layout = 0x7f0e011c;
        public static final int chromecast_toolbar = 0x7f0e011d;
        public static final int more_info_button_activity = 0x7f0e011e;
        public static final int more_info_button_glow = 0x7f0e011f;
        public static final int playback_pager = 0x7f0e0120;
        public static final int closed_captions_text = 0x7f0e0121;
        public static final int controls_layout = 0x7f0e0122;
        public static final int controls_inner_layout = 0x7f0e0123;
        public static final int seekbar = 0x7f0e0124;
        public static final int seekbar_cover = 0x7f0e0125;
        public static final int play_pause_wrapper = 0x7f0e0126;
        public static final int play_pause_button = 0x7f0e0127;
        public static final int play_pause_glow = 0x7f0e0128;
        public static final int play_pause_target = 0x7f0e0129;
        public static final int playback_spinner = 0x7f0e012a;
        public static final int cc_icon = 0x7f0e012b;
        public static final int playback_time_text = 0x7f0e012c;
        public static final int playback_reminder_target = 0x7f0e012d;
        public static final int playback_reminder = 0x7f0e012e;
        public static final int playback_reminder_glow = 0x7f0e012f;
        public static final int more_info_button_controls = 0x7f0e0130;
        public static final int controlview_event_text = 0x7f0e0131;
        public static final int controlview_title_text = 0x7f0e0132;
        public static final int controlview_date_text = 0x7f0e0133;
        public static final int controlview_countdown_text = 0x7f0e0134;
        public static final int experiment_name = 0x7f0e0135;
        public static final int variant_selection_group = 0x7f0e0136;
        public static final int sad_dock = 0x7f0e0137;
        public static final int sadgrid_message = 0x7f0e0138;
        public static final int sadgrid_reload_btn = 0x7f0e0139;
        public static final int autocomplete_suggestion = 0x7f0e013a;
        public static final int autocomplete_suggestion_select = 0x7f0e013b;
        public static final int grid_search_field_icon = 0x7f0e013c;
        public static final int grid_search_field = 0x7f0e013d;
        public static final int serviceProviderLayout = 0x7f0e013e;
        public static final int serviceProviderInnerLayout = 0x7f0e013f;
        public static final int serviceProviderIcon = 0x7f0e0140;
        public static final int serviceProviderLabel = 0x7f0e0141;
        public static final int HeaderRoot = 0x7f0e0142;
        public static final int leftNavButton = 0x7f0e0143;
        public static final int leftCancelButton = 0x7f0e0144;
        public static final int headerImageLeft = 0x7f0e0145;
        public static final int titleSubtitle = 0x7f0e0146;
        public static final int headerTitle = 0x7f0e0147;
        public static final int headerSubTitle = 0x7f0e0148;
        public static final int headerImage = 0x7f0e0149;
        public static final int spinner = 0x7f0e014a;
        public static final int rightNavButton = 0x7f0e014b;
        public static final int rightCancelButton = 0x7f0e014c;
        public static final int innerShareDialogLayout = 0x7f0e014d;
        public static final int shareTitleView = 0x7f0e014e;
        public static final int shareFrame = 0x7f0e014f;
        public static final int shareList = 0x7f0e0150;
        public static final int contentActionLayer = 0x7f0e0151;
        public static final int shareItemImage = 0x7f0e0152;
        public static final int shareItemName = 0x7f0e0153;
        public static final int outerShareDialogLayout = 0x7f0e0154;
        public static final int sharingHeaderView = 0x7f0e0155;
        public static final int shareSubTitleView = 0x7f0e0156;
        public static final int shareTitleImage = 0x7f0e0157;
        public static final int appGrid = 0x7f0e0158;
        public static final int sidebar_autoplay_text = 0x7f0e0159;
        public static final int sidebar_autoplay_enabled = 0x7f0e015a;
        public static final int edit_list = 0x7f0e015b;
        public static final int accessory_icon = 0x7f0e015c;
        public static final int menu_icon = 0x7f0e015d;
        public static final int menu_title = 0x7f0e015e;
        public static final int badge_text = 0x7f0e015f;
        public static final int accessory = 0x7f0e0160;
        public static final int accessory_alt = 0x7f0e0161;
        public static final int sidebar_logo = 0x7f0e0162;
        public static final int identity_icon = 0x7f0e0163;
        public static final int identity_title = 0x7f0e0164;
        public static final int identity_subtitle = 0x7f0e0165;
        public static final int identity_dropdown = 0x7f0e0166;
        public static final int main_menu = 0x7f0e0167;
        public static final int sidebar_dimmer = 0x7f0e0168;
        public static final int sidebar_item_expandable_top = 0x7f0e0169;
        public static final int sidebar_checkable_row = 0x7f0e016a;
        public static final int sidebar_item_expandable_bottom = 0x7f0e016b;
        public static final int section_title = 0x7f0e016c;
        public static final int text = 0x7f0e016d;
        public static final int header_view = 0x7f0e016e;
        public static final int header_image_view = 0x7f0e016f;
        public static final int icon_view = 0x7f0e0170;
        public static final int update_button = 0x7f0e0171;
        public static final int name_label = 0x7f0e0172;
        public static final int version_label = 0x7f0e0173;
        public static final int header_start = 0x7f0e0174;
        public static final int web_view = 0x7f0e0175;
        public static final int back_button = 0x7f0e0176;
        public static final int share_button = 0x7f0e0177;
        public static final int done_button = 0x7f0e0178;
        public static final int progressBar = 0x7f0e0179;
        public static final int home_frame = 0x7f0e017a;
        public static final int web_search_results = 0x7f0e017b;
        public static final int custom_view_container = 0x7f0e017c;
        public static final int more_info_view = 0x7f0e017d;
        public static final int more_info_title = 0x7f0e017e;
        public static final int more_info_subtitle = 0x7f0e017f;
        public static final int more_info_date = 0x7f0e0180;
        public static final int share_providers_list = 0x7f0e0181;
        public static final int share_providers = 0x7f0e0182;
        public static final int top_line = 0x7f0e0183;
        public static final int more_info_scrollview = 0x7f0e0184;
        public static final int bottom_line = 0x7f0e0185;
        public static final int more_info_description = 0x7f0e0186;
        /**
         * media_route_menu_item and action_search are used as ids. Menu callbacks compare
         * MenuItem.getItemId() against values like this, so two items sharing one would be
         * indistinguishable.
         */
        public static final int media_route_menu_item = 0x7f0e0187;
        public static final int chromecast_group = 0x7f0e0188;
        public static final int quality_spinner = 0x7f0e0189;
        public static final int editModeAddItem = 0x7f0e018a;
        public static final int editModeRemoveItem = 0x7f0e018b;
        public static final int editModeMoveUp = 0x7f0e018c;
        public static final int editModeMoveDown = 0x7f0e018d;
        public static final int action_search = 0x7f0e018e;
    }


    /**
     * Constants here are resource identifiers of the integer type, with type byte 0x0b. They are keys,
     * not the configured numbers themselves. For example, 0x7f0b0002 is the key for fade_anim_time,
     * not a duration.
     */
    public static final class integer {
        /**
         * This field holds the key for the version integer, not the version. Read it with
         * Resources.getInteger(google_play_services_version) to get the value.
         */
        public static final int google_play_services_version = 0x7f0b0000;
        public static final int abc_max_action_buttons = 0x7f0b0001;
        /**
         * Durations such as fade_anim_time, card_flip_time_full and glow_duration come from
         * Resources.getInteger. The literal here must never be passed as a time.
         */
        public static final int fade_anim_time = 0x7f0b0002;
        public static final int sharing_dialog_width = 0x7f0b0003;
        public static final int sharing_dialog_height = 0x7f0b0004;
        public static final int sharing_size_indicator = 0x7f0b0005;
        public static final int sharing_item_threshold = 0x7f0b0006;
        public static final int sharing_grid_dialog_width = 0x7f0b0007;
        public static final int sharing_grid_dialog_height = 0x7f0b0008;
        public static final int account_sso_image_round_corner_radius = 0x7f0b0009;
        public static final int progressBarMaxValue = 0x7f0b000a;
        public static final int SidebarExpandAnimationUnitDuration = 0x7f0b000b;
        public static final int SidebarExpandAnimationMaxDuration = 0x7f0b000c;
        /**
         * card_flip_time_full and card_flip_time_half are looked up independently. Nothing here forces
         * one to be twice the other.
         */
        public static final int card_flip_time_full = 0x7f0b000d;
        public static final int card_flip_time_half = 0x7f0b000e;
        public static final int glow_duration = 0x7f0b000f;
        /**
         * Counts like visible_rows and visible_thumbs_per_row can differ per device configuration,
         * because the resource system picks the value at lookup time. Read them from the current
         * Resources rather than caching one across configuration changes.
         */
        public static final int visible_rows = 0x7f0b0010;
        public static final int visible_thumbs_per_row = 0x7f0b0011;
        public static final int playback_dock_visible_rows = 0x7f0b0012;
        public static final int nfl_search_list_max_item_count_for_height = 0x7f0b0013;
    }


    /**
     * Each constant is an Android resource ID in the form 0xPPTTEEEE: a package byte, a type byte,
     * then a 16-bit entry index. Every value here shares package 0x7f and type 0x03, so only the low
     * 16 bits tell one layout from another. The fields are static final ints with constant
     * initializers, so Java copies their values into every class that reads them. Changing a value
     * here without recompiling those classes leaves them holding the old number.
     */
    public static final class layout {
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
        public final static int mai_quality_progress_layout = 0x7f03006e;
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


    public static final class drawable {
        public final static int btn_quality_hd_normal = 0x7f02018b;
        public final static int btn_quality_hd_off = 0x7f02018c;
    }


    public static final class string {
        public final static int quality_label = 0x7f090187;
    }


    /**
     * Menu IDs use type byte 0x10, and the five entries take indices 0 to 4 in name order.
     */
    public static final class menu {
        public final static int cast_player_menu = 0x7f100000;
        public final static int chromecast_and_quality = 0x7f100001;
        public final static int edit_mode_actions = 0x7f100002;
        public final static int edit_mode_contextual = 0x7f100003;
        public final static int nfl_search = 0x7f100004;
    }


    /**
     * Raw resource IDs use type byte 0x07, with indices counted from zero in name order.
     */
    public static final class raw {
        public final static int gtm_analytics = 0x7f070000;
        public final static int sharing_light = 0x7f070001;
        public final static int yahoo_search_app = 0x7f070002;
    }


    /**
     * XML resource IDs use type byte 0x06, which keeps them apart from layouts at 0x03. The seven
     * entries take indices 0 through 6 in name order.
     */
    public static final class xml {
        public final static int account_authenticator = 0x7f060000;
        public final static int account_preferences = 0x7f060001;
        public final static int account_service_preferences = 0x7f060002;
        public final static int account_sync_option_preferences = 0x7f060003;
        public final static int caption_preference = 0x7f060004;
        public final static int preferences = 0x7f060005;
        public final static int ylibconfig_yapps = 0x7f060006;
    }
}
