package com.yahoo.mobile.client.share.sidebar.edit;

/**
 * The screen in which a section of the menu is edited.
 */
public interface EditModeFragment {
}
