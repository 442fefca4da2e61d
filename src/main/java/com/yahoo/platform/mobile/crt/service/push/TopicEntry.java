/*
 * An immutable topic and token pair. The no-argument form marks an empty entry with hasValue false
 * and null fields.
 */
package com.yahoo.platform.mobile.crt.service.push;

class TopicEntry {

	final boolean hasValue;
	final String token;
	final String topic;

	TopicEntry() {
		hasValue = false;
		token = null;
		topic = null;
	}

	TopicEntry(String topic, String token) {
		hasValue = true;
		this.topic = topic;
		this.token = token;
	}
}
