package com.yahoo.mobile.client.share.account;

/**
 * Outcome of a sign-in.
 */
public enum AccountLoginHelper$LoginState {
    FAILURE,
    SUCCESS
}
