package com.yahoo.mobile.client.share.sidebar;

public final class R {
    // NEVER MODIFY THIS CLASS MANUALLY

    public static final class drawable {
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


    // NEVER MODIFY THIS CLASS MANUALLY

    public static final class id {
        /**
         * IDs for views and other id-type entries, all carrying the 0x7f0e prefix. Some are fixed
         * inline and some are blank finals set in the static block, so a switch over View.getId() can
         * only use the inline ones as case labels. The others need if/else comparisons.
         */
        public static final int HeaderRoot=0x7f0e0142;
        /**
         * This field is deferred like the other blank finals in this class. It reads as 0x7f0e0160
         * only after the static block has run, and it is not inlined into callers.
         */
        public static final int accessory;
        public static final int accessory_alt;
        public static final int accessory_icon;
        public static final int accountMiddleContainer=0x7f0e00a5;
        public static final int account_alert_message=0x7f0e008f;
        public static final int account_alert_title=0x7f0e0090;
        public static final int account_btn_done=0x7f0e0094;
        public static final int account_custom_dialog_button=0x7f0e008c;
        public static final int account_custom_dialog_button_one=0x7f0e008d;
        public static final int account_custom_dialog_button_two=0x7f0e008e;
        public static final int account_custom_dialog_message=0x7f0e008b;
        public static final int account_custom_dialog_title=0x7f0e008a;
        public static final int account_service_item_checkbox=0x7f0e0095;
        public static final int account_service_item_description=0x7f0e0097;
        public static final int account_service_item_name=0x7f0e0096;
        public static final int account_services_list=0x7f0e0093;
        public static final int account_sign_in_screen=0x7f0e00a4;
        public static final int action_bar_title=0x7f0e0069;
        public static final int add_account=0x7f0e00a7;
        public static final int adjust_height=0x7f0e0027;
        public static final int adjust_width=0x7f0e0028;
        public static final int appGrid=0x7f0e0158;
        public static final int asPercent=0x7f0e005d;
        public static final int asSpecified=0x7f0e005e;
        public static final int autofit=0x7f0e005f;
        public static final int back_button=0x7f0e0176;
        public static final int badge_text;
        public static final int bezel=0x7f0e0060;
        public static final int black=0x7f0e0052;
        public static final int bold=0x7f0e0053;
        public static final int book_now=0x7f0e0037;
        public static final int buyButton=0x7f0e0033;
        public static final int buy_now=0x7f0e0038;
        public static final int buy_with_google=0x7f0e0039;
        public static final int checkbox=0x7f0e0074;
        public static final int classic=0x7f0e003b;
        public static final int clickRemove=0x7f0e0058;
        public static final int contentActionLayer=0x7f0e0151;
        public static final int custom=0x7f0e0064;
        public static final int custom_view_container=0x7f0e017c;
        public static final int defaultPolicy=0x7f0e0065;
        public static final int donate_with_google=0x7f0e003a;
        public static final int done_button=0x7f0e0178;
        public static final int dropdown_remove=0x7f0e0091;
        public static final int editModeAddItem;
        public static final int editModeMoveDown;
        public static final int editModeMoveUp;
        public static final int editModeRemoveItem;
        public static final int edit_account_button=0x7f0e009d;
        public static final int edit_list;
        public static final int edit_mode_exit=0x7f0e009b;
        public static final int flingRemove=0x7f0e0059;
        public static final int footerLayout=0x7f0e00d3;
        public static final int full=0x7f0e0061;
        public static final int grayscale=0x7f0e003c;
        public static final int headerImage=0x7f0e0149;
        public static final int headerImageLeft=0x7f0e0145;
        public static final int headerSubTitle=0x7f0e0148;
        public static final int headerTitle=0x7f0e0147;
        public static final int header_view=0x7f0e016e;
        public static final int holo_dark=0x7f0e002e;
        public static final int holo_light=0x7f0e002f;
        public static final int home_frame=0x7f0e017a;
        public static final int hybrid=0x7f0e002a;
        public static final int identity_dropdown;
        public static final int identity_icon;
        public static final int identity_subtitle;
        public static final int identity_title;
        public static final int imagePlaceholder=0x7f0e00d4;
        public static final int imageProfile=0x7f0e00a1;
        public static final int innerShareDialogLayout=0x7f0e014d;
        public static final int leftCancelButton=0x7f0e0144;
        public static final int leftNavButton=0x7f0e0143;
        public static final int light=0x7f0e0054;
        public static final int main_menu;
        /**
         * This is an ID constant (0x7f0e0035), not the LayoutParams size MATCH_PARENT (-1). Passing it
         * as a width or height would give a large positive pixel size. The same holds for wrap_content
         * below.
         */
        public static final int match_parent=0x7f0e0035;
        public static final int medium=0x7f0e0055;
        public static final int menu_icon;
        public static final int menu_title;
        public static final int monochrome=0x7f0e003d;
        public static final int none=0x7f0e0029;
        public static final int normal=0x7f0e002b;
        public static final int onDown=0x7f0e005a;
        public static final int onLongPress=0x7f0e005b;
        public static final int onMove=0x7f0e005c;
        public static final int outerShareDialogLayout=0x7f0e0154;
        public static final int overlapContent=0x7f0e0062;
        public static final int partialReveal=0x7f0e0066;
        public static final int partialRevealLocked=0x7f0e0067;
        public static final int production=0x7f0e0030;
        /**
         * progressBar and progressbar differ only in case and are separate IDs (0x7f0e0179 and
         * 0x7f0e00a9). Using the wrong one finds a different view, or none at all.
         */
        public static final int progressBar=0x7f0e0179;
        public static final int progressbar=0x7f0e00a9;
        public static final int pushContent=0x7f0e0063;
        public static final int regular=0x7f0e0056;
        public static final int remove_account_button=0x7f0e009c;
        public static final int rightCancelButton=0x7f0e014c;
        public static final int rightNavButton=0x7f0e014b;
        public static final int sandbox=0x7f0e0031;
        public static final int satellite=0x7f0e002c;
        public static final int section_title;
        public static final int select_ids_listview=0x7f0e00a6;
        public static final int selectionDetails=0x7f0e0034;
        public static final int serviceProviderIcon=0x7f0e0140;
        public static final int serviceProviderInnerLayout=0x7f0e013f;
        public static final int serviceProviderLabel=0x7f0e0141;
        public static final int serviceProviderLayout=0x7f0e013e;
        public static final int shareFrame=0x7f0e014f;
        public static final int shareItemImage=0x7f0e0152;
        public static final int shareItemName=0x7f0e0153;
        public static final int shareList=0x7f0e0150;
        public static final int shareSubTitleView=0x7f0e0156;
        public static final int shareTitleImage=0x7f0e0157;
        public static final int shareTitleView=0x7f0e014e;
        public static final int share_button=0x7f0e0177;
        public static final int share_fragment=0x7f0e0009;
        public static final int sharingHeaderView=0x7f0e0155;
        public static final int sidebar_checkable_row;
        public static final int sidebar_dimmer;
        public static final int sidebar_identity;
        public static final int sidebar_item_expandable_bottom;
        public static final int sidebar_item_expandable_top;
        public static final int sidebar_item_help;
        public static final int sidebar_item_identity_popup_manage;
        public static final int sidebar_item_identity_popup_signout;
        /**
         * This field is fixed inline, while the sidebar_item_ entries around it are deferred. It is
         * therefore the only one of them that works as a case label.
         */
        public static final int sidebar_item_l1_edit=0x7f0e0011;
        public static final int sidebar_item_more_sites;
        public static final int sidebar_item_rate_this_app;
        public static final int sidebar_item_send_feedback;
        public static final int sidebar_item_settings;
        public static final int sidebar_item_share_this_app;
        public static final int sidebar_item_show_less;
        public static final int sidebar_item_show_more;
        public static final int sidebar_item_system_status;
        public static final int sidebar_logo;
        public static final int sidebar_privacy;
        public static final int sidebar_search;
        public static final int sidebar_section_apps;
        public static final int sidebar_section_partner_apps;
        public static final int sidebar_section_tools;
        public static final int sidebar_tag_force_no_recycle;
        public static final int sidebar_tag_layout_id;
        public static final int sidebar_tag_view_holder;
        public static final int sidebar_terms;
        public static final int signin_logo=0x7f0e0092;
        public static final int spinner=0x7f0e014a;
        public static final int splash_logo=0x7f0e0099;
        public static final int splash_screen=0x7f0e0098;
        public static final int sso_action_bar=0x7f0e009a;
        public static final int sso_confirm_dlg_image=0x7f0e009e;
        public static final int sso_confirm_dlg_message=0x7f0e00a0;
        public static final int sso_confirm_dlg_uid=0x7f0e009f;
        public static final int sso_email=0x7f0e00a3;
        public static final int sso_name=0x7f0e00a2;
        public static final int stayOpen=0x7f0e0068;
        public static final int strict_sandbox=0x7f0e0032;
        public static final int terrain=0x7f0e002d;
        public static final int thin=0x7f0e0057;
        public static final int title=0x7f0e0072;
        public static final int titleSubtitle=0x7f0e0146;
        public static final int web_search_results=0x7f0e017b;
        public static final int webview=0x7f0e00a8;
        public static final int wrap_content=0x7f0e0036;

