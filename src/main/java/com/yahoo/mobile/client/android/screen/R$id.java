package com.yahoo.mobile.client.android.screen;

/**
 * Each constant is a resource identifier laid out as 0xPPTTEEEE: package byte, type byte, then
 * entry index. Here the package byte is 0x7f, the one Android gives an application's own
 * resources, and every id shares the type byte 0x0e. For example, none = 0x7f0e0029 splits into
 * package 0x7f, type 0x0e and entry 0x0029 (41).
 */
public final class R$id {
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
