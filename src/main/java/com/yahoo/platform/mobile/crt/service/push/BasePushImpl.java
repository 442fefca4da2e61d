package com.yahoo.platform.mobile.crt.service.push;

import android.content.Context;

import com.yahoo.platform.mobile.crt.RTComponent;

/**
 * Common part of the push backends. Each backend is an RTComponent in its own context, so its
 * messages are handled one after another off the caller's thread.
 */
abstract class BasePushImpl extends RTComponent implements PushClient {

	/** The application context (hides RTComponent's task context). */
	protected final Context context;
	NotificationHandler notificationHandler;
	GcmRegistration registration;

	BasePushImpl(Context context, PushConfiguration configuration) {
		this.context = context;
	}
}
