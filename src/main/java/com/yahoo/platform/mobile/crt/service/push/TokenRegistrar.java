/*
 * Keeps the app token in SharedPreferences under a key specific to the package. Topic
 * subscriptions and unsubscriptions wait in pending lists until the network is up and a token is
 * known. generateRequestTag discards the token and requeues the existing subscriptions, and
 * restoreState stores a newly received token and flushes. flushPendingTopics sends unsubscriptions
 * first, then subscriptions, and removes each one only when it returns ERR_OK.
 */
package com.yahoo.platform.mobile.crt.service.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.yahoo.platform.mobile.util.AppTokenService;
import com.yahoo.platform.mobile.util.NetworkUtil;
import com.yahoo.platform.mobile.util.SdkLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class TokenRegistrar extends SubscriptionBase {

	private List<Dispatcher<TopicRequest>> pendingTopics;
	private Map<SubscriptionKey, String> pendingTopicTokens;
	private AppTokenListener listener;
	private final String tokenKey;

	TokenRegistrar(Context context, Environment environment, AppTokenListener listener) {
		super(context, environment, "android");
		this.listener = listener;
		pendingTopics = new ArrayList<Dispatcher<TopicRequest>>();
		pendingTopicTokens = new HashMap<SubscriptionKey, String>();
		tokenKey = "key_message_sdk_app_token_" + context.getPackageName();
		// This is null when no token has been stored for this package.
		SharedPreferences sp = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
		appToken = sp.getString(tokenKey, null);
	}

	public void generateRequestTag() {
		if (appToken != null) {
			SharedPreferences sp = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.remove(tokenKey);
			editor.commit();
			appToken = null;
			Map<SubscriptionKey, String> subscriptions = subscriptionsByKey.get(null);
			if (subscriptions != null) {
				for (Map.Entry<SubscriptionKey, String> entry : subscriptions.entrySet()) {
					// The old value is kept so it can be passed to sendUnsubscription. The key is
					// also queued for resubscription with no callback.
					pendingTopicTokens.put(entry.getKey(), entry.getValue());
					// pending topics will be retryed when app gets app token
					pendingTopics.add(new Dispatcher<TopicRequest>(new TopicRequest(entry.getKey(), null), null, null));
				}
				// Cleared before flushing. With appToken now null, flushPendingTopics requests a new
				// token if none is in flight.
				subscriptions.clear();
				flushPendingTopics();
			}
			// Empties the outer map, including entries under keys other than null, and those
			// entries are not requeued.
			subscriptionsByKey.clear();
		}
	}

	@Override
	protected void requestAppToken() {
		super.requestAppToken();
		listener.onRequestStarted();
		// The return value is only logged, and this method does not set appToken.
		int ret = AppTokenService.request(version, false, context);
		if (SdkLog.logLevel <= Log.INFO) {
			SdkLog.info("RTSubImpl", "start to get apptocken " + ret);
		}
	}

	private void flushPendingTopics() {
		// Nothing is sent while the network is unavailable. Pending entries stay for the next
		// flush from onResume or restoreState.
		if (NetworkUtil.isNetworkAvailable(context, false)) {
			if (!pendingTopicTokens.isEmpty()) {
				Iterator<Map.Entry<SubscriptionKey, String>> entries = pendingTopicTokens.entrySet().iterator();
				while (entries.hasNext()) {
					Map.Entry<SubscriptionKey, String> entry = entries.next();
					// A failed unsubscription stays in the map and is retried on the next flush.
					if (sendUnsubscription(entry.getKey(), entry.getValue()) == ErrorCode.ERR_OK) {
						entries.remove();
					}
				}
			}
			if (!pendingTopics.isEmpty()) {
				if (appToken != null) {
					Iterator<Dispatcher<TopicRequest>> entries = pendingTopics.iterator();
					while (entries.hasNext()) {
						Dispatcher<TopicRequest> dispatcher = entries.next();
						if (sendSubscription(dispatcher.value.key) == ErrorCode.ERR_OK) {
							entries.remove();
						}
					}
				} else if (!tokenRequested) {
					// Runs only when no token is known and no request is already in flight. Until
					// then, subscriptions stay pending.
					requestAppToken();
				}
			}
		}
	}

	@Override
	void restoreState(Bundle result) {
		super.restoreState(result);
		listener.onRequestFinished();
		// A missing result counts as -1, which is treated as a failure and leaves appToken
		// unchanged.
		int resultCode = result.getInt("result", -1);
		if (resultCode == 0) {
			appToken = result.getString("appToken");
			SharedPreferences sp = context.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(tokenKey, appToken);
			editor.commit();
			flushPendingTopics();
		}
		// Runs whether or not a token was obtained.
		flushPending();
	}

	void onResume() {
		if (NetworkUtil.isNetworkAvailable(context, false)) {
			flushPendingTopics();
		}
	}
}
