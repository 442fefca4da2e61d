/*
 * Holds view id numbers as compile-time constants, so javac inlines each value into every class
 * that reads it, and a changed value reaches those callers only after they are recompiled.
 */
package com.yahoo.android.sharing;

/**
 * View ids the share layouts and adapters look up.
 */
public final class IdRes {
	/**
	 * All values share the 0x7f0e high half and must stay distinct, or findViewById can return the
	 * wrong view.
	 */
	public static final int serviceProviderInnerLayout = 0x7f0e013f;
	public static final int serviceProviderIcon = 0x7f0e0140;
	public static final int serviceProviderLabel = 0x7f0e0141;
	public static final int innerShareDialogLayout = 0x7f0e014d;
	public static final int shareTitleView = 0x7f0e014e;
	public static final int shareList = 0x7f0e0150;
	public static final int contentActionLayer = 0x7f0e0151;
	public static final int shareItemImage = 0x7f0e0152;
	public static final int shareItemName = 0x7f0e0153;
	public static final int shareSubTitleView = 0x7f0e0156;
	public static final int appGrid = 0x7f0e0158;
}
