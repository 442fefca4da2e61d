package com.yahoo.android.sharing;

/**
 * Layout ids of the rows and items the share layouts inflate.
 */
public final class LayoutRes {
	public static final int footer_layout = 0x7f030031;
	public static final int service_provider_item = 0x7f030051;
	public static final int share_grid_item = 0x7f030055;
	public static final int share_list_item = 0x7f030057;
}
