/*
 * Pairs a subscription key with an optional result callback while the subscription waits to be
 * sent.
 */
package com.yahoo.platform.mobile.crt.service.push;

class TopicRequest {

	final SubscriptionKey key;
	final ResultListener callback;

	TopicRequest(SubscriptionKey key, ResultListener callback) {
		this.key = key;
		this.callback = callback;
	}
}
