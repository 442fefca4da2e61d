package com.yahoo.platform.mobile.crt.service.push;

import android.content.Context;

/**
 * The GCM registration of a push client. GCM itself is out of reach here, so nothing registers
 * and the registration keeps nothing.
 */
class GcmRegistration {

	GcmRegistration(Context context, PushConfiguration configuration) {
	}
}