        static {
            // Every blank final declared above must be assigned here exactly once, so a new deferred
            // ID needs both a declaration and a line here. Assignments are in name order. The values
            // are not in order: sidebar_identity (0x7f0e000a) sits far below identity_icon
            // (0x7f0e0163), so the numbers carry no grouping by name.
            accessory=0x7f0e0160;
            accessory_alt=0x7f0e0161;
            accessory_icon=0x7f0e015c;
            badge_text=0x7f0e015f;
            editModeAddItem=0x7f0e018a;
            editModeMoveDown=0x7f0e018d;
            editModeMoveUp=0x7f0e018c;
            editModeRemoveItem=0x7f0e018b;
            edit_list=0x7f0e015b;
            identity_dropdown=0x7f0e0166;
            identity_icon=0x7f0e0163;
            identity_subtitle=0x7f0e0165;
            identity_title=0x7f0e0164;
            main_menu=0x7f0e0167;
            menu_icon=0x7f0e015d;
            menu_title=0x7f0e015e;
            section_title=0x7f0e016c;
            sidebar_checkable_row=0x7f0e016a;
            sidebar_dimmer=0x7f0e0168;
            sidebar_identity=0x7f0e000a;
            sidebar_item_expandable_bottom=0x7f0e016b;
            sidebar_item_expandable_top=0x7f0e0169;
            sidebar_item_help=0x7f0e000d;
            sidebar_item_identity_popup_manage=0x7f0e001b;
            sidebar_item_identity_popup_signout=0x7f0e001c;
            sidebar_item_more_sites=0x7f0e0015;
            sidebar_item_rate_this_app=0x7f0e0010;
            sidebar_item_send_feedback=0x7f0e000e;
            sidebar_item_settings=0x7f0e000c;
            sidebar_item_share_this_app=0x7f0e000f;
            sidebar_item_show_less=0x7f0e0017;
            sidebar_item_show_more=0x7f0e0016;
            sidebar_item_system_status=0x7f0e001a;
            sidebar_logo=0x7f0e0162;
            sidebar_privacy=0x7f0e0019;
            sidebar_search=0x7f0e000b;
            sidebar_section_apps=0x7f0e0013;
            sidebar_section_partner_apps=0x7f0e0014;
            sidebar_section_tools=0x7f0e0012;
            sidebar_tag_force_no_recycle=0x7f0e001f;
            sidebar_tag_layout_id=0x7f0e001d;
            sidebar_tag_view_holder=0x7f0e001e;
            sidebar_terms=0x7f0e0018;
        }
    }


