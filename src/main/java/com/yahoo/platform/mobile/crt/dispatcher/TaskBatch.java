/*
 * Takes every live task out of a queue when it is constructed. When run, it executes those tasks
 * in order with the thread's current domain set to that queue's domain.
 */
package com.yahoo.platform.mobile.crt.dispatcher;

import com.yahoo.platform.mobile.crt.RTContext;

import java.util.ArrayList;
import java.util.List;

class TaskBatch implements Runnable {

	TaskQueue queue;
	List<RTTask> tasks;

	public TaskBatch(TaskQueue queue) {
		this.queue = queue;

		tasks = new ArrayList<RTTask>(queue.size());

		RTTask task;
		// poll returns null when the queue is empty or its owner is gone, which ends the drain.
		for (task = queue.poll(); task != null; task = queue.poll()) {
			tasks.add(task);
		}
	}

	public int size() {
		return tasks.size();
	}

	@Override
	public void run() {
		RTContext prevDomain = RTDispatcher.getCurrentDomain();
		RTDispatcher.currentDomain.set(queue.domain);

		RTTask task;
		for (int i = 0; i < tasks.size(); i++) {
			task = tasks.get(i);

			task.execute();

			// A group is started right after its task executes, before the next task runs.
			if (task.group != null)
				task.group.start();
		}

		// recover the domain after run a TaskBatch.
		RTDispatcher.currentDomain.set(prevDomain);
	}
}
