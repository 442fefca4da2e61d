package com.yahoo.mobile.client.share.sidebar;

/**
 * A listener the host may give for clicks on catalogue apps, which AppManager opens itself.
 */
public interface OnAppClickListener {
}