    // NEVER MODIFY THIS CLASS MANUALLY

    public static final class integer {
        /**
         * Both fields hold IDs of integer resources, not the durations themselves; read the numbers
         * with Resources.getInteger. They are assigned in the static block, so they are not
         * compile-time constants.
         */
        public static final int SidebarExpandAnimationMaxDuration;
        public static final int SidebarExpandAnimationUnitDuration;
        public static final int account_sso_image_round_corner_radius=0x7f0b0009;
        public static final int google_play_services_version=0x7f0b0000;
        public static final int progressBarMaxValue=0x7f0b000a;
        public static final int sharing_dialog_height=0x7f0b0004;
        public static final int sharing_dialog_width=0x7f0b0003;
        public static final int sharing_grid_dialog_height=0x7f0b0008;
        public static final int sharing_grid_dialog_width=0x7f0b0007;
        public static final int sharing_item_threshold=0x7f0b0006;
        public static final int sharing_size_indicator=0x7f0b0005;

        static {
            SidebarExpandAnimationMaxDuration=0x7f0b000c;
            SidebarExpandAnimationUnitDuration=0x7f0b000b;
        }
    }


    // NEVER MODIFY THIS CLASS MANUALLY

    public static final class layout {
        /**
         * Layout resource IDs (prefix 0x7f03), to be passed to LayoutInflater.inflate or
         * setContentView.
         */
        public static final int account_custom_dialog_one_button=0x7f030017;
        public static final int account_custom_dialog_two_button=0x7f030018;
        public static final int account_dlg_message_view=0x7f030019;
        public static final int account_dlg_title_view=0x7f03001a;
        public static final int account_menu_dropdown=0x7f03001b;
        public static final int account_service=0x7f03001c;
        public static final int account_service_item=0x7f03001d;
        public static final int account_splash_view=0x7f03001e;
        public static final int account_sso_action_bar=0x7f03001f;
        public static final int account_sso_confirm_dlg=0x7f030020;
        public static final int account_sso_user_card=0x7f030021;
        public static final int account_sso_user_card_active=0x7f030022;
        public static final int account_sso_user_card_content=0x7f030023;
        public static final int account_sso_view=0x7f030024;
        public static final int account_webview=0x7f030025;
        public static final int footer_layout=0x7f030031;
        public static final int service_provider_item=0x7f030051;
        public static final int share_activity_header=0x7f030052;
        public static final int share_activity_header_rightnav_only=0x7f030053;
        public static final int share_dialog_layout=0x7f030054;
        public static final int share_grid_item=0x7f030055;
        public static final int share_grid_layout=0x7f030056;
        public static final int share_list_item=0x7f030057;
        public static final int sidebar_edit_mode;
        public static final int sidebar_expandable_subitem;
        public static final int sidebar_footer;
        /**
         * This field is inline and so a compile-time constant, while sidebar_footer (0x7f03005b) and
         * the other sidebar_ layouts are set in the static block. Its value 0x7f03005c falls between
         * theirs, so whether a field is inline says nothing about its numeric order.
         */
        public static final int sidebar_footer_two_row=0x7f03005c;
        public static final int sidebar_identity_one_row;
        public static final int sidebar_identity_popup_list;
        public static final int sidebar_identity_popup_one_row;
        public static final int sidebar_identity_popup_two_row;
        public static final int sidebar_identity_two_row;
        public static final int sidebar_menu;
        public static final int sidebar_menu_include;
        public static final int sidebar_menu_item;
        public static final int sidebar_menu_item_edit_mode;
        public static final int sidebar_menu_section_header;
        public static final int ymobile_mini_browser_header=0x7f03006b;
        public static final int ymobile_mini_browser_layout=0x7f03006c;

