package com.yahoo.mobile.client.android.screen;

/**
 * Constants here are resource identifiers of the integer type, with type byte 0x0b. They are keys,
 * not the configured numbers themselves. For example, 0x7f0b0002 is the key for fade_anim_time,
 * not a duration.
 */
public final class R$integer {
    /**
     * This field holds the key for the version integer, not the version. Read it with
     * Resources.getInteger(google_play_services_version) to get the value.
     */
    public static final int google_play_services_version = 0x7f0b0000;
    public static final int abc_max_action_buttons = 0x7f0b0001;
    /**
     * Durations such as fade_anim_time, card_flip_time_full and glow_duration come from
     * Resources.getInteger. The literal here must never be passed as a time.
     */
    public static final int fade_anim_time = 0x7f0b0002;
    public static final int sharing_dialog_width = 0x7f0b0003;
    public static final int sharing_dialog_height = 0x7f0b0004;
    public static final int sharing_size_indicator = 0x7f0b0005;
    public static final int sharing_item_threshold = 0x7f0b0006;
    public static final int sharing_grid_dialog_width = 0x7f0b0007;
    public static final int sharing_grid_dialog_height = 0x7f0b0008;
    public static final int account_sso_image_round_corner_radius = 0x7f0b0009;
    public static final int progressBarMaxValue = 0x7f0b000a;
    public static final int SidebarExpandAnimationUnitDuration = 0x7f0b000b;
    public static final int SidebarExpandAnimationMaxDuration = 0x7f0b000c;
    /**
     * card_flip_time_full and card_flip_time_half are looked up independently. Nothing here forces
     * one to be twice the other.
     */
    public static final int card_flip_time_full = 0x7f0b000d;
    public static final int card_flip_time_half = 0x7f0b000e;
    public static final int glow_duration = 0x7f0b000f;
    /**
     * Counts like visible_rows and visible_thumbs_per_row can differ per device configuration,
     * because the resource system picks the value at lookup time. Read them from the current
     * Resources rather than caching one across configuration changes.
     */
    public static final int visible_rows = 0x7f0b0010;
    public static final int visible_thumbs_per_row = 0x7f0b0011;
    public static final int playback_dock_visible_rows = 0x7f0b0012;
    public static final int nfl_search_list_max_item_count_for_height = 0x7f0b0013;
}
