/*
 * Holds the sidebar's tree of menu nodes and maps between that tree and flat adapter-style
 * positions. The nodes are an optional identity header, an optional search item, a list of
 * sections kept sorted by position (with the tools section last), and a footer. Sections are added
 * through addSection, which sets their parent and menu, assigns a default position and re-sorts.
 * getItemCount, getItem, getPositionOfItemId and getSearchPosition all use the same flat order:
 * identity, then search, then each section's items in sorted order. saveState and restoreState
 * pair sections by their 1-based index in that sorted list, so restoring needs the same sections
 * in the same order.
 */
package com.yahoo.mobile.client.share.sidebar;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.logging.Log;
import com.yahoo.mobile.client.share.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Model class to hold all details about the Sidebar's menu
 */
public class SidebarMenu extends SidebarNode {

    private final String TAG = "SidebarMenu";
    private SidebarMenuItem searchItem;
    private SidebarIdentity identity;
    private final List<SidebarMenuSection> sections;
    private SidebarFooter footer;
    private boolean sectionsEnabled;

    /**
     * Sorts any section with the tools id after the other section. All other sections are ordered
     * by ascending position, and equal positions compare as 0.
     */
    private static final Comparator<SidebarMenuSection> SECTION_ORDER = new Comparator<SidebarMenuSection>() {

        public int compare(SidebarMenuSection lhs, SidebarMenuSection rhs) {
            // Tools section should be the last one
            if (lhs.getId() == R.id.sidebar_section_tools || rhs.getId() == R.id.sidebar_section_tools) {
                // When lhs is the tools section, 1 pushes it after rhs. Otherwise rhs is the tools
                // section, and -1 puts lhs first.
                return lhs.getId() == R.id.sidebar_section_tools ? 1 : -1;
            }

            if (lhs.getPosition() == rhs.getPosition()) {
                return 0;
            }
            // Example: positions 3 and 9998 give -1, so the section at position 3 comes first.
            return lhs.getPosition() < rhs.getPosition() ? -1 : 1;
        }
    };

    private boolean enabled = true;

    /**
     * Every new menu starts with a footer, an identity header and a search item, and sections are
     * enabled. The identity and search nodes are not refreshable and carry fixed ids, which
     * getPositionOfItemId can match.
     */
    public SidebarMenu() {
        sections = new ArrayList<SidebarMenuSection>();
        footer = new SidebarFooter(this);
        sectionsEnabled = true;

        // Set identity layout
        identity = new SidebarIdentity(this);
        identity.setId(R.id.sidebar_identity);
        identity.setRefreshable(false);

        // Set search layout
        searchItem = new SidebarMenuItem(this);
        searchItem.setId(R.id.sidebar_search);
        searchItem.setRefreshable(false);
        searchItem.setIconAttribute(R.styleable.SidebarTheme_sidebarSearchIcon);
        searchItem.setRefreshable(false);
        searchItem.setMenu(this);
        searchItem.setName("search");
    }

    /**
     * @return true if the menu is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Remove search item from menu
     */
    public void clearSearchItem() {
        // After clearing, every flat position from getItem and getPositionOfItemId moves up by
        // one, and getSearchPosition returns -1.
        searchItem = null;
    }

    /**
     * Gets the search item
     */
    public SidebarMenuItem getSearchItem() {
        return searchItem;
    }

    /**
     * Remove identity layout
     */
    public void removeIdentity() {
        // Detaches the identity from this menu before dropping it, so a later getItem(0) returns
        // the search item instead.
        if (identity != null) {
            identity.setParent(null);
            identity = null;
        }
    }

    /**
     * Disable menu sections
     */
    public void disableSections() {
        sectionsEnabled = false;
    }

    /**
     * @return true if sections are enabled
     */
    public boolean isSectionsEnabled() {
        return sectionsEnabled;
    }

    /**
     * @return the identity layout section of menu
     */
    public SidebarIdentity getIdentity() {
        return identity;
    }

