package com.yahoo.mobile.client.share.account;

/**
 * Told when an account's cookies have expired.
 */
public interface IAccountCookieExpiredListener {
}
