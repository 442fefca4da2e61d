package com.yahoo.mobile.client.share.sidebar;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * A drawer listener that hands each call on to the listener it wraps, if any. SidebarLayout keeps
 * the first decorator it is given and wraps later listeners in it.
 */
public class SidebarDrawerLayout$DrawerListenerDecorator implements DrawerLayout.DrawerListener {

    private DrawerLayout.DrawerListener wrapped;

    public void setWrapped(DrawerLayout.DrawerListener wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if (wrapped != null) {
            wrapped.onDrawerOpened(drawerView);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        if (wrapped != null) {
            wrapped.onDrawerClosed(drawerView);
        }
    }
}
