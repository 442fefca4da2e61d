package com.yahoo.android.sharing.layout;

import com.yahoo.android.sharing.target.ShareTarget;

//Listener that gets fired when a share target or custom service provider is clicked
public interface ProviderClickListener {
    /**
     * Receives the row's ActivityShareTarget for app items, and the ShareTarget itself for
     * provider buttons.
     */
    void onServiceProviderClick(ShareTarget target);
}