    /**
     * @return a list of menu sections
     */
    public List<SidebarMenuSection> getSections() {
        // Callers get a read-only view, so sections can only be added through addSection, which
        // keeps the list sorted and the parent links set.
        return Collections.unmodifiableList(sections);
    }

    /**
     * Gets direct children, which includes sections, identity layout, search item, and footer
     */
    @Override
    public List<? extends SidebarNode> getChildNodes() {
        // Include search
        List<SidebarNode> children = new ArrayList<SidebarNode>(getSections());
        if (searchItem != null) {
            // Inserting search at 0 and then identity at 0 leaves the order identity, search,
            // sections.
            children.add(0, searchItem);
        }
        if (identity != null) {
            children.add(0, identity);
        }
        // The footer is a child node here, but getItemCount and getItem do not count it.
        if (footer != null) {
            children.add(footer);
        }
        return children;
    }

    /**
     * Returns a section based on ID
     */
    public SidebarMenuSection getSectionById(int sectionId) {
        for (SidebarMenuSection section : sections) {
            if (section.getId() == sectionId)
                return section;
        }
        return null;
    }

    public void addSection(SidebarMenuSection section) {
        if (section == null) {
            throw new NullPointerException("Null section");
        }

        // The section is appended first, so size() already includes it. The whole list is
        // re-sorted with SECTION_ORDER at the end of this method.
        sections.add(section);

        section.setParent(this);
        section.setMenu(this);

        // Position 0 means unset, so the section takes its 1-based arrival order. Example: a third
        // section added with position 0 gets position 3.
        if (section.getPosition() == 0) {
            section.setPosition(sections.size());
        }

        // Custom position for tools section
        if (section.getId() == R.id.sidebar_section_tools
                || (!Util.isEmpty(section.getName()) && section.getName().endsWith("tools"))) {
            // A section with the tools id, or with a name ending in "tools", is forced to 9999 and
            // overrides any position set before. The comparator special-cases only the id, so a
            // section found by name sorts last only through this large position.
            section.setPosition(9999);
        }

        // The menu is set again after the position changes, with the same value as before.
        section.setMenu(this);

        // Sort sections
        Collections.sort(sections, SECTION_ORDER);
    }

    // -------- Tools Section --------
    public SidebarMenuSection addToolsSection(
            Context context,
            boolean[] enabledItems) {

        // Each of indexes 0 to 4 switches one default tool item. Shorter arrays are rejected
        // before any section is built.
        if (enabledItems.length < 5)
            throw new IllegalArgumentException("enabledItems must have at least 5 booleans");

        // Tools section
        SidebarMenuSection section = getToolsSection();
        // If a tools section already exists, it is returned unchanged. No items are added and no
        // system status row is added.
        if (section == null) {
            // Tools
            section = new SidebarMenuSection(this);
            section.setTitle(context.getString(R.string.sidebar_tools));
            section.setId(R.id.sidebar_section_tools);
            // 9999 matches the position that addSection would assign anyway, and it keeps tools
            // after the partner apps (9997) and apps (9998) sections.
            section.setPosition(9999);

            // Tools > Settings
            if (enabledItems[0]) {
                // Index 0 switches settings, 1 help, 2 send feedback, 3 share this app and 4 rate
                // this app, added in that order.
                SidebarMenuItem settings = new SidebarMenuItem(section);
                settings.setIconAttribute(R.styleable.SidebarTheme_sidebarSettingsIcon);
                settings.setTitle(context.getString(R.string.sidebar_settings));
                settings.setName("settings");
                settings.setId(R.id.sidebar_item_settings);
                settings.setRefreshable(false);
                section.addItem(settings);
            }

            // Tools > Help
            if (enabledItems[1]) {
                SidebarMenuItem help = new SidebarMenuItem(section);
                help.setIconAttribute(R.styleable.SidebarTheme_sidebarHelpIcon);
                help.setTitle(context.getString(R.string.sidebar_help));
                help.setName("help");
                help.setId(R.id.sidebar_item_help);
                help.setRefreshable(false);
                section.addItem(help);
            }

            // Tools > Feedback
            if (enabledItems[2]) {
                SidebarMenuItem feedback = new SidebarMenuItem(section);
                feedback.setIconAttribute(R.styleable.SidebarTheme_sidebarSendFeedbackIcon);
                feedback.setTitle(context.getString(R.string.sidebar_send_feedback));
                feedback.setName("send_feedback");
                feedback.setId(R.id.sidebar_item_send_feedback);
                feedback.setRefreshable(false);
                section.addItem(feedback);
            }

            // Tools > Share
            if (enabledItems[3]) {
                SidebarMenuItem share = new SidebarMenuItem(section);
                share.setIconAttribute(R.styleable.SidebarTheme_sidebarShareIcon);
                share.setTitle(context.getString(R.string.sidebar_share_this_app));
                share.setName("share_this_app");
                share.setId(R.id.sidebar_item_share_this_app);
                share.setRefreshable(false);
                section.addItem(share);
            }

            // Tools > Rate
            if (enabledItems[4]) {
                SidebarMenuItem rating = new SidebarMenuItem(section);
                rating.setIconAttribute(R.styleable.SidebarTheme_sidebarRateIcon);
                rating.setTitle(context.getString(R.string.sidebar_rate_this_app));
                rating.setName("rate_this_app");
                rating.setId(R.id.sidebar_item_rate_this_app);
                rating.setRefreshable(false);
                section.addItem(rating);
            }

            // A tools section with no enabled items is never attached to the menu, though it is
            // still returned to the caller.
            if (!section.getItems().isEmpty()) {
                addSection(section);
            }

            // The status row looks the tools section up through the menu, so when the section was
            // not added above, no row is added.
            addSystemStatusRow(context);
        }

        return section;
    }

