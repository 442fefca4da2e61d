package com.yahoo.mobile.client.share.sidebar;

// NEVER MODIFY THIS CLASS MANUALLY

public final class R$layout {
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
