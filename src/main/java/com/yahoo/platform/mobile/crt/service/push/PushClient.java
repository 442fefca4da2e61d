package com.yahoo.platform.mobile.crt.service.push;

/**
 * The push client an app gets from PushManager.getManager.
 */
public interface PushClient {
}
