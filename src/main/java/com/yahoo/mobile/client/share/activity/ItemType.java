package com.yahoo.mobile.client.share.activity;

import com.yahoo.mobile.client.android.libs.account.R;

/**
 * The row layouts of the SSO account list: the current account's card, and the others'.
 */
enum ItemType {
    USER_CARD(R.layout.account_sso_user_card),
    USER_CARD_ACTIVE(R.layout.account_sso_user_card_active);

    final int layoutRes;

    ItemType(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
