package com.yahoo.platform.mobile.crt.dispatcher;

import com.yahoo.platform.mobile.crt.RTComponent;
import com.yahoo.platform.mobile.crt.RTContext;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

class TaskQueue {
	public RTContext domain;
	private List<RTTask> tasks;
	/**
	 * Weak. Once this owner is collected, poll returns null, the batch is empty, and drainQueues
	 * disposes the queue. A task added after that hands the queue to its own owner.
	 */
	private WeakReference<RTComponent> owner;

	TaskQueue(RTContext domain, RTComponent owner) {
		this.domain = domain;
		this.owner = new WeakReference<RTComponent>(owner);

		tasks = new LinkedList<RTTask>();
	}

	public int size() {
		return tasks.size();
	}

	public void add(RTTask task) {
		if (owner.get() == null) {
			owner = new WeakReference<RTComponent>(task.owner.get());
		}
		tasks.add(task);
	}

	public void insert(int idx, RTTask task) {
		tasks.add(idx, task);
	}

	public boolean remove(RTTask task) {
		return tasks.remove(task);
	}

	public RTTask poll() {
		RTTask task = null;

		if (owner.get() == null)
			return task;

		// Discards tasks whose owner was collected. Returns null when none is left.
		do {
			if (tasks.size() > 0) {
				task = tasks.remove(0);
			} else
				break;
		} while (task != null && task.owner.get() == null);

		return task != null && task.owner.get() == null ? null : task;
	}
}
