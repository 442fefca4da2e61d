/*
 * Coordinates a delayed, once-only start of Kochava tracking. startKochava reads a stored
 * kochava_init flag and, unless the flag is set and initializeOnEveryStart is not true, posts a
 * DelayedInitRunnable to the main thread 2000 ms later. That runnable or its listener calls
 * initOnce, which lets one caller through per reset, applies the EnableKochava setting and asks
 * YIDCookie for the bcookie. BcookieCallback then posts BcookieResultRunnable back to the main
 * thread, which starts the tracker and sets kochava_init. The static fields settings, mainHandler,
 * lock and initInProgress are shared by all of these steps.
 */
package com.yahoo.mobile.client.android.ykochava;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.yahoo.android.b.b_2;
import com.yahoo.mobile.client.android.snoopy.YIDCookie;
import com.yahoo.mobile.client.share.logging.Log;

import java.util.Map;

/**
 * Perform YSNSnoopy friendly initialization of Kochava analytics.
 */
public class KochavaInitializer {

    private static final String logTag = KochavaInitializer.class.getSimpleName();
    
	/**
	 * Content provider that getAttributionId queries for its "aid" column.
	 */
	public static final Uri attributionUri = Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");
    
	/**
	 * Assigned by startKochava; while it is null, isKochavaInitialized reports true and
	 * markInitialized writes nothing.
	 */
	private static SharedPreferences settings;

	static Handler mainHandler = new Handler(Looper.getMainLooper());
	private static Object lock = new Object();
	/**
	 * Set by the first initOnce caller and cleared by startKochava before each new schedule, so
	 * each scheduled start fetches the bcookie at most once.
	 */
	private static boolean initInProgress = false;

    /**
     * Introduces a startup delay before fetching bcookie and initializing
     * Kochava.
     * 
     * @param context
     * @param kochavaAppId
     * @param options - optional, overrides default init options
     */
    public static void startKochava(Context context, String kochavaAppId, Map<String, Object> options) {
        if (context == null || kochavaAppId == null) {
            Log.e(logTag, "context or kochavaAppId is not valid!");
            return;
        }

        // Stored in the static field that isKochavaInitialized and markInitialized read.
        settings = context.getSharedPreferences("kochava_settings", Context.MODE_MULTI_PROCESS);
        
        boolean initializeOnEveryStart = false;
        boolean kochavaAlreadyInitialized = isKochavaInitialized();

        if (options != null) {
	        // instanceof rejects a missing key or a non-Boolean value and keeps the default false,
	        // so the String "true" is ignored.
	        if (options.get("initializeOnEveryStart") instanceof Boolean) {
	        	initializeOnEveryStart = (Boolean) options.get("initializeOnEveryStart");
	        }
        }
        
        // Flag unset: init is scheduled. Flag set: init is scheduled only when
        // initializeOnEveryStart is true. Clearing initInProgress lets the new run pass initOnce
        // even after an earlier run did.
        if (initializeOnEveryStart || !kochavaAlreadyInitialized) {
        	initInProgress = false;
        	scheduleInit(context, kochavaAppId, options);
        }
    }
    
    /**
     * See {@link #startKochava(Context, String, Map)}
     */
    public static void startKochavaWithDefaults(Context context, String kochavaAppId) {
        startKochava(context, kochavaAppId, null);
    }

	private static void scheduleInit(Context context, String kochavaAppId,
			Map<String, Object> options) {
		// Each call posts a new runnable without cancelling earlier ones; initOnce's flag cuts
		// several queued runs down to one fetch.
		mainHandler .postDelayed(new DelayedInitRunnable(context, kochavaAppId,
				options), 2000);
	}
	
	/**
	 * Init kochava once.  Accepts calls from multiple thread.
	 * @param context
	 */
	static void initOnce(Context context, String kochavaAppId, Map<String, Object> options) {
		// The lock makes the test and the set of initInProgress one step, so of callers racing
		// here only the first reaches fetchBcookieAndInit.
		synchronized (lock) {
			if (!initInProgress) {
				initInProgress = true;
				fetchBcookieAndInit(context, kochavaAppId, options);
			}
		}
	}

    /**
     * See {@link #startKochava(Context, String, Map)}.
	 * @param context 
     */
	private static void fetchBcookieAndInit(final Context context, final String kochavaAppId, final Map<String, Object> options) {
		// The enable setting is applied before the fetch, so startTracker, which runs after the
		// bcookie arrives, sees the current value.
		applyEnableSetting(context);
        YIDCookie.fetchBcookie(new BcookieCallback(context, kochavaAppId, options));
    }

	/**
	 * Returns the "aid" value of the first row, or null when the query gives no cursor or an empty
	 * one.
	 */
	public static String getAttributionId(ContentResolver resolver) {
		String [] projection = { "aid" };
		Cursor cursor = resolver.query(attributionUri, projection, null, null, null);
		String attributionId = null;
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				attributionId = cursor.getString(cursor.getColumnIndex("aid"));
			}
			cursor.close();
		}
		return attributionId;
	}
	
    // Applies the EnableKochava option to
    // the {@link KochavaWrapper}.
    private static void applyEnableSetting(Context context) {
        // The boolean from this lookup of the EnableKochava key, made with true passed alongside
        // it, decides whether startTracker does anything.
        boolean enabled = b_2.a(context).b().a("EnableKochava", true);
        KochavaWrapper.getInstance().setEnabled(enabled);
    }

 
    // Peeks at the kochava_init setting.
    private static boolean isKochavaInitialized() {
        if (settings != null) {
            return settings.getBoolean("kochava_init", false);
        } else {
            // can't load settings, so let's assume
            // kochava is initialized
            return true;
        }
    }
    
	// Marks the kochava_init setting.
    static void markInitialized() {
        if (settings != null) {
        	// apply updates the preferences in memory at once and writes to disk in the
        	// background; the stored flag makes later startKochava calls skip init unless
        	// initializeOnEveryStart is true.
        	settings.edit().putBoolean("kochava_init", true).apply();
        }
    }
}
