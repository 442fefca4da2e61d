/*
 * Answers ordered broadcasts by swapping shared login data through the result extras. For the
 * cookie action, the "cn" extra selects fc, which maps to the login cookie, or fsc, which maps to
 * the login token. For the global-salt action, the "global_salt" extra is checked against the
 * "v2_salt" preference. In every case an empty incoming value is answered with the stored value,
 * and a different non-empty value replaces the stored one.
 */
package com.yahoo.mobile.client.share.accountmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.yahoo.mobile.client.share.account.AccountManager;
import com.yahoo.mobile.client.share.util.Util;

public class AccountDataReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Passing true makes getResultExtras create an empty bundle when the sender supplied none,
		// so the reads below never hit a null bundle.
		Bundle resultExtras = getResultExtras(true);
		if (intent.getAction().equals("com.yahoo.android.account.cookie")) {
			final String cookieName = resultExtras.getString("cn");
			if (Util.isEmpty(cookieName)) {
				return;
			}
			final String cookieValue = resultExtras.getString("cv");
			// An empty value asks for the stored cookie, otherwise the stored one is updated
			if (cookieName.equals("fc")) {
				if (Util.isEmpty(cookieValue)) {
					final String storedCookie = AccountManager.getInstance(context).getLoginCookie();
					if (!Util.isEmpty(storedCookie)) {
						resultExtras.putString("fc", storedCookie);
					}
				} else if (!cookieValue
				        .equals(AccountManager.getInstance(context).getLoginCookie())) {
					AccountManager.getInstance(context).setLoginCookie(cookieValue);
				}
			}
			if (cookieName.equals("fsc")) {
				if (Util.isEmpty(cookieValue)) {
					final String storedCookie = AccountManager.getInstance(context).getLoginToken();
					if (!Util.isEmpty(storedCookie)) {
						resultExtras.putString("fsc", storedCookie);
					}
				} else if (!cookieValue.equals(AccountManager
				        .getInstance(context).getLoginToken())) {
					AccountManager.getInstance(context).setLoginToken(cookieValue);
				}
			}
		}
		// Checked separately from the cookie action and works on the same bundle.
		if (intent.getAction().equals("com.yahoo.android.account.globalsalt")) {
			final String globalSalt = resultExtras.getString("global_salt");
			if (Util.isEmpty(globalSalt)) {
				final String storedSalt = context.getSharedPreferences(Util.getSharedPreferencesName(), Context.MODE_PRIVATE).getString("v2_salt", "");
				if (!Util.isEmpty(storedSalt)) {
					resultExtras.putString("global_salt", storedSalt);
				}
			} else if (!context.getSharedPreferences(Util.getSharedPreferencesName(), Context.MODE_PRIVATE).getString("v2_salt", "")
			        .equals(globalSalt)) {
				final SharedPreferences.Editor edit = context.getSharedPreferences(Util.getSharedPreferencesName(), Context.MODE_PRIVATE).edit();
				edit.putString("v2_salt", globalSalt);
				// commit writes synchronously, so the salt is stored before the receiver returns.
				edit.commit();
			}
		}
		// Hands the possibly filled-in bundle back so later receivers and the sender see it.
		setResultExtras(resultExtras);
	}

}