        static {
            // Each blank final above gets its only assignment here. Dropping or duplicating one fails
            // compilation.
            sidebar_edit_mode=0x7f030059;
            sidebar_expandable_subitem=0x7f03005a;
            sidebar_footer=0x7f03005b;
            sidebar_identity_one_row=0x7f03005d;
            sidebar_identity_popup_list=0x7f03005e;
            sidebar_identity_popup_one_row=0x7f03005f;
            sidebar_identity_popup_two_row=0x7f030060;
            sidebar_identity_two_row=0x7f030061;
            sidebar_menu=0x7f030062;
            sidebar_menu_include=0x7f030063;
            sidebar_menu_item=0x7f030064;
            sidebar_menu_item_edit_mode=0x7f030065;
            sidebar_menu_section_header=0x7f030066;
        }
    }


    // NEVER MODIFY THIS CLASS MANUALLY

    public static final class menu {
        /**
         * Menu resource IDs for MenuInflater.inflate. Both are set in the static block, so neither can
         * be used as a case label.
         */
        public static final int edit_mode_actions;
        public static final int edit_mode_contextual;

        static {
            edit_mode_actions=0x7f100002;
            edit_mode_contextual=0x7f100003;
        }
    }


    // NEVER MODIFY THIS CLASS MANUALLY

