package com.yahoo.mobile.client.share.sidebar.eyc;

import android.content.Context;

import com.yahoo.mobile.client.share.sidebar.SidebarMenu;

/**
 * Shows a menu that the app catalogue fills in; refresh is called once the menu has changed.
 */
public interface SidebarMenuDisplay {

    Context getThemedContext();

    SidebarMenu getMenu();

    void refresh();
}
