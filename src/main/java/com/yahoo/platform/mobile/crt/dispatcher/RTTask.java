/*
 * A unit of work held weakly by an owning component. The dispatcher drops the task once its owner
 * is collected, and a non-null group is started after execute runs.
 */
package com.yahoo.platform.mobile.crt.dispatcher;

import com.yahoo.platform.mobile.crt.RTComponent;
import com.yahoo.platform.mobile.crt.RTContext;
import com.yahoo.platform.mobile.crt.TaskGroup;

import java.lang.ref.WeakReference;

public abstract class RTTask {

	public RTContext domain;
	public TaskGroup group;

	public WeakReference<RTComponent> owner;

	public RTTask(RTComponent owner, Object... args) {
		this.owner = new WeakReference<RTComponent>(owner);

		// setup runs before the fields below are cleared, so any domain or group it assigns is
		// overwritten. dispatch sets domain later.
		setup(args);

		// initialize to null
		domain = null;
		group = null;
	}

	@Override
	public String toString() {
		return "RTTask:@" + domain;
	}

	protected void setup(Object... args) {
		;
	}

	abstract public void execute();
}
