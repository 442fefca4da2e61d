/*
 * Bridges to a tracker helper class that is loaded by name and called only through reflection, so
 * this class has no compile-time link to it. initialize must run first: it loads and instantiates
 * the helper and, if the helper reports the tracker app installed and its signatures valid, sets
 * the helper's mTrackerActivate flag. sendEvent then re-reads that flag, asks the helper whether
 * its service is running, and only then stamps, strips and forwards the message. A reflection
 * failure in initialize clears utilsClass, which makes every later sendEvent return without
 * sending.
 */
package com.yahoo.mobile.client.android.snoopy.tracker;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class YSNSnoopyTracker {
	private Object utilsInstance;
	private Class<?> utilsClass;
	private Field activateField;
	private Context context;
	/**
	 * Built in initialize and reused by sendEvent for both single-Context helper lookups; its one
	 * entry also fills the Context slot of stringContextParamTypes.
	 */
	private Class<?>[] contextParamTypes;
	private Class<?>[] stringContextParamTypes;

	private static YSNSnoopyTracker instance;
	private static final Object lock = new Object();

	/**
	 * The unlocked check returns the usual case without locking; the check inside the lock stops
	 * two racing first callers from each building an instance.
	 */
	public static YSNSnoopyTracker getInstance() {
		if (instance != null) {
			return instance;
		} else {
			synchronized (lock) {
				if (instance == null) {
					instance = new YSNSnoopyTracker();
				}
			}
			return instance;
		}
	}

	public void initialize(Context context) {
		this.context = context;
		try {
			this.contextParamTypes = new Class[1];
			this.contextParamTypes[0] = Context.class;
			
			// Class.forName throws instead of returning null when the class is absent, so a
			// missing helper ends in the catch block below.
			this.utilsClass = Class.forName("com.yahoo.mobile.client.android.snoopy.tracker.YSNSnoopyTrackerUtils");
			if (utilsClass != null) {
				this.utilsInstance = utilsClass.newInstance();
				
				Method appInstalledMethod = utilsClass.getDeclaredMethod("trackerAppInstalled", this.contextParamTypes);
	    		Boolean trackerAppInstalled = (Boolean)appInstalledMethod.invoke(utilsInstance, context);
				// A null or false answer leaves mTrackerActivate as it was, so sendEvent later
				// sees whatever value the helper already held.
				if (trackerAppInstalled != null && trackerAppInstalled.booleanValue()) {
					Method checkSignaturesMethod = utilsClass.getDeclaredMethod("checkSignatures", this.contextParamTypes);
		    		Boolean sigValid = (Boolean)checkSignaturesMethod.invoke(utilsInstance, context);
					if (sigValid != null && sigValid.booleanValue()) {
						this.activateField = utilsClass.getDeclaredField("mTrackerActivate");
						activateField.setAccessible(true);
						activateField.set(activateField.get(utilsInstance), true);
					}
				}
			}
		} catch (Exception e) {
			// A null utilsClass marks initialization as failed; sendEvent checks it first and then
			// does nothing.
			utilsClass = null;
		}
	}
	
	/**
	 * Synchronized because each call reassigns activateField and stringContextParamTypes. Any
	 * exception from a reflective call is swallowed, so a failed send makes no report.
	 */
	public synchronized void sendEvent(String trackingLog) {
		try {
			if (utilsClass != null) {
				this.activateField = utilsClass.getDeclaredField("mTrackerActivate");
				Object activate = null;
				if (this.activateField != null) {
					activateField.setAccessible(true);
					activate = activateField.get(utilsInstance);
				}
				// A null flag counts as inactive; a non-Boolean value would throw
				// ClassCastException, which the catch below swallows.
				if ((activate != null) ? ((Boolean)activate).booleanValue() : false) {
					
					Method serviceRunningMethod = utilsClass.getDeclaredMethod("isTrackerServiceRunning", this.contextParamTypes);
		    		Boolean isTrackerServiceRunning = (Boolean)serviceRunningMethod.invoke(utilsInstance, this.context);
					if (isTrackerServiceRunning != null && isTrackerServiceRunning.booleanValue()) {
					
						this.stringContextParamTypes = new Class[2];
						this.stringContextParamTypes[0] = String.class;
						this.stringContextParamTypes[1] = this.contextParamTypes[0];
						Method sendToTrackerMethod = utilsClass.getDeclaredMethod("sendToTracker", this.stringContextParamTypes);
						
						trackingLog = formatMessage(trackingLog);
						sendToTrackerMethod.invoke(utilsInstance, trackingLog, this.context);
					}
				}
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Prefixes the current time in milliseconds in brackets, then strips JSON punctuation: quotes
	 * and "{" are removed, commas and "}" become spaces. Example at time 1000: {"a":1,"b":2}
	 * becomes "[1000] a:1 b:2 " with a trailing space.
	 */
	private String formatMessage(String trackingLog) {
		String ts = String.valueOf(System.currentTimeMillis());
		ts = "[" + ts + "]";
		trackingLog = ts + " " + trackingLog;
		return trackingLog.replace("\"", "").replace(",", " ").replace("}", " ").replace("{", "");
	}
	
}
