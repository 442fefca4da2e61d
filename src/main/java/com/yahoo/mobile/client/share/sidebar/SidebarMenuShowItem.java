package com.yahoo.mobile.client.share.sidebar;

import java.util.List;

/**
 * The "Show more" / "Show less" row of a section with featured items: it shows or hides the
 * items after the featured ones, which are placed above it.
 */
public class SidebarMenuShowItem extends SidebarMenuItem {

    private final SidebarMenuSection section;

    public SidebarMenuShowItem(SidebarMenuSection section) {
        super(section);
        this.section = section;
        setSelectable(false);
    }

    /**
     * @return the section whose items after the featured ones this row shows or hides
     */
    public SidebarMenuSection getGroup() {
        return section;
    }

    /**
     * @return the items this row shows or hides
     */
    public List<SidebarMenuItem> getShowItems() {
        return section.getNonFeaturedItems();
    }

    /**
     * @return the items this row shows or hides, which the animation lays out in the row
     */
    public List<SidebarMenuItem> getHiddenItems() {
        return section.getNonFeaturedItems();
    }

    @Override
    public int getItemId() {
        return section.isExpanded() ? R.id.sidebar_item_show_less : R.id.sidebar_item_show_more;
    }

    /**
     * The section shows the items once the row has finished expanding.
     */
    @Override
    public void setUIState(UIState uiState) {
        super.setUIState(uiState);
        if (uiState == UIState.EXPANDED) {
            section.setExpanded(true);
        }
    }

    @Override
    public int resolveMenuIndex(int position, int checkedPosition) {
        // Showing adds the rows above this one, hiding removes them
        int count = getShowItems().size();
        if (!section.isExpanded()) {
            return checkedPosition >= position ? checkedPosition + count : checkedPosition;
        }
        if (checkedPosition >= position) {
            return checkedPosition - count;
        }
        return checkedPosition >= position - count ? -1 : checkedPosition;
    }
}
