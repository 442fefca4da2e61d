package com.yahoo.mobile.client.android.screen;

/**
 * Raw resource IDs use type byte 0x07, with indices counted from zero in name order.
 */
public final class R$raw {
    public final static int gtm_analytics = 0x7f070000;
    public final static int sharing_light = 0x7f070001;
    public final static int yahoo_search_app = 0x7f070002;
}
