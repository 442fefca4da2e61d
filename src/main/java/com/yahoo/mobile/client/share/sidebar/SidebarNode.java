package com.yahoo.mobile.client.share.sidebar;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * A node of the sidebar menu tree: the menu, its sections, their header and item rows, the
 * identity and the footer.
 */
public abstract class SidebarNode {

    private SidebarNode parent;
    private SidebarMenu menu;
    private int id;
    private boolean refreshable = true;

    public SidebarNode getParent() {
        return parent;
    }

    public void setParent(SidebarNode parent) {
        this.parent = parent;
    }

    public SidebarMenu getMenu() {
        return menu;
    }

    public void setMenu(SidebarMenu menu) {
        this.menu = menu;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Set to false on the rows the sidebar builds itself (identity, search, tools).
     */
    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    /**
     * @return the nodes directly under this one; none by default
     */
    public List<? extends SidebarNode> getChildNodes() {
        return Collections.emptyList();
    }

    /**
     * Prepares this node and the nodes under it with the sidebar's themed context, e.g. resolving
     * theme icons.
     */
    public void initialize(Context context) {
        for (SidebarNode child : getChildNodes()) {
            child.initialize(context);
        }
    }

    /**
     * Called on the menu when one of its items has been clicked; nothing to do by default.
     */
    public void onItemClicked() {
    }

    /**
     * @param position the list row of this node
     * @param defaultViewType the view type of a plain item row
     * @return the adapter view type of this node's row
     */
    public int getViewType(int position, int defaultViewType) {
        return defaultViewType;
    }

    /**
     * Tells the list which row is to be checked once a click on this node's row has been handled.
     *
     * @param position the clicked row
     * @param checkedPosition the row checked before the click, or -1
     * @return the row to check, -3 to check the row checked before the click again, -1 to check none
     */
    public int resolveMenuIndex(int position, int checkedPosition) {
        return -3;
    }
}
