/*
 * Builds events and stamps them with context from earlier events. As an Observer, update records
 * the name and arrival time of the latest SCREENVIEW and LIFECYCLE events it is notified of.
 * createEvent then writes that stored context into new SCREENVIEW events (prsevent/prsevets), and
 * into LIFECYCLE events along with prlevent/prlevets and an lseq counter. Context therefore
 * reflects only events delivered to update before createEvent runs. One shared instance from
 * getInstance holds this state for every caller.
 */
package com.yahoo.mobile.client.android.snoopy;

import com.yahoo.mobile.client.android.snoopy.YSNSnoopy.YSNEventType;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class YSNEventFactory implements Observer {
	/**
	 * Guards only the lazy creation of the shared instance.
	 */
	private static Object LOCK = new Object();
	private static YSNEventFactory instance;
	
	private volatile String screenViewName;
	private volatile long screenViewTime;
	private volatile YSNAppLifecycleEventGenerator.LIFECYCLE_EVENT lifecycleEvent;
	private volatile long lifecycleTime;
	private volatile int sequence = 0;
	
	public static YSNEventFactory getInstance() {
		// The fast path skips the lock once created; the re-check inside the lock stops two racing
		// threads from each building one.
		if (instance != null) return instance;
		
		synchronized(LOCK) {
			if (instance == null) {
				instance = new YSNEventFactory();
			}
		}
		return instance;
	}
	
	public YSNEvent createEvent(YSNEventType type, String name, long timestamp, Map<String, Object> params, boolean userGenerated) {
		// A null map is replaced so the add methods can put into it; a supplied map is changed in
		// place.
		if (params == null) params = new HashMap<String, Object>();
		
		if (type == YSNEventType.SCREENVIEW) {
			addScreenViewParams(params);
		} else if (type == YSNEventType.LIFECYCLE) {
			addScreenViewParams(params);
			addLifecycleParams(params);
			// Only LIFECYCLE events consume a sequence number.
			addSequenceParam(params);
		}
		return new YSNEvent(type, name, timestamp, params, userGenerated);
	}
	
	public synchronized void setScreenView(String screenViewName, long time) {
		this.screenViewName = screenViewName;
		this.screenViewTime = time;
	}
	
	public synchronized void addScreenViewParams(Map<String, Object> params) {
		if (screenViewName != null) {
			params.put("prsevent", screenViewName.toString());
			params.put("prsevets", String.valueOf(screenViewTime));
		}
	}
	
	public synchronized void setLifecycleEvent(YSNAppLifecycleEventGenerator.LIFECYCLE_EVENT lifecycleEvent, long time) {
		this.lifecycleEvent = lifecycleEvent;
		this.lifecycleTime = time;
	}
	
	public synchronized void addLifecycleParams(Map<String, Object> params) {
		if (lifecycleEvent != null) {
			params.put("prlevent", lifecycleEvent.toString());
			params.put("prlevets", String.valueOf(lifecycleTime));
		}
	}
	
	public synchronized void addSequenceParam(Map<String, Object> params) {
		// Post-increment gives the first LIFECYCLE event 0, the next 1; synchronized keeps read
		// and increment together across threads.
		params.put("lseq", sequence++);
	}

	@Override
	public void update(Observable observable, Object data) {
		if (data instanceof YSNEvent) {
			YSNEvent event = (YSNEvent)data;
			if (event.type == YSNEventType.SCREENVIEW) {
				// Uses notification time, not event.timestamp.
				setScreenView(event.name, System.currentTimeMillis());
			} else if (event.type == YSNEventType.LIFECYCLE) {
				// valueOf throws IllegalArgumentException if the event name matches no
				// LIFECYCLE_EVENT constant.
				setLifecycleEvent(YSNAppLifecycleEventGenerator.LIFECYCLE_EVENT.valueOf(event.name), System.currentTimeMillis());
			}
		}		
	}
}
