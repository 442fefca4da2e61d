package com.yahoo.mobile.client.android.libs.account;

/**
 * View and attribute ids. Every value here shares the 0x7f0e high half, so entries differ only in
 * the low 16 bits. They must stay distinct, or a lookup such as findViewById returns the wrong
 * view.
 */
public final class R$id {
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