    public static final class raw {
        /**
         * Raw resource IDs, to be opened with Resources.openRawResource. All are inline constants, so
         * callers compile these numbers in.
         */
        public static final int gtm_analytics=0x7f070000;
        public static final int sharing_light=0x7f070001;
        public static final int yahoo_search_app=0x7f070002;
    }


    /**
     * Resource ids of themes and styles.
     */
    public static final class style {
        /**
         * Every field is a compile-time constant, so javac copies the number into each class that
         * reads it. A changed value takes effect only after those classes are recompiled too. Until
         * then they keep looking up the old id.
         */
        public static final int HavHeaderTitleBaseStyle = 2131230726;
        public static final int NavHeaderTitleStyle = 2131230727;
        public static final int NavHeaderTitleHighlightedStyle = 2131230728;
        public static final int NavHeaderTitleImageStyle = 2131230729;
        public static final int NavHeaderLeftTitleImageStyle = 2131230730;
        /**
         * This is the smallest value in the class. Field order here does not follow numeric order, so
         * sorting or regrouping the fields changes nothing at run time.
         */
        public static final int Theme_IAPTheme = 2131230720;
        public static final int WalletFragmentDefaultButtonTextAppearance = 2131230723;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131230722;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 2131230721;
        public static final int WalletFragmentDefaultStyle = 2131230724;
        public static final int RightNavButtonStyle = 2131230725;

        /**
         * The ids are grouped by feature, but they are not one contiguous run. Nothing should compute
         * an id by adding an offset to a neighbour. For example, this group's values run from
         * 2131230976 to 2131231016, while the first group ends at 2131230730.
         */
        public static final int TextAppearance_Sharing = 2131230993;
        public static final int TextAppearance_Sharing_Item = 2131230994;
        public static final int TextAppearance_Sharing_Item_Grid = 2131230996;
        public static final int TextAppearance_Sharing_Item_Grid_AppName = 2131230999;
        public static final int TextAppearance_Sharing_Item_Grid_SubTitle = 2131230998;
        public static final int TextAppearance_Sharing_Item_Grid_Title = 2131230997;
        public static final int TextAppearance_Sharing_Item_Title = 2131230995;
        public static final int TextAppearance_Sharing_ServiceItem = 2131231000;
        public static final int TextAppearance_Sharing_ServiceItem_Label = 2131231001;
        public static final int Theme_Sharing_Dark = 2131230979;
        public static final int Theme_Sharing_DarkBase = 2131230978;
        public static final int Theme_Sharing_Grid_Dark = 2131230981;
        public static final int Theme_Sharing_Grid_Light = 2131230980;
        public static final int Theme_Sharing_Light = 2131230977;
        public static final int Theme_Sharing_LightBase = 2131230976;
        public static final int Widget_Sharing = 2131230982;
        public static final int Widget_Sharing_DialogLayout = 2131231002;
        public static final int Widget_Sharing_DialogLayout_NoTitle = 2131231003;
        public static final int Widget_Sharing_GridItem = 2131230991;
        public static final int Widget_Sharing_GridServiceProviderLayout = 2131231011;
        public static final int Widget_Sharing_GridView = 2131230992;
        public static final int Widget_Sharing_Grid_SubTitleLayout = 2131231008;
        public static final int Widget_Sharing_Grid_TitleImage = 2131231009;
        public static final int Widget_Sharing_Grid_TitleLayout = 2131231007;
        public static final int Widget_Sharing_InnerGridLayout = 2131231005;
        public static final int Widget_Sharing_Item = 2131230983;
        public static final int Widget_Sharing_Item_AppName = 2131230984;
        public static final int Widget_Sharing_Item_Grid = 2131230986;
        public static final int Widget_Sharing_Item_Grid_AppName = 2131230988;
        public static final int Widget_Sharing_Item_Grid_Icon = 2131230987;
        public static final int Widget_Sharing_Item_Icon = 2131230985;
        public static final int Widget_Sharing_ListItem = 2131230990;
        public static final int Widget_Sharing_ListView = 2131230989;
        public static final int Widget_Sharing_OuterDialogLayout = 2131231004;
        public static final int Widget_Sharing_ServiceProviderDivider = 2131231015;
        public static final int Widget_Sharing_ServiceProviderImageIcon = 2131231016;
        public static final int Widget_Sharing_ServiceProviderLabel = 2131231013;
        public static final int Widget_Sharing_ServiceProviderLayout = 2131231010;
        public static final int Widget_Sharing_ServiceProviderLayout_Item = 2131231012;
        public static final int Widget_Sharing_TitleDropShadow = 2131231014;
        public static final int Widget_Sharing_TitleLayout = 2131231006;

