package com.yahoo.platform.mobile.crt.service.push;

import android.content.Context;
import android.os.Bundle;

import com.yahoo.platform.mobile.crt.dispatcher.RTTask;

/**
 * Push backend of the environments before GCM: every message is handed on as a notification.
 */
class LegacyPushImpl extends BasePushImpl implements PushMessageHandler {

	LegacyPushImpl(Context context, PushConfiguration configuration) {
		super(context, configuration);
		notificationHandler = new JsonBundleParser(context);
	}

	@Override
	public void handleMessage(String action, final Bundle bundle) {
		post(new RTTask(this) {
			@Override
			public void execute() {
				notificationHandler.handle(bundle, 0);
			}
		});
	}
}
