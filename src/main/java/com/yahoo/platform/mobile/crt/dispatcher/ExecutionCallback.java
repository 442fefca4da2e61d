package com.yahoo.platform.mobile.crt.dispatcher;

/**
 * Told about a runnable once it has finished running.
 */
interface ExecutionCallback {

	void execute(Runnable r);
}