        public static final int Theme_Account = 2131231058;
        public static final int Theme_Account_Dialog = 2131231061;
        public static final int Theme_Account_Lavender = 2131231059;
        public static final int Theme_Account_Lavender_ATT = 2131231060;

        public static final int TextAppearance_Sidebar = 2131231092;
        public static final int TextAppearance_Sidebar_Footer = 2131231105;
        public static final int TextAppearance_Sidebar_Footer_Copyright1stLine = 2131231106;
        public static final int TextAppearance_Sidebar_Footer_Copyright2ndLine = 2131231107;
        public static final int TextAppearance_Sidebar_Footer_Separator = 2131231108;
        public static final int TextAppearance_Sidebar_Header = 2131231099;
        public static final int TextAppearance_Sidebar_Identity = 2131231093;
        public static final int TextAppearance_Sidebar_Identity_Popup_SubTitle = 2131231097;
        public static final int TextAppearance_Sidebar_Identity_Popup_Title = 2131231096;
        public static final int TextAppearance_Sidebar_Identity_SubTitle = 2131231095;
        public static final int TextAppearance_Sidebar_Identity_Title = 2131231094;
        public static final int TextAppearance_Sidebar_Item = 2131231100;
        public static final int TextAppearance_Sidebar_Item_Accessory = 2131231103;
        public static final int TextAppearance_Sidebar_Item_Accessory_Alt = 2131231104;
        public static final int TextAppearance_Sidebar_Item_Badge = 2131231102;
        public static final int TextAppearance_Sidebar_Item_Title = 2131231101;
        /**
         * A Base entry and its Light or Dark variant are separate ids. Whether one inherits from the
         * other is decided by the style definitions, not by these numbers.
         */
        public static final int Theme_Sidebar_Dark = 2131231069;
        public static final int Theme_Sidebar_DarkBase = 2131231068;
        public static final int Theme_Sidebar_Dark_ActionBarOverlay = 2131231071;
        public static final int Theme_Sidebar_Dark_EditMode = 2131231073;
        public static final int Theme_Sidebar_Light = 2131231067;
        public static final int Theme_Sidebar_LightBase = 2131231066;
        public static final int Theme_Sidebar_Light_ActionBarOverlay = 2131231070;
        /**
         * This is the largest value in the class, 2131231109, one above
         * TextAppearance_Sidebar_Footer_Separator at 2131231108.
         */
        public static final int Theme_Sidebar_Light_DarkActionBar_EditMode = 2131231109;
        public static final int Theme_Sidebar_Light_EditMode = 2131231072;
        public static final int Widget_Sidebar = 2131231075;
        public static final int Widget_Sidebar_BackButton = 2131231089;
        public static final int Widget_Sidebar_Footer = 2131231090;
        public static final int Widget_Sidebar_Footer_Logo = 2131231091;
        public static final int Widget_Sidebar_Header = 2131231086;
        public static final int Widget_Sidebar_Identity = 2131231081;
        public static final int Widget_Sidebar_Identity_Dropdown = 2131231085;
        public static final int Widget_Sidebar_Identity_Icon = 2131231082;
        public static final int Widget_Sidebar_Identity_Popup = 2131231083;
        public static final int Widget_Sidebar_Identity_Popup_Icon = 2131231084;
        public static final int Widget_Sidebar_Item = 2131231076;
        public static final int Widget_Sidebar_Item_AccessoryIcon = 2131231079;
        public static final int Widget_Sidebar_Item_AccessoryIcon_EditMode = 2131231080;
        public static final int Widget_Sidebar_Item_Expanded = 2131231077;
        public static final int Widget_Sidebar_Item_Icon = 2131231078;
        public static final int Widget_Sidebar_ListView = 2131231087;
        public static final int Widget_Sidebar_ListView_EditMode = 2131231088;
        public static final int Widget_Sidebar_ListView_Identity = 2131231098;

