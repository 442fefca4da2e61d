package com.yahoo.mobile.client.share.sidebar;

/**
 * Called when the edit button of a section header is clicked.
 */
public interface OnSectionEditListener {

    void onSectionEdit(SidebarMenuSection section);
}
