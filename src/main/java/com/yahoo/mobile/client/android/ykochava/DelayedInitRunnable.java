/*
 * Runs two seconds after startKochava posts it. It registers a DelayedInitListener on the b_2
 * instance for the context; if c() already returns true it starts initialization at once, and
 * otherwise it waits for the listener's b() call.
 */
package com.yahoo.mobile.client.android.ykochava;

import android.content.Context;

import com.yahoo.android.b.b_2;

import java.util.Map;

final class DelayedInitRunnable implements Runnable {
	
	final Context context;
	final String kochavaAppId;
	final Map options;

	DelayedInitRunnable(Context context, String kochavaAppId, Map options) {
		this.context = context;
		this.kochavaAppId = kochavaAppId;
		this.options = options;
	}
	
	@Override
	public void run() {
		final b_2 ycid = b_2.a(context);
		ycid.a(new DelayedInitListener(this));
		
		// If this branch runs and the listener also calls b(), initOnce's flag keeps the second
		// call from fetching again.
		if (ycid.c()) {
			KochavaInitializer.initOnce(context, kochavaAppId, options);
		}
	}

}
