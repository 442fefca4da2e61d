package com.yahoo.platform.mobile.crt.service.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Turns a push message into a notification the user sees. Subclasses say how a message's bundle
 * reads; handle shows it and releases the wake lock taken for it.
 */
public abstract class NotificationHandler {

	private static final String CHANNEL_ID = "push";

	protected final Context context;

	NotificationHandler(Context context) {
		this.context = context;
	}

	abstract String getMessageText(Bundle pushBundle);

	abstract String getMessageExtra(Bundle pushBundle);

	abstract JSONObject toJson(Bundle pushBundle);

	abstract JSONObject getNotificationPayload(Bundle pushBundle);

	/**
	 * The message's dedup id, or null.
	 */
	String getMessageId(JSONObject json) {
		return json.optString("ONEPUSH_MSG_SDK_GCM_DEDUP_ID", null);
	}

	/**
	 * Shows the message, its text, else its payload as JSON text, under the app's name; then
	 * releases the wake lock lockId (0: none).
	 */
	void handle(Bundle pushBundle, int lockId) {
		try {
			JSONObject payload = getNotificationPayload(pushBundle);
			String text = getMessageText(pushBundle);
			if (text == null) {
				text = payload.toString();
			}
			CharSequence title = context.getApplicationInfo().loadLabel(context.getPackageManager());
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification.Builder builder;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
				builder = new Notification.Builder(context, CHANNEL_ID);
			} else {
				builder = new Notification.Builder(context);
			}
			builder.setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(title).setContentText(text)
					.setAutoCancel(true);
			String mid = payload.optString("mid", null);
			manager.notify((mid != null ? mid : text).hashCode(), builder.build());
		} finally {
			WakeLockHelper.release(lockId);
		}
	}
}
