package com.yahoo.android.sharing;

/**
 * Drawable ids used by the share targets.
 */
public final class ShareDrawableIds {
	public static final int icn_copy = 0x7f0200e4;
}
