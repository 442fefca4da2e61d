package com.yahoo.platform.mobile.crt.service.push;

import android.os.Bundle;

/**
 * Takes a received push message: the intent's action and its extras.
 */
interface PushMessageHandler {

	void handleMessage(String action, Bundle bundle);
}
