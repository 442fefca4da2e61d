package com.yahoo.mobile.client.share.sidebar.eyc;

import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;

import java.util.List;

/**
 * Loads the icons of catalogue items from their icon URLs.
 */
public interface IconFetcher {

    void fetchIcons(List<SidebarMenuItem> items);
}
