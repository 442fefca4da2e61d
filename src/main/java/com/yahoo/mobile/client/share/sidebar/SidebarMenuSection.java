package com.yahoo.mobile.client.share.sidebar;

import android.os.Bundle;

import com.yahoo.mobile.client.share.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A section of the menu: a header row with its title, then its items. A toggleable section opens
 * and closes on a click on its header; a section with featured items shows the others only after
 * a click on its "Show more" row.
 */
public class SidebarMenuSection extends SidebarNode {

    private final List<SidebarMenuItem> items = new ArrayList<SidebarMenuItem>();
    private final SidebarMenuSectionHeader header = new SidebarMenuSectionHeader(this);
    private String title;
    private String name;
    private int position;
    private boolean toggleable;
    private boolean editable;
    private boolean open = true;
    private int featuredCount;
    private boolean expanded;
    private SidebarMenuShowItem showItem;

    public SidebarMenuSection(SidebarMenu menu) {
        setParent(menu);
        setMenu(menu);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isToggleable() {
        return toggleable;
    }

    public void setToggleable(boolean toggleable) {
        this.toggleable = toggleable;
    }

    /**
     * @return true if the header offers the edit mode of this section
     */
    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * @return false when a toggle has closed the section down to its header
     */
    public boolean isOpen() {
        return open;
    }

    /**
     * Opens a closed section, closes an open one.
     */
    public void toggle() {
        open = !open;
    }

    /**
     * Shows only the first count items until the "Show more" row is clicked.
     */
    public void setFeaturedCount(int count) {
        featuredCount = count;
        if (showItem == null) {
            showItem = new SidebarMenuShowItem(this);
        }
    }

    /**
     * @return true when the items after the featured ones are shown
     */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    List<SidebarMenuItem> getNonFeaturedItems() {
        return items.subList(Math.min(featuredCount, items.size()), items.size());
    }

    public void addItem(SidebarMenuItem item) {
        item.setParent(this);
        item.setMenu(getMenu());
        items.add(item);
    }

    /**
     * Puts newItem in the place of oldItem.
     */
    public void replaceItem(SidebarMenuItem oldItem, SidebarMenuItem newItem) {
        int index = items.indexOf(oldItem);
        if (index >= 0) {
            newItem.setParent(this);
            newItem.setMenu(getMenu());
            items.set(index, newItem);
        }
    }

    public boolean hasItem(int id) {
        return indexOfId(id) >= 0;
    }

    public void removeItem(int id) {
        int index = indexOfId(id);
        if (index >= 0) {
            items.remove(index);
        }
    }

    private int indexOfId(int id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @return every item of the section, shown or not
     */
    public List<SidebarMenuItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    @Override
    public List<? extends SidebarNode> getChildNodes() {
        return getItems();
    }

    /**
     * The rows of the section as the list shows them: the header if there is a title, then, if
     * open, the items (featured ones only unless expanded) each followed by its expanded sub-items,
     * then the "Show more" / "Show less" row.
     */
    private List<SidebarNode> getRows(boolean forceOpen) {
        List<SidebarNode> rows = new ArrayList<SidebarNode>();
        if (!Util.isEmpty(title)) {
            rows.add(header);
        }
        if (open || forceOpen) {
            int shown = showItem == null || expanded ? items.size() : Math.min(featuredCount, items.size());
            for (int i = 0; i < shown; i++) {
                SidebarMenuItem item = items.get(i);
                rows.add(item);
                for (int j = 0; j < item.getSubItemRowCount(); j++) {
                    rows.add(item.getSubItems().get(j));
                }
            }
            if (showItem != null) {
                rows.add(showItem);
            }
        }
        return rows;
    }

    /**
     * @return the number of rows under the header when the section is open
     */
    int getOpenRowCount() {
        return getRows(true).size() - (Util.isEmpty(title) ? 0 : 1);
    }

    /**
     * @return the number of rows the section takes in the list
     */
    public int getItemCount() {
        return getRows(false).size();
    }

    /**
     * @return the node of the given row of the section
     */
    public SidebarNode getItem(int index) {
        return getRows(false).get(index);
    }

    /**
     * @param shownRows true for the item's row in the section, false for its place among the items
     * @return the index of the item, or -1
     */
    public int indexOfItem(SidebarMenuItem item, boolean shownRows) {
        return shownRows ? getRows(false).indexOf(item) : items.indexOf(item);
    }

    /**
     * @return the row of the section showing the item with the given id, or -1
     */
    public int indexOfItemId(int id) {
        List<SidebarNode> rows = getRows(false);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof SidebarMenuItem && ((SidebarMenuItem) rows.get(i)).getItemId() == id) {
                return i;
            }
        }
        return -1;
    }

    void saveState(Bundle bundle, int index) {
        bundle.putBoolean("sectionOpen" + index, open);
    }

    void restoreState(Bundle bundle, int index) {
        open = bundle.getBoolean("sectionOpen" + index, open);
    }
}
