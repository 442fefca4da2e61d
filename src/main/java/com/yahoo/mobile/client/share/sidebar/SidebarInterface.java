package com.yahoo.mobile.client.share.sidebar;

/**
 * What the menu may ask of the layout that hosts it.
 */
public interface SidebarInterface {

    /**
     * Closes the open menu on the given side (Gravity.LEFT or Gravity.RIGHT), animated.
     */
    void toggleMenu(int side);

    /**
     * Closes the sidebar; relative gravities (Gravity.START/END) are taken as LEFT/RIGHT.
     */
    void closeSidebar(int gravity);
}
