package com.yahoo.mobile.client.share.sidebar;

/**
 * Callback for when the sidebar reports it has closed.
 */
public abstract interface SidebarLayout$OnClosedListener
{
  public abstract void onClosed();
}
