package com.yahoo.platform.mobile.crt.service.push;

import android.content.Context;

/**
 * The GCM registration of a push client: the context and configuration it registers with.
 */
class GcmRegistration {

	final Context context;
	final PushConfiguration configuration;

	GcmRegistration(Context context, PushConfiguration configuration) {
		this.context = context;
		this.configuration = configuration;
	}
}
