/*
 * Hands out partial wake locks that keep the CPU on, tracks them by positive id in a static
 * SparseArray, and releases them by that id. Id 0 means no lock was taken because the app lacks
 * the WAKE_LOCK permission. Release treats 0 as a no-op and only logs it.
 */
package com.yahoo.platform.mobile.crt.service.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.util.Log;
import android.util.SparseArray;

import com.yahoo.platform.mobile.util.SdkLog;

class WakeLockHelper {

	private static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<PowerManager.WakeLock>();

	/**
	 * The next id to hand out. It stays positive, so it never collides with 0.
	 */
	private static int nextLockId = 1;

	/**
	 * Acquire wake lock and keep the CPU on. Return the assigned wake lock id.
	 */
	static int acquire(Context appContext, String tag) {
		int id = 0;
		if (hasWakeLockPermission(appContext)) {
			synchronized (wakeLocks) {
				id = nextLockId++;
				// After Integer.MAX_VALUE is handed out, the increment wraps to a negative number
				// and the counter restarts at 1.
				if (nextLockId <= 0) {
					nextLockId = 1;
				}
				PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
				PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
				// The lock is not reference counted, so one release drops it. The 60000 ms timeout
				// releases it even if release is never called.
				wakeLock.setReferenceCounted(false);
				wakeLock.acquire(60000);
				wakeLocks.put(id, wakeLock);
				if (SdkLog.logLevel <= Log.DEBUG) {
					SdkLog.debug("WakeLockHelper", "acquireWakeLock(), id #" + id);
				}
			}
		} else {
			if (SdkLog.logLevel <= Log.INFO) {
				SdkLog.info("WakeLockHelper", "acquireWakeLock(), permission not granted, will not keep CPU on");
			}
		}
		return id;
	}

	/**
	 * Release wake lock by id.
	 */
	static void release(int id) {
		if (id == 0) {
			if (SdkLog.logLevel <= Log.INFO) {
				SdkLog.info("WakeLockHelper", "acquireWakeLock(), permission not granted, no wake lock to release");
			}
		} else {
			synchronized (wakeLocks) {
				PowerManager.WakeLock wakeLock = wakeLocks.get(id);
				// An unknown or already released id only logs a warning.
				if (wakeLock != null) {
					if (SdkLog.logLevel <= Log.DEBUG) {
						SdkLog.debug("WakeLockHelper", "releaseWakeLock(), will release wakelock with id #" + id);
					}
					wakeLock.release();
					wakeLocks.remove(id);
				} else {
					if (SdkLog.logLevel <= Log.WARN) {
						SdkLog.warn("WakeLockHelper", "releaseWakeLock(), no active wakelock id #" + id);
					}
				}
			}
		}
	}

	private static boolean hasWakeLockPermission(Context appContext) {
		final int permStatus = appContext.getPackageManager().checkPermission(
				android.Manifest.permission.WAKE_LOCK, appContext.getPackageName());
		return (permStatus == PackageManager.PERMISSION_GRANTED);
	}

}
