package com.yahoo.mobile.client.share.sidebar;

/**
 * Callback for when the sidebar reports it has opened.
 */
public abstract interface SidebarLayout$OnOpenedListener
{
  public abstract void onOpened(int paramInt);
}