    public void addSystemStatusRow(Context context) {
        // The row is offered only when no partner name is configured, the name is blank, or it
        // equals "yahoo" ignoring case.
        String partner = ApplicationBase.getStringValue("SB_PARTNER_NAME");

        if (partner == null || "".equals(partner.trim()) || "yahoo".equalsIgnoreCase(partner.trim())) {
            Locale currentLocale = context.getResources().getConfiguration().locale;
            // The locale must print exactly as "en_US". Any other locale, including plain "en",
            // skips the row.
            if (!"en_US".equals(currentLocale.toString())) {
                Log.debug(TAG,
                        "Do not display the system status row as the locale is not en_US : "
                                + currentLocale.toString());
                return;
            }

            // The row is appended to the tools section's existing items, after the five defaults.
            SidebarMenuSection toolsSection = getToolsSection();
            if (toolsSection != null) {
                // Tools > System Status
                SidebarMenuItem systemStatusItem = new SidebarMenuItem(toolsSection);
                systemStatusItem.setId(R.id.sidebar_item_system_status);
                systemStatusItem.setIconAttribute(R.styleable.SidebarTheme_sidebarSystemStatusIcon);
                systemStatusItem.setTitle(context.getResources().getString(
                        R.string.sidebar_system_status));
                systemStatusItem.setName("system_status");

                // Get the application name for the system status

                String systemStatusApp = null;
                try {
                    PackageManager pm = context.getPackageManager();
                    // The application name comes from the manifest meta-data key
                    // "system_status_application". A missing bundle or a missing package leaves it
                    // null.
                    Bundle metaData = pm.getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData;
                    if (metaData != null) {
                        systemStatusApp = metaData.getString("system_status_application");
                        Log.debug(TAG,
                                "Found the meta-data for the system status application : "
                                        + systemStatusApp);
                    }
                    else {
                        Log.debug(TAG, "Can not find the meta-data for the system status");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Log.debug(
                            TAG,
                            "Can not build a system status url based on the application as the meta-data 'system_status_application' is not defined in the application manifest");
                }

                // Build and set the System status URL
                if (systemStatusApp != null) {
                    // The URL is the sidebar_system_status_url string with the meta-data value
                    // appended. The item is added only when that value was found; otherwise the
                    // built item is discarded.
                    String url = context.getResources().getString(R.string.sidebar_system_status_url)
                            + systemStatusApp;
                    Log.debug(TAG, "The system status url is :" + url);
                    systemStatusItem.setUrl(url);
                    systemStatusItem.setRefreshable(false);
                    toolsSection.addItem(systemStatusItem);
                }
            }

        }
    }

    // -------- Apps Section --------
    public SidebarMenuSection getOrCreateAppsSection(Context context) {

        SidebarMenuSection section = null;

        // With sections disabled, no apps section is created and callers get null.
        if (!sectionsEnabled)
            return null;

        section = getAppsSection();
        if (section == null) {
            // Apps
            section = new SidebarMenuSection(this);
            section.setTitle(context.getString(R.string.sidebar_apps));
            section.setId(R.id.sidebar_section_apps);
            // 9998 places apps after partner apps (9997) and before tools.
            section.setPosition(9998);

            addSection(section);
        }

        return section;
    }

    // -------- Partner Apps Section --------
    public SidebarMenuSection getOrCreatePartnerAppsSection(Context context) {

        SidebarMenuSection section = null;

        if (!sectionsEnabled)
            return null;

        section = getPartnerAppsSection();
        if (section == null) {
            // Partner apps
            section = new SidebarMenuSection(this);
            section.setTitle(context.getString(R.string.sidebar_partner_apps_default));
            section.setId(R.id.sidebar_section_partner_apps);
            // 9997 places partner apps just before the apps section.
            section.setPosition(9997);

            addSection(section);
        }

        return section;
    }

    public SidebarMenuSection getAppsSection() {
        return getSectionById(R.id.sidebar_section_apps);
    }

    public SidebarMenuSection getPartnerAppsSection() {
        return getSectionById(R.id.sidebar_section_partner_apps);
    }

    public SidebarMenuSection getToolsSection() {
        return getSectionById(R.id.sidebar_section_tools);
    }

    /**
     * Counts identity, search and every item each section reports. The footer is left out.
     * Example: identity, search and sections of 3 and 2 items give 7.
     */
    public int getItemCount() {
        int count = 0;

        // Identity
        if (identity != null) {
            count++;
        }

        // Search
        if (searchItem != null) {
            count++;
        }

        for (SidebarMenuSection section : sections) {
            // Count each item
            count += section.getItemCount();
        }

        return count;
    }

    /**
     * Maps a flat position onto a node in the order identity, search, section items. Index 0
     * prefers identity over search, and index 1 is search only when both exist. Otherwise the
     * index falls through to the section scan.
     */
    public SidebarNode getItem(int index) {

        // Header
        if (index == 0) {
            if (identity != null)
                return identity;
            if (searchItem != null)
                return searchItem;
        }

        // Search
        if (index == 1) {
            // With only one of identity or search present, index 1 belongs to the first section
            // and is handled by the offset scan below.
            if (identity != null && searchItem != null)
                return searchItem;
        }

        // Find offset
        int offset = 0;
        if (identity != null)
            offset++;
        if (searchItem != null)
            offset++;

        for (SidebarMenuSection section : sections) {
            int count = section.getItemCount();
            // Example: with identity and search, sections of 3 and 2 items, and index 5, the
            // offset starts at 2. The first section fails (2+3 is not greater than 5), so the
            // offset becomes 5, and the second section returns its item 0.
            if (offset + count > index) {
                return section.getItem(index - offset);
            }
            else {
                offset += count;
            }
        }

        // Indexes at or past getItemCount(), and negative indexes that reach here, end in this
        // exception.
        throw new RuntimeException("Failed to find item " + index);
    }

    /**
     * Each section counts as a single entry after the header rows; section items are not counted.
     * Example: with identity and search present, the second section returns 3. A section not in
     * this menu gives -1.
     */
    public int indexOfSection(SidebarMenuSection section) {
        if (section == null)
            return -1;

        int index = 0;
        if (identity != null)
            index++;

        if (searchItem != null)
            index++;

        for (SidebarMenuSection current : sections) {
            if (current == section) {
                return index;
            }

            index++;
        }

        return -1;
    }

    /**
     * Returns -1 without search, 1 when identity sits above it, otherwise 0.
     */
    public int getSearchPosition() {
        int i = -1;
        if (searchItem != null) {
            i = 0;

            if (identity != null)
                i++;
        }

        return i;
    }

    /**
     * Returns 0 for the search item even when identity exists. For other items it returns the
     * index the owning section reports, not a flat menu position, taking the first section that
     * finds the item.
     */
    int indexOfItem(SidebarMenuItem item) {
        // Search
        if (item == searchItem) {
            return 0;
        }

        // Section items
        for (SidebarMenuSection section : sections) {
            int index = section.indexOfItem(item, false);
            if (index >= 0) {
                return index;
            }
        }

        return -1;
    }

    /**
     * Returns the flat position used by getItem, so the result can be fed back to it. Identity is
     * included in this array as a menu item.
     */
    public int getPositionOfItemId(int identifier) {
        // Check search items first
        SidebarMenuItem[] mSearchItems = {
                identity, searchItem
        };
        // i counts only the non-null header nodes, so it becomes the offset of the first section
        // item.
        int i = 0;
        for (SidebarMenuItem item : mSearchItems) {
            if (item != null) {
                if (item.getId() == identifier)
                    return i;
                ++i;
            }
        }

        // Now check sections
        for (SidebarMenuSection section : sections) {
            int index = section.indexOfItemId(identifier);
            if (index >= 0) {
                // Example: with identity and search and a first section of 3 items, an id at index
                // 1 of the second section returns 2+3+1 = 6.
                return i + index;
            }
            else {
                i += section.getItemCount();
            }
        }

        return -1;
    }

    /**
     * Stores identity and section information in bundle
     * 
     * @param bundle - bundle to store information in
     */
    void saveState(Bundle bundle) {

        // Identity state
        if (identity != null) {
            // The flag tells restoreState whether to keep or drop the identity, since an identity
            // that was removed must stay removed after recreation.
            bundle.putBoolean("hasIdentity", true);
            identity.saveState(bundle);
        } else {
            bundle.putBoolean("hasIdentity", false);
        }

        // Sections
        if (!Util.isEmpty(sections)) {
            // Sections are keyed by their 1-based index in the current sorted order, not by id.
            int i = 1;
            for (SidebarMenuSection section : sections) {
                section.saveState(bundle, i++);
            }
        }
    }

    /**
     * Works on the menu as rebuilt after recreation. The saved flag decides whether the existing
     * identity restores its state or is dropped.
     */
    void restoreState(Bundle bundle) {

        // Identity state
        boolean hasIdentity = bundle.getBoolean("hasIdentity");
        // A true flag expects the rebuilt menu to have an identity, because restoreState is called
        // on it directly.
        if (hasIdentity) {
            identity.restoreState(bundle);
        }
        else {
            // Remove identity from menu
            identity = null;
        }

        // Sections
        if (!Util.isEmpty(sections)) {
            // Index i must name the same section as when the state was saved, so sections must be
            // added in the same order before restoring.
            int i = 1;
            for (SidebarMenuSection section : sections) {
                section.restoreState(bundle, i++);
            }
        }
    }

    /**
     * @return the footer in the sidebar
     */
    public SidebarFooter getFooter() {
        return footer;
    }

    /**
     * Rejects null so that getFooter and getChildNodes always have a footer, then links the new
     * footer to this menu.
     */
    public void setFooter(SidebarFooter footer) {
        if (footer == null) {
            throw new NullPointerException("Footer is null");
        }

        this.footer = footer;
        this.footer.setMenu(this);
    }

    public boolean isFirstSection(SidebarMenuSection section) {
        // Compares by reference against the first section in sorted order, so it is false for an
        // empty list or a null argument.
        return section != null && !sections.isEmpty() && sections.get(0) == section;
    }

    @Override
    public int getViewType(int position, int defaultViewType) {
        // The menu reports -3 whatever position and default are passed in.
        return -3;
    }
}
