package com.yahoo.mobile.client.share.activity;

import com.yahoo.mobile.client.share.account.IAccount;

/**
 * One row of the SSO account list.
 */
class SSOItem {
    final IAccount account;

    SSOItem(IAccount account) {
        this.account = account;
    }
}
