package com.yahoo.platform.mobile.crt.dispatcher;

import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.yahoo.platform.mobile.crt.RTContext;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs tasks grouped by context. All queue bookkeeping happens on the single RTDispatcher handler
 * thread, and a context never has more than one batch executing, so its tasks run in order.
 */
public class RTDispatcher {

	HandlerThread thread;
	DispatcherHandler handler;

	// @formatter:off

	/*
		crt.queues{'A': null, 'B': null, 'C': null, 'D': null, 'E': null, 'F': null, 'G': null}
		crt.readyQueues{B -> C -> D -> E -> F}
		crt.runningQueues{-}
	 */

	private LinkedList<TaskQueue> readyQueues; // queues ready to run
	private LinkedList<TaskQueue> runningQueues; // running queues, possibly execute more than one at a time

	private HashMap<RTContext, TaskQueue> queues;
	private DispatcherExecutor executorAdapter;

	private boolean stopped;
	private Executor executor;

	/**
	 * Context of the batch running on the current thread. TaskBatch sets it and puts the previous
	 * value back.
	 */
	static ThreadLocal<RTContext> currentDomain = new ThreadLocal<RTContext>();

	// @formatter:on

	public RTDispatcher() {
		init();

		executor = new ThreadExecutor(executorAdapter);
	}

	private void init() {
		stopped = false;

		executorAdapter = new DispatcherExecutor(this);

		queues = new HashMap<RTContext, TaskQueue>();
		readyQueues = new LinkedList<TaskQueue>();
		runningQueues = new LinkedList<TaskQueue>();

		thread = new HandlerThread("RTDispatcher");
		thread.start();

		handler = new DispatcherHandler(this, thread.getLooper());
	}

	public void dispatch(RTContext domain, RTTask task) {
		// Tasks whose owner has been garbage collected are dropped silently.
		if (task == null || task.owner == null || task.owner.get() == null) {
			return;
		}

		// A CurrentThreadContext only marks the calling thread and cannot be queued.
		if (domain instanceof CurrentThreadContext) {
			Log.e("RTDispatcher", "dispatch() : dispatch on a wrong domain = " + domain);
			return;
		}

		// The domain selects the task's queue. It is set here, before the task is handed to the
		// handler thread.
		task.domain = domain;

		enqueue(task);
	}

	public void dispatchDelayed(RTContext domain, RTTask task, long delayMillis) {
		if (task == null || task.owner == null || task.owner.get() == null) {
			return;
		}

		if (domain instanceof CurrentThreadContext) {
			Log.e("RTDispatcher", "dispatchDelayed() : dispatch on a wrong domain = " + domain);
			return;
		}

		task.domain = domain;

		enqueueDelayed(task, delayMillis);
	}

	/**
	 * A default domain point to current thread itself
	 * @return the reference to itself.
	 */

	public static RTContext getCurrentDomain() {
		// Outside a batch, this lazily creates one CurrentThreadContext per thread and keeps it.
		RTContext domain = currentDomain.get();

		if (domain == null) {
			domain = new CurrentThreadContext();
		}

		currentDomain.set(domain);

		return currentDomain.get();
	}

	private void enqueue(RTTask task) {
		// Callers only send messages. Queue state is changed solely on the handler thread.
		Message.obtain(handler, DispatcherHandler.RTDISPATCHER_ENQUEUE, task).sendToTarget();
	}

	private void enqueueDelayed(RTTask task, long delayMillis) {
		Message msg = new Message();
		msg.what = DispatcherHandler.RTDISPATCHER_ENQUEUE;
		msg.obj = task;

		// The delay applies before the task joins its queue, not to when it runs.
		handler.sendMessageDelayed(msg, delayMillis);
	}

	/**
	 * The queue is created on first use and keeps the first task's owner as its own owner, until a
	 * task added after that owner is collected hands it on. The task is then appended.
	 */
	private TaskQueue getQueue(RTTask task) {
		TaskQueue queue = queues.get(task.domain);

		if (queue == null) {
			queue = new TaskQueue(task.domain, task.owner.get());

			queues.put(task.domain, queue);
		}

		queue.add(task);

		return queue;
	}

	/**
	 * Each ready queue's current contents go to the executor as one batch, and the queue moves to
	 * running. An empty batch means nothing runnable is left.
	 */
	private void drainQueues() {
		TaskQueue queue;
		int lastTaskIndex;

		while (!stopped && readyQueues.size() > 0) {
			queue = readyQueues.get(0);

			TaskBatch batch = new TaskBatch(queue);

			if (batch.size() > 0) {
				try {
					executor.execute(batch);
					// remove() takes the head, which is the same queue that get(0) returned.
					runningQueues.add(readyQueues.remove());
				} catch (RejectedExecutionException ex) {
					// stop running any queues
					stopped = true;

					// reset current batch that rejected
					lastTaskIndex = batch.tasks.size() - 1;

					// Tasks are reinserted from last to first so they return to the front in their
					// original order. Draining stays stopped until a batch completes.
					for (int i = lastTaskIndex; i > -1; i--) {
						queue.insert(0, batch.tasks.get(i));
					}
				}
			} else {
				queues.remove(readyQueues.remove().domain); // dispose
			}
		}
	}

	void handleEnqueue(Message msg) {
		RTTask task = (RTTask) msg.obj;

		// The owner may have been collected while the message waited, for example during a delay.
		if (task == null || task.owner.get() == null)
			return;

		TaskQueue queue = getQueue(task);

		// Keeps a context from having two batches at once. A running queue that still has tasks is
		// re-added by handleTaskDone.
		if (!runningQueues.contains(queue) && !readyQueues.contains(queue)) {
			readyQueues.add(queue);
		}

		// if there is a suspended queue, drainQueues will do nothing
		drainQueues();
	}

	void handleTaskDone(Message msg) {
		// A finished batch may free the executor, so a stop caused by rejection is cleared and
		// draining retried.
		stopped = false;

		TaskBatch batch = (TaskBatch) msg.obj;
		// Drained queues are forgotten. Queues that received tasks meanwhile go to the back of the
		// ready list.
		if (runningQueues.remove(batch.queue)) {
			if (batch.queue.size() == 0) {
				queues.remove(batch.queue.domain);
			} else {
				readyQueues.add(batch.queue);
			}
		}

		drainQueues();
	}

	/**
	 * Only affects a task still in its queue. A task already taken into a batch still runs.
	 */
	final void handleRemove(Message msg) {
		RTTask task = (RTTask) msg.obj;

		if (task == null || task.domain == null) {
			return;
		}

		TaskQueue queue = queues.get(task.domain);

		if (queue != null) {
			if (queue.remove(task)) {
				Log.d("RTDispatcher", "onRemoveTask() : remove task[" + task + "]@" + task.domain);
			} else {
				Log.d("RTDispatcher", "onRemoveTask() : the task is not in @" + task.domain);
			}
		} else {
			Log.d("RTDispatcher", "onRemoveTask() : no task queue @" + task.domain);
		}
	}
}
