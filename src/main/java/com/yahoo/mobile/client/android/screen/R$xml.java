package com.yahoo.mobile.client.android.screen;

/**
 * XML resource IDs use type byte 0x06, which keeps them apart from layouts at 0x03. The seven
 * entries take indices 0 through 6 in name order.
 */
public final class R$xml {
    public final static int account_authenticator = 0x7f060000;
    public final static int account_preferences = 0x7f060001;
    public final static int account_service_preferences = 0x7f060002;
    public final static int account_sync_option_preferences = 0x7f060003;
    public final static int caption_preference = 0x7f060004;
    public final static int preferences = 0x7f060005;
    public final static int ylibconfig_yapps = 0x7f060006;
}
