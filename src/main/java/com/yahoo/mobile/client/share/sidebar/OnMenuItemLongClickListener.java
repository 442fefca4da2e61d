package com.yahoo.mobile.client.share.sidebar;

import android.view.View;

/**
 * Called when a menu item row is long pressed.
 */
public interface OnMenuItemLongClickListener {

    void onMenuItemLongClick(SidebarMenuItem item, View view);
}
