/*
 * Receives push bundles and drops any whose dedup id is among the last ten seen. For the rest, it
 * takes a wake lock and posts a task that passes the bundle and the lock id to the notification
 * handler.
 */
package com.yahoo.platform.mobile.crt.service.push;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.yahoo.platform.mobile.crt.dispatcher.RTTask;
import com.yahoo.platform.mobile.util.SdkLog;

import java.util.LinkedList;

public class GcmPushImpl extends BasePushImpl implements PushMessageHandler {

	private final LinkedList<String> recentIds;

	GcmPushImpl(Context context, PushConfiguration configuration) {
		super(context, configuration);
		notificationHandler = new JsonBundleParser(context);
		registration = new GcmRegistration(context, configuration);
		recentIds = new LinkedList<String>();
	}

	@Override
	public void handleMessage(String action, final Bundle bundle) {
		// A bundle without this id is never treated as a duplicate and is not cached.
		String dedupId = bundle.getString("ONEPUSH_MSG_SDK_GCM_DEDUP_ID");
		if (dedupId != null && recentIds.contains(dedupId)) {
			if (SdkLog.logLevel <= Log.WARN) {
				SdkLog.warn("GCMPushImpl", "duplicated notification ID #" + dedupId);
			}
		} else {
			if (dedupId != null) {
				if (SdkLog.logLevel <= Log.DEBUG) {
					SdkLog.debug("GCMPushImpl", "normal notification ID #" + dedupId);
				}
				// Remove first pushed id from cache
				if (recentIds.size() == 10) {
					// Keeps the cache at ten ids, so the eleventh distinct id evicts the oldest
					// one.
					recentIds.removeFirst();
				}
				recentIds.addLast(dedupId);

				if (SdkLog.logLevel <= Log.DEBUG) {
					SdkLog.debug("GCMPushImpl", "ID cache size is " + recentIds.size() + ", and ids are " + recentIds);
				}
			}

			showNotification(bundle);
		}
	}

	private void showNotification(final Bundle bundle) {
		// The id is 0 when no wake lock could be taken. It is carried into the posted task along
		// with the bundle.
		final int lockId = WakeLockHelper.acquire(context, "GCMPushImpl");
		post(new RTTask(this) {
			@Override
			public void execute() {
				notificationHandler.handle(bundle, lockId);
			}
		});
	}
}
