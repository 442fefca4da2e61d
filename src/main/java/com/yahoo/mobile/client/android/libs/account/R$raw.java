package com.yahoo.mobile.client.android.libs.account;

public final class R$raw {
		/**
		 * An inline constant, copied into callers at compile time.
		 */
		static public final int gtm_analytics=0x7f070000;
}
