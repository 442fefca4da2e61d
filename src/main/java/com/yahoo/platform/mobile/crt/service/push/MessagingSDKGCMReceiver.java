/*
 * Receives GCM broadcasts and forwards only those that GoogleCloudMessaging reports as gcm
 * messages. They go to the push manager for the GCM product environment.
 */
package com.yahoo.platform.mobile.crt.service.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.yahoo.platform.mobile.util.SdkLog;

public class MessagingSDKGCMReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// Intents without extras or an action are ignored before any lookup is made.
		if (bundle == null) {
			return;
		}
		String action = intent.getAction();
		if (action == null) {
			return;
		}
		String messageType = GoogleCloudMessaging.getInstance(context).getMessageType(intent);
		if (SdkLog.logLevel <= Log.INFO) {
			SdkLog.info("MessagingSDKGCMReceiver", "receive message type: " + messageType);
			SdkLog.info("MessagingSDKGCMReceiver", "receive action: " + action);
		}
		if ("gcm".equals(messageType)) {
			PushMessageHandler handler = PushManager.getManagerFor(Environment.GCM_Product);
			// When no manager has been created for this environment family yet, the lookup returns
			// null and the message is dropped.
			if (handler != null) {
				handler.handleMessage(action, bundle);
			}
		}

	}
}
