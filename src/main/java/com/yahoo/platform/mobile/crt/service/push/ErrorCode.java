/*
 * Result codes for push operations, each paired with a readable message. TokenRegistrar removes a
 * pending topic only when it gets ERR_OK.
 */
package com.yahoo.platform.mobile.crt.service.push;

public enum ErrorCode {

	ERR_OK("ok"), ERR_NETWORK("network not available"), ERR_HTTP("http exception"), ERR_SERVER_INTERNAL(
			"server internal error"), ERR_APP_TOKEN("get appToken failure"), ERR_LIST_TOPICS("list topics failure");

	private String message;

	ErrorCode(String message) {
		this.message = message;
	}
}
