package com.yahoo.mobile.client.share.sidebar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the rows of the menu items the host draws itself, registered per item id with
 * SidebarMenuFragment.setMenuItemAdapter (id 0: items without an id).
 */
public interface MenuItemAdapter {

    View getView(SidebarMenuItem item, ViewGroup parent, LayoutInflater inflater);
}
