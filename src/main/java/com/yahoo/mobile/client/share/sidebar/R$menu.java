package com.yahoo.mobile.client.share.sidebar;

// NEVER MODIFY THIS CLASS MANUALLY

public final class R$menu {
    /**
     * Menu resource IDs for MenuInflater.inflate. Both are set in the static block, so neither can
     * be used as a case label.
     */
    public static final int edit_mode_actions;
    public static final int edit_mode_contextual;

    static {
        edit_mode_actions=0x7f100002;
        edit_mode_contextual=0x7f100003;
    }
}
