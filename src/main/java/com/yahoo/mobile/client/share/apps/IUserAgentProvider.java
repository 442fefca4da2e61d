package com.yahoo.mobile.client.share.apps;

/**
 * Builds the User-Agent string the app sends.
 */
public interface IUserAgentProvider {

    String getUserAgent();
}
