/*
 * Clears this app's current user when another app broadcasts that an account was removed. For the
 * removal action, it first checks that the broadcast's appid is not this app's own login app id.
 * It then compares the removed yid with the username stored in shared preferences, and acts only
 * on a match.
 */
package com.yahoo.mobile.client.share.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.util.Util;

public class AccountRemovedReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();		
		String appid;
		String username;
		
		if ("com.yahoo.android.account.removed".equals(action)) {
			appid = intent.getStringExtra("appid");
			final String loginAppId = ApplicationBase.getStringValue("APP_ID_LOGIN");
			// Only react to removals broadcast by other apps
			if (appid != null && !appid.equals(loginAppId)) {
				username = intent.getStringExtra("yid");
	            SharedPreferences prefs = context.getSharedPreferences(Util.getSharedPreferencesName(), Context.MODE_PRIVATE);
	            // The empty default keeps the call non-null when no user is stored. A missing yid
	            // extra is null, which never equals the stored string.
	            if (prefs.getString("username", "").equals(username)) {
					// The username is cleared before handleAccountRemoved runs.
					AccountManager.getInstance(context).setCurrentUsername("");
					AccountManager.getInstance(context).handleAccountRemoved();
	            }
			}
		}
	}
}
