package com.yahoo.mobile.client.share.sidebar;

/**
 * Called when one of the footer's own popup items is picked.
 */
public interface OnFooterClickListener {

    void onFooterItemClicked(FooterPopupMenuItem item);
}
