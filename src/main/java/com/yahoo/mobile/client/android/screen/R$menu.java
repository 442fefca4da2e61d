package com.yahoo.mobile.client.android.screen;

/**
 * Menu IDs use type byte 0x10, and the five entries take indices 0 to 4 in name order.
 */
public final class R$menu {
    public final static int cast_player_menu = 0x7f100000;
    public final static int chromecast_and_quality = 0x7f100001;
    public final static int edit_mode_actions = 0x7f100002;
    public final static int edit_mode_contextual = 0x7f100003;
    public final static int nfl_search = 0x7f100004;
}