        public static final int TextAppearance_MiniBrowser_TitleText = 2131231062;
        public static final int TextAppearance_MiniBrowser_BackButton = 2131231063;
        public static final int TextAppearance_MiniBrowser_ShareButton = 2131231064;
        public static final int TextAppearance_MiniBrowser_DoneButton = 2131231065;

        /**
         * These field names keep the exact spelling and case of their resource names. Renaming a field
         * without renaming the resource breaks every caller that uses the old name.
         */
        public static final int account2LCEdit = 2131231025;
        public static final int account2LCLogo = 2131231047;
        public static final int account2lcListInnerContainer = 2131231030;
        public static final int account3PALinkLabel = 2131231022;
        public static final int account3PALookingForLabel = 2131231021;
        public static final int account3paStyle = 2131231052;
        public static final int accountBackground = 2131231028;
        public static final int accountBidiButton = 2131231057;
        public static final int accountBidiEditText = 2131231056;
        public static final int accountBidiLayout = 2131231053;
        public static final int accountBidiText = 2131231054;
        public static final int accountBidiTextStartAlignment = 2131231055;
        public static final int accountButton = 2131231017;
        public static final int accountButtonSlcList = 2131231023;
        public static final int accountEditTextContainer = 2131231026;
        public static final int accountErrorText = 2131231031;
        public static final int accountForgotPassword = 2131231048;
        public static final int accountInnerContainer = 2131231029;
        public static final int accountInnerContainerBase = 2131231027;
        public static final int accountLabelText = 2131231032;
        public static final int accountLearnMoreText = 2131231033;
        public static final int accountLogo = 2131231045;
        public static final int accountMiddleContainer = 2131231051;
        public static final int accountNavHeaderTitleStyle = 2131231049;
        public static final int accountSignInButton = 2131231018;
        public static final int accountSignInButtonForSignInView = 2131231019;
        public static final int accountSignInEdit = 2131231024;
        public static final int accountSignInLogo = 2131231046;
        public static final int accountSignInTopLine = 2131231044;
        public static final int accountSignUpButton = 2131231020;
        public static final int accountSsoAddAccountButton = 2131231040;
        public static final int accountSsoSignOutButton = 2131231039;
        public static final int accountSsoTitle = 2131231034;
        public static final int accountSsoUserCard = 2131231036;
        public static final int accountSsoUserCardActive = 2131231037;
        public static final int accountSsoUserCardBase = 2131231035;
        public static final int accountSsoUserCardBody = 2131231043;
        public static final int accountSsoUserCardCheckbox = 2131231041;
        public static final int accountSsoUserCardProfilePicture = 2131231038;
        public static final int accountSsoUserCardTitle = 2131231042;
        public static final int yapps_LeftNavButtonStyle = 2131231050;

        /**
         * These two names mention animation, but they are style ids. They belong where a style
         * resource is expected, not where an animation resource id is.
         */
        public static final int dialog_animation = 2131230974;
        public static final int dialog_point_animation = 2131230975;

        /**
         * This is also a style id, despite the name. It is not an animator or animation resource id.
         */
        public static final int SidebarEditModeAnimations = 2131231074;

    }


    /**
     * Attribute ids of the SidebarLayout and SidebarTheme styleables.
     */
    public static final class attr {
        public static final int sidebarWidthMode=0x7f010000;
        public static final int swipeEnabled=0x7f010001;
        public static final int swipeMode=0x7f010002;
        public static final int bezelWidth=0x7f010003;
        public static final int fullOpenAnimationDuration=0x7f010004;
        public static final int rightMenuEnabled=0x7f010005;
        public static final int closePolicy=0x7f010006;
        public static final int shadowWidth=0x7f010007;
        public static final int dropShadow=0x7f010008;
        public static final int partialOpenEnabled=0x7f010009;
        public static final int sidebarHelpIcon=0x7f01000a;
        public static final int sidebarIdentityPopupDimmer=0x7f01000b;
        public static final int sidebarIdentitySignedIn=0x7f01000c;
        public static final int sidebarIdentitySignedOut=0x7f01000d;
        public static final int sidebarMoreSitesIcon=0x7f01000e;
        public static final int sidebarRateIcon=0x7f01000f;
        public static final int sidebarSearchIcon=0x7f010010;
        public static final int sidebarSendFeedbackIcon=0x7f010011;
        public static final int sidebarSettingsIcon=0x7f010012;
        public static final int sidebarShareIcon=0x7f010013;
        public static final int sidebarShareTheme=0x7f010014;
        public static final int sidebarSystemStatusIcon=0x7f010015;
    }


