package com.yahoo.mobile.client.share.sidebar;

/**
 * The title row of a section; a click on it opens or closes a toggleable section.
 */
public class SidebarMenuSectionHeader extends SidebarNode {

    private final SidebarMenuSection section;

    public SidebarMenuSectionHeader(SidebarMenuSection section) {
        this.section = section;
        setParent(section);
    }

    public SidebarMenuSection getSection() {
        return section;
    }

    @Override
    public int getViewType(int position, int defaultViewType) {
        return 2;
    }

    @Override
    public int resolveMenuIndex(int position, int checkedPosition) {
        // Closing removes the section's rows below the header, opening adds them
        if (checkedPosition <= position || !section.isToggleable()) {
            return checkedPosition;
        }
        int count = section.getOpenRowCount();
        if (!section.isOpen()) {
            return checkedPosition + count;
        }
        return checkedPosition > position + count ? checkedPosition - count : -1;
    }
}
