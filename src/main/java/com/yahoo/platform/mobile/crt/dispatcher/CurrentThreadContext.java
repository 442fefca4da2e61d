package com.yahoo.platform.mobile.crt.dispatcher;

import com.yahoo.platform.mobile.crt.RTContext;

/**
 * Context of a thread running outside any task batch. It cannot be dispatched to.
 */
public class CurrentThreadContext extends RTContext {

	public CurrentThreadContext() {
		super("CurrentThread:" + Thread.currentThread().getName());
	}
}