    public static final class dimen {
        public static final int SidebarLayout_DefaultBezelWidth=0x7f0d008d;
        public static final int SidebarLayout_DefaultMenuItemHeight=0x7f0d008e;
    }


    public static final class string {
        public static final int sidebar_apps=0x7f0901ab;
        public static final int sidebar_help=0x7f090188;
        public static final int sidebar_identity_manage_accounts=0x7f090189;
        public static final int sidebar_identity_sign_out=0x7f09018a;
        public static final int sidebar_more_sites=0x7f09018b;
        public static final int sidebar_partner_apps=0x7f09018c;
        public static final int sidebar_partner_apps_default=0x7f09018d;
        public static final int sidebar_privacy=0x7f09018e;
        public static final int sidebar_rate_this_app=0x7f09018f;
        public static final int sidebar_send_feedback=0x7f090190;
        public static final int sidebar_settings=0x7f090191;
        public static final int sidebar_share_this_app=0x7f090192;
        public static final int sidebar_share_this_app_body=0x7f090193;
        public static final int sidebar_share_this_app_content=0x7f090194;
        public static final int sidebar_share_this_app_subject=0x7f090195;
        public static final int sidebar_share_this_app_via=0x7f090196;
        public static final int sidebar_show_less=0x7f090197;
        public static final int sidebar_show_more=0x7f090198;
        public static final int sidebar_sign_in=0x7f090199;
        public static final int sidebar_sites=0x7f09019a;
        public static final int sidebar_system_status=0x7f09019b;
        public static final int sidebar_system_status_url=0x7f09019c;
        public static final int sidebar_terms=0x7f09019d;
        public static final int sidebar_terms_and_privacy=0x7f09019e;
        public static final int sidebar_tools=0x7f09019f;
    }


    /**
     * Attribute arrays for obtainStyledAttributes, sorted by attribute id, and the index of each
     * attribute in its array.
     */
    public static final class styleable {
        public static final int[] SidebarLayout = {
            0x010103b2, attr.sidebarWidthMode, attr.swipeEnabled, attr.swipeMode, attr.bezelWidth,
            attr.fullOpenAnimationDuration, attr.rightMenuEnabled, attr.closePolicy,
            attr.shadowWidth, attr.dropShadow, attr.partialOpenEnabled
        };
        public static final int SidebarLayout_android_layoutDirection=0;
        public static final int SidebarLayout_sidebarWidthMode=1;
        public static final int SidebarLayout_swipeEnabled=2;
        public static final int SidebarLayout_swipeMode=3;
        public static final int SidebarLayout_bezelWidth=4;
        public static final int SidebarLayout_fullOpenAnimationDuration=5;
        public static final int SidebarLayout_rightMenuEnabled=6;
        public static final int SidebarLayout_closePolicy=7;
        public static final int SidebarLayout_shadowWidth=8;
        public static final int SidebarLayout_dropShadow=9;
        public static final int SidebarLayout_partialOpenEnabled=10;
        public static final int[] SidebarTheme = {
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
        };
        public static final int SidebarTheme_sidebarHelpIcon = 0;
        public static final int SidebarTheme_sidebarIdentityPopupDimmer = 1;
        public static final int SidebarTheme_sidebarIdentitySignedIn = 2;
        public static final int SidebarTheme_sidebarIdentitySignedOut = 3;
        public static final int SidebarTheme_sidebarMoreSitesIcon = 4;
        public static final int SidebarTheme_sidebarRateIcon = 5;
        public static final int SidebarTheme_sidebarSearchIcon = 6;
        public static final int SidebarTheme_sidebarSendFeedbackIcon = 7;
        public static final int SidebarTheme_sidebarSettingsIcon = 8;
        public static final int SidebarTheme_sidebarShareIcon = 9;
        public static final int SidebarTheme_sidebarShareTheme = 10;
        public static final int SidebarTheme_sidebarSystemStatusIcon = 11;
    }
}
