package com.yahoo.platform.mobile.crt.service.push;

/**
 * What an app asks of the push client: the environment picks the backend.
 */
public class PushConfiguration {

	public final Environment environment;

	public PushConfiguration(Environment environment) {
		this.environment = environment;
	}
}
