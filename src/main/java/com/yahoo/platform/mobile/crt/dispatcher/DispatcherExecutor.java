/*
 * Hands a finished runnable back to the dispatcher by posting a task-done message to the
 * dispatcher's handler thread.
 */
package com.yahoo.platform.mobile.crt.dispatcher;

import android.os.Message;

class DispatcherExecutor implements ExecutionCallback {

	final RTDispatcher dispatcher;

	DispatcherExecutor(RTDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public void execute(Runnable r) {
		// handleTaskDone casts this message object to TaskBatch.
		Message.obtain(dispatcher.handler, DispatcherHandler.RTDISPATCHER_TASK_DONE, r).sendToTarget();
	}
}
