/*
 * Hands out one lazily created push client per family, GCM or legacy. The family is chosen by
 * comparing the environment's ordinal with GCM_Integration.
 */
package com.yahoo.platform.mobile.crt.service.push;

import android.content.Context;

public class PushManager {

	private static LegacyPushImpl legacyManager;
	private static GcmPushImpl gcmManager;

	private PushManager() {
	}

	public static PushClient getManager(Context context, PushConfiguration configuration) {
		// A null context or configuration returns null without creating anything.
		BasePushImpl client = null;

		if (context != null && configuration != null) {
			synchronized (PushManager.class) {

				// Only the first configuration for a family builds the client. Later calls get
				// that same client even when their configuration differs.
				if (configuration.environment.ordinal() >= Environment.GCM_Integration.ordinal()) {

					if (gcmManager == null) {
						gcmManager = new GcmPushImpl(context.getApplicationContext(), configuration);
					}

					client = gcmManager;
				} else {

					if (legacyManager == null) {
						legacyManager = new LegacyPushImpl(context.getApplicationContext(), configuration);
					}

					client = legacyManager;
				}
			}

		}

		return client;
	}

	/**
	 * Being static and synchronized, this method locks PushManager.class, the same monitor
	 * getManager uses, so lookups see fully assigned fields.
	 */
	static synchronized PushMessageHandler getManagerFor(Environment environment) {
		if (environment.ordinal() >= Environment.GCM_Integration.ordinal()) {
			return gcmManager;
		} else {
			return legacyManager;
		}
	}
}
