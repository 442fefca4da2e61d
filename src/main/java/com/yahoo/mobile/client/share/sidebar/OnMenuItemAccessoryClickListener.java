package com.yahoo.mobile.client.share.sidebar;

import android.view.View;

/**
 * Called when the accessory icon at the end of an item row is clicked.
 */
public interface OnMenuItemAccessoryClickListener {

    void onMenuItemAccessoryClick(SidebarMenuItem item, View accessory);
}
