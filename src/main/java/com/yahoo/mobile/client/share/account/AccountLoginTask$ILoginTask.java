package com.yahoo.mobile.client.share.account;

/**
 * The task a sign-in runs in.
 */
public interface AccountLoginTask$ILoginTask {
}
