package com.yahoo.android.sharing;

/**
 * Dimension ids: the grid dialog's minimum size and its padding.
 */
public final class DimenRes {
	public static final int innerDialogHeight = 0x7f0d004d;
	public static final int innerDialogWidth = 0x7f0d004e;
	public static final int shareBasePadding = 0x7f0d004f;
}
