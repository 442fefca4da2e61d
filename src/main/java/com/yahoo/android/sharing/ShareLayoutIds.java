package com.yahoo.android.sharing;

/**
 * The two dialog layouts ShareDialogFragment inflates: the list and the grid.
 */
public final class ShareLayoutIds {
	public static final int share_dialog_layout = 0x7f030054;
	public static final int share_grid_layout = 0x7f030056;
}
