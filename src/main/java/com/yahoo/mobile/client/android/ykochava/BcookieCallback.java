/*
 * Receives the bcookie fetch result and posts it to the main thread through
 * KochavaInitializer.mainHandler, wrapped in a BcookieResultRunnable together with the context,
 * app id and options captured at construction.
 */
package com.yahoo.mobile.client.android.ykochava;

import android.content.Context;

import com.yahoo.mobile.client.android.snoopy.YIDCookie.SnoopyGetBcookieCallBack;
import com.yahoo.mobile.client.android.snoopy.YSNSnoopyError;

import java.util.Map;

final class BcookieCallback implements SnoopyGetBcookieCallBack {
	final Context context;
	final String kochavaAppId;
	final Map options;
	
	BcookieCallback(Context context, String kochavaAppId, Map options) {
		this.context = context;
		this.kochavaAppId = kochavaAppId;
		this.options = options;
	}
	
	/**
	 * The error argument is not read, so the tracker still starts on the main looper with whatever
	 * bcookie arrives, null included.
	 */
	@Override
	public void onBcookieResult(String bcookie, YSNSnoopyError error) {
		KochavaInitializer.mainHandler.post(new BcookieResultRunnable(this, bcookie));
	}

}
