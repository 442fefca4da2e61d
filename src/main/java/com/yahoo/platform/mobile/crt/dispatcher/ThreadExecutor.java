package com.yahoo.platform.mobile.crt.dispatcher;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs task batches on worker threads, one per CPU (1..4), and tells the callback about each batch
 * once it has run, even if a task threw. execute throws RejectedExecutionException when the pool
 * takes no more work.
 */
class ThreadExecutor implements Executor {

	private final ExecutionCallback callback;
	private final ThreadPoolExecutor workers;

	ThreadExecutor(ExecutionCallback callback) {
		this.callback = callback;

		int count = CpuInfo.getCpuCount();
		workers = new ThreadPoolExecutor(count, count, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
				new ThreadFactory() {
					@Override
					public Thread newThread(Runnable r) {
						Thread thread = new Thread(r, "RTExecutor");
						thread.setDaemon(true);
						return thread;
					}
				});
	}

	@Override
	public void execute(final Runnable r) {
		workers.execute(new Runnable() {
			@Override
			public void run() {
				try {
					r.run();
				} finally {
					callback.execute(r);
				}
			}
		});
	}
}
