/*
 * Registered on b_2 by DelayedInitRunnable; only b() acts, starting initialization with the
 * runnable's context, app id and options, and both a overloads are empty.
 */
package com.yahoo.mobile.client.android.ykochava;

import com.yahoo.android.b.c;
import com.yahoo.android.b.e;

class DelayedInitListener implements e {
	
	final DelayedInitRunnable owner;

	DelayedInitListener(DelayedInitRunnable owner) {
		this.owner = owner;
	}
	
	@Override
	public void a() {
	}

	/**
	 * initOnce ignores this call if initialization already began, so this path and the direct one
	 * in DelayedInitRunnable together fetch the bcookie at most once.
	 */
	@Override
	public void b() {
		KochavaInitializer.initOnce(owner.context, owner.kochavaAppId, owner.options);
	}

	@Override
	public void a(c arg0) {
	}

}
