package com.yahoo.mobile.client.share.sidebar.gui;

import com.yahoo.android.sharing.ShareContent;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuSection;

/**
 * Shows the dialogs the sidebar menu view opens.
 */
public interface SidebarMenuViewHost {

    /** Shows the sub-items of the "More sites" item. */
    void showMoreSites(SidebarMenuItem item);

    /** Shows the edit mode of a section. */
    void showEditMode(SidebarMenuSection section);

    /** Shows the share dialog for the content. */
    void showShare(ShareContent content);
}
