package com.yahoo.mobile.client.share.sidebar;

// NEVER MODIFY THIS CLASS MANUALLY

public final class R$integer {
    /**
     * Both fields hold IDs of integer resources, not the durations themselves; read the numbers
     * with Resources.getInteger. They are assigned in the static block, so they are not
     * compile-time constants.
     */
    public static final int SidebarExpandAnimationMaxDuration;
    public static final int SidebarExpandAnimationUnitDuration;
    public static final int account_sso_image_round_corner_radius=0x7f0b0009;
    public static final int google_play_services_version=0x7f0b0000;
    public static final int progressBarMaxValue=0x7f0b000a;
    public static final int sharing_dialog_height=0x7f0b0004;
    public static final int sharing_dialog_width=0x7f0b0003;
    public static final int sharing_grid_dialog_height=0x7f0b0008;
    public static final int sharing_grid_dialog_width=0x7f0b0007;
    public static final int sharing_item_threshold=0x7f0b0006;
    public static final int sharing_size_indicator=0x7f0b0005;

    static {
        SidebarExpandAnimationMaxDuration=0x7f0b000c;
        SidebarExpandAnimationUnitDuration=0x7f0b000b;
    }
}
