package com.yahoo.mobile.client.share.sidebar;

// NEVER MODIFY THIS CLASS MANUALLY

public final class R$id {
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
