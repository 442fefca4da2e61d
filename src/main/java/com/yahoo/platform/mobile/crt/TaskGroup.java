/*
 * Counts outstanding work and holds pending tasks until that count reaches zero, then dispatches
 * each held task to its own domain.
 */
package com.yahoo.platform.mobile.crt;

import android.util.Log;

import com.yahoo.platform.mobile.crt.dispatcher.RTTask;

import java.util.ArrayList;

public class TaskGroup extends RTComponent {

	int groupCount;

	private ArrayList<RTTask> pendingTasks = new ArrayList<RTTask>();

	public void start() {
		// The decrement runs as a task on this group's context, so it is ordered with the group's
		// other posted work.
		post(new RTTask(this) {

			@Override
			public void execute() {
				groupCount--;

				if (checkGroupCount())
					flushPending();
			}
		});
	}

	final void flushPending() {
		if (groupCount == 0 && pendingTasks.size() != 0) {
			for (RTTask task : pendingTasks) {
				dispatcher.dispatch(task.domain, task);
			}

			pendingTasks.clear();
		}
	}

	final boolean checkGroupCount() {
		boolean valid = true;

		// A negative count is reset to 0 and reported as false, so start skips flushing on that
		// call.
		if (groupCount < 0) {
			Log.e("RTGroup", "Error, Now GroupCount is: " + groupCount + ". less than zero.");

			groupCount = 0;

			valid = false;
		}

		return valid;
	}
}
