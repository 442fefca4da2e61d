/*
 * Runs on the main thread once the bcookie arrives: starts the tracker through KochavaWrapper,
 * sets the stored kochava_init flag so later startKochava calls skip setup unless
 * initializeOnEveryStart is true, and then looks up the attribution id.
 */
package com.yahoo.mobile.client.android.ykochava;

import java.util.HashMap;
import java.util.Map;

class BcookieResultRunnable implements Runnable {
	final BcookieCallback callback;
	final String bcookie;
	
	BcookieResultRunnable(BcookieCallback callback, String bcookie) {
		this.callback = callback;
		this.bcookie = bcookie;
	}

	@Override
	public void run() {
		KochavaWrapper.getInstance().startTracker(callback.context, callback.kochavaAppId, bcookie, callback.options);
		// This runs even when startTracker returned early because the wrapper was disabled.
		KochavaInitializer.markInitialized();
		
		String attrId = KochavaInitializer.getAttributionId(callback.context.getContentResolver());
		Map<String, String> initInfo = new HashMap<String, String>();
		initInfo.put("kochavaAppId", callback.kochavaAppId);
		initInfo.put("facebookAttrId", attrId);
	}
}
