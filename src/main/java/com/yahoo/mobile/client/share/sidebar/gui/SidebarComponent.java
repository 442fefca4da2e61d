package com.yahoo.mobile.client.share.sidebar.gui;

import android.content.Context;

import com.yahoo.mobile.client.share.sidebar.SidebarMenu;

/**
 * A part of the sidebar that shows a menu in the sidebar's theme.
 */
public interface SidebarComponent {

    /**
     * Called when sub-items have been shown or hidden in the menu.
     */
    interface SubMenuItemsLoadedListener {
        void onSubMenuItemsLoaded();
    }

    Context getThemedContext();

    SidebarMenu getMenu();
}
