package com.yahoo.mobile.client.share.account;

/**
 * Told when an account's image has loaded.
 */
public interface IAccountImageLoaderListener {
}
