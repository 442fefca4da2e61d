package com.yahoo.mobile.client.android.libs.account;

public final class R$integer {
		static public final int google_play_services_version=0x7f0b0000;
		/**
		 * This is a blank final, so callers fetch its value at run time rather than keeping an
		 * inlined copy.
		 */
		static public final int account_sso_image_round_corner_radius;

		static {
			account_sso_image_round_corner_radius=0x7f0b0009;
		}
}
