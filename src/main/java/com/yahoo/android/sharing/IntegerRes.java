package com.yahoo.android.sharing;

/**
 * Integer ids: dialog sizes in tenths of the screen, and the item count from which the list keeps
 * its full height and can be swiped.
 */
public final class IntegerRes {
	public static final int sharing_dialog_width = 0x7f0b0003;
	public static final int sharing_dialog_height = 0x7f0b0004;
	public static final int sharing_item_threshold = 0x7f0b0006;
	public static final int sharing_grid_dialog_width = 0x7f0b0007;
	public static final int sharing_grid_dialog_height = 0x7f0b0008;
}
