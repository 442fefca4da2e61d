package com.yahoo.mobile.client.android.libs.account;

/**
 * Layout ids share the 0x7f03 high half. Pass them to inflate or setContentView; findViewById
 * expects R$id values instead.
 */
public final class R$layout {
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
