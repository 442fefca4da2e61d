/*
 * Runs on the dispatcher's HandlerThread looper and sends each message code to the matching
 * RTDispatcher method. As a result, enqueueing, completion and removal all change queue state from
 * that one thread.
 */
package com.yahoo.platform.mobile.crt.dispatcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

class DispatcherHandler extends Handler {

	final static int RTDISPATCHER_ENQUEUE = 1;
	final static int RTDISPATCHER_TASK_DONE = 2;
	final static int RTDISPATCHER_REMOVE_TASK = 3;

	final RTDispatcher dispatcher;

	public DispatcherHandler(RTDispatcher dispatcher, Looper looper) {
		super(looper);

		this.dispatcher = dispatcher;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case RTDISPATCHER_ENQUEUE:
			dispatcher.handleEnqueue(msg);
			break;

		case RTDISPATCHER_TASK_DONE:
			dispatcher.handleTaskDone(msg);
			break;

		case RTDISPATCHER_REMOVE_TASK:
			dispatcher.handleRemove(msg);
			break;

		// Unknown codes are only logged, and no dispatcher state changes.
		default:
			Log.e("RTDispatcher", "DispatcherHandler: invalid message - " + msg.what);
			break;
		}
	}
}
