package com.yahoo.mobile.client.share.sidebar;

import java.util.ArrayList;
import java.util.List;

/**
 * The footer under the menu: a logo and "terms and privacy", whose popup lists Terms, Privacy
 * and the footer's own items.
 */
public class SidebarFooter extends SidebarNode {

    private final List<FooterPopupMenuItem> popupMenuItems = new ArrayList<FooterPopupMenuItem>();
    private int logoResId = -1;

    public SidebarFooter(SidebarMenu menu) {
        setParent(menu);
        setMenu(menu);
    }

    /**
     * @return the logo drawable, or -1 to keep the logo of the footer layout
     */
    public int getLogoResId() {
        return logoResId;
    }

    public void setLogoResId(int logoResId) {
        this.logoResId = logoResId;
    }

    /**
     * @return the items the popup lists after Terms and Privacy
     */
    public List<FooterPopupMenuItem> getPopupMenuItems() {
        return popupMenuItems;
    }

    public void addPopupMenuItem(FooterPopupMenuItem item) {
        popupMenuItems.add(item);
    }
}
