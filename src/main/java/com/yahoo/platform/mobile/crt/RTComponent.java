/*
 * Base class for objects that run work through the dispatcher. Each component keeps a context that
 * selects its task queue, and all components share one static dispatcher.
 */
package com.yahoo.platform.mobile.crt;

import com.yahoo.platform.mobile.crt.dispatcher.RTDispatcher;
import com.yahoo.platform.mobile.crt.dispatcher.RTTask;

public class RTComponent {

	protected final RTContext context;
	/**
	 * Because this is static, every component's tasks go through one RTDispatcher and its single
	 * handler thread.
	 */
	protected static final RTDispatcher dispatcher = new RTDispatcher();

	public RTComponent() {
		this(null);
	}

	public RTComponent(RTContext context) {
		if (context == null) {
			this.context = ContextRegistry.resolveContext(this);
		} else {
			this.context = context;
		}
	}

	public RTContext getContext() {
		return context;
	}

	/**
	 * Null tasks are dropped silently. Other tasks go to the queue for this component's context.
	 */
	public void post(final RTTask task) {
		if (task == null) {
			return;
		}

		dispatcher.dispatch(context, task);
	}

	public void postDelayed(final RTTask task, long delay) {
		if (task == null) {
			return;
		}

		dispatcher.dispatchDelayed(context, task, delay);
	}

}
