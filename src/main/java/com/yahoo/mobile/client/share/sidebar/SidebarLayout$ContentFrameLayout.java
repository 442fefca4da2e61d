package com.yahoo.mobile.client.share.sidebar;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The sliding frame that holds every child of a SidebarLayout except the left menu.
 */
class SidebarLayout$ContentFrameLayout extends FrameLayout {

    SidebarLayout$ContentFrameLayout(Context context) {
        super(context);
    }
}
