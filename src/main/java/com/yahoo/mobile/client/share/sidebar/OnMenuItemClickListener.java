package com.yahoo.mobile.client.share.sidebar;

/**
 * The host's callbacks for clicks in the sidebar menu.
 */
public interface OnMenuItemClickListener {

    /** An item the host handles was clicked; called after the sidebar was asked to close. */
    void onMenuItemClick(SidebarMenuItem item);

    /** The identity row was clicked. */
    void onFirstAction();

    /** Terms was picked in the footer popup. */
    void onTermsClicked();

    /** Privacy was picked in the footer popup. */
    void onPrivacyClicked();
}
