/*
 * Singleton around the Kochava tracker object c. KochavaInitializer sets enabled from
 * EnableKochava before the bcookie fetch; BcookieResultRunnable then calls startTracker, which
 * builds the init map and creates the tracker only while enabled.
 */
package com.yahoo.mobile.client.android.ykochava;

import android.content.Context;

import com.kochava.android.tracker.c;
import com.yahoo.mobile.client.android.snoopy.YSNSnoopy;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the Kochava tracker.
 *
 */
public class KochavaWrapper {
	
	private static KochavaWrapper instance;
	
	private static final String logTag = KochavaWrapper.class.getSimpleName();
	
	private static final Object lock = new Object();
	
	/**
	 * True by default, so a startTracker call made before any setEnabled call still creates the
	 * tracker.
	 */
	private boolean enabled = true;
	
	private c tracker;
	
	/**
	 * Returns the singleton instance of {@link KochavaWrapper}.
	 * @return
	 */
	public static KochavaWrapper getInstance() {
		// The unlocked check skips locking once the instance exists; the locked re-check stops two
		// first callers from each building one.
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new KochavaWrapper();
				}
			}
		}
		
		return instance;
	}

    private KochavaWrapper() {
	}
    
	public void startTracker(final Context context,
			String kochavaAppId, final String bcookie, Map<String, Object> options) {

		if (!enabled) {
			return;
		}

		// The bcookie is sent as a nested identity_link map; a null bcookie is stored as a null
		// value.
		final Map<String, Object> identityLink = new HashMap<String, Object>();
		identityLink.put("bcookie", bcookie);

		final HashMap<String, Object> initInfo = new HashMap<String, Object>();
		initInfo.put("kochava_app_id", kochavaAppId);
		initInfo.put("identity_link", identityLink);
		
        // putAll runs last, so options override the defaults; for example an options entry for
        // identity_link replaces the bcookie map.
        if (options != null) {
        	initInfo.putAll(options);
        }

		// Start the tracker.
		tracker = new c(context, initInfo);
		// Track YSNSnoopy library event
		YSNSnoopy.getInstance().trackEvent("ykva_kochava_initialized", false, 3);
	}

	protected void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

}
