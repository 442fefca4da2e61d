package com.yahoo.mobile.client.share.account;

/**
 * Receives the scrumb fetched for an account, or the error that stopped the fetch.
 */
public interface IAccountFetchScrumbListener {

    void onSuccess(String scrumb);

    void onError(int errorCode, String message);
}
