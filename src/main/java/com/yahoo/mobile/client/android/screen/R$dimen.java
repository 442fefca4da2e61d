package com.yahoo.mobile.client.android.screen;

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
public final class R$dimen {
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
