package com.yahoo.mobile.client.share.sidebar;

// NEVER MODIFY THIS CLASS MANUALLY

public final class R$raw {
    /**
     * Raw resource IDs, to be opened with Resources.openRawResource. All are inline constants, so
     * callers compile these numbers in.
     */
    public static final int gtm_analytics=0x7f070000;
    public static final int sharing_light=0x7f070001;
    public static final int yahoo_search_app=0x7f070002;
}
