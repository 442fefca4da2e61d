package com.yahoo.mobile.client.share.sidebar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.yahoo.mobile.client.share.sidebar.anim.BaseNodeViewAnimator;
import com.yahoo.mobile.client.share.sidebar.util.Analytics;
import com.yahoo.mobile.client.share.sidebar.util.SidebarStyleable;
import com.yahoo.mobile.client.share.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * An item row of the sidebar menu: a host item, an app or site from the catalogue, or a tool.
 */
public class SidebarMenuItem extends SidebarNode {

    /**
     * The display state of an item's sub-items; they are rows of the list only when EXPANDED.
     */
    public enum UIState {
        COLLAPSED, EXPANDING, EXPANDED, COLLAPSING
    }

    /** Order of an item the catalogue gives no order. */
    public static final int ORDER_UNDEFINED = -1;

    private String name;
    private String title;
    private String url;
    private String packageName;
    private String iconUrl;
    private String analyticsName;
    private Drawable icon;
    private int iconAttribute = -1;
    private int customLayoutId = -1;
    private int order = ORDER_UNDEFINED;
    private boolean selectable = true;
    private boolean expandable;
    private boolean closesSidebar = true;
    private List<SidebarMenuItem> subItems;
    private UIState uiState = UIState.COLLAPSED;
    private BaseNodeViewAnimator<?> viewAnimator;

    public SidebarMenuItem(SidebarNode parent) {
        setParent(parent);
        if (parent != null) {
            setMenu(parent instanceof SidebarMenu ? (SidebarMenu) parent : parent.getMenu());
        }
    }

    /**
     * Resolves the theme icon given by setIconAttribute, unless an icon was set.
     */
    @Override
    public void initialize(Context context) {
        if (icon == null && iconAttribute != -1) {
            icon = SidebarStyleable.getDrawable(context, iconAttribute);
        }
    }

    /**
     * @param iconAttribute an index into R.styleable.SidebarTheme naming the theme's icon
     */
    public void setIconAttribute(int iconAttribute) {
        this.iconAttribute = iconAttribute;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return the package of the app this item opens; catalogue apps are keyed by it
     */
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * @return the catalogue id of the app this item stands for, which is its package name
     */
    public String getAppId() {
        return packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setAnalyticsName(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    /**
     * @return what analytics logs for this item: the analytics name, else the name, else the
     *         title; and its place in its section, or -1
     */
    public Analytics.ItemTrackingInfo getTrackingInfo() {
        String trackingName = !Util.isEmpty(analyticsName) ? analyticsName : !Util.isEmpty(name) ? name : title;
        int position = getParent() instanceof SidebarMenuSection
                ? ((SidebarMenuSection) getParent()).indexOfItem(this, false) : -1;
        return new Analytics.ItemTrackingInfo(trackingName, position);
    }

    /**
     * @return the id the click handlers compare; the node id unless a subclass shows another
     */
    public int getItemId() {
        return getId();
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * A click on a selectable item checks its row, so the selection kept before is dropped.
     */
    public boolean clearsSelection() {
        return selectable;
    }

    public boolean closesSidebarOnClick() {
        return closesSidebar;
    }

    public void setClosesSidebarOnClick(boolean closesSidebar) {
        this.closesSidebar = closesSidebar;
    }

    /**
     * @return the layout of this item's row, or -1 for the standard row
     */
    public int getCustomLayoutId() {
        return customLayoutId;
    }

    public void setCustomLayoutId(int customLayoutId) {
        this.customLayoutId = customLayoutId;
    }

    public List<SidebarMenuItem> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<SidebarMenuItem> subItems) {
        this.subItems = subItems == null ? null : new ArrayList<SidebarMenuItem>(subItems);
        if (subItems != null) {
            for (SidebarMenuItem subItem : subItems) {
                subItem.setParent(this);
            }
        }
    }

    /**
     * @return true if a click shows or hides the sub-items below the row
     */
    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public UIState getUIState() {
        return uiState;
    }

    public void setUIState(UIState uiState) {
        this.uiState = uiState;
    }

    /**
     * Hides the sub-items at once.
     */
    public void collapse() {
        setUIState(UIState.COLLAPSED);
    }

    /**
     * @return the animation to run on this item's row when the list next shows it, or null
     */
    public BaseNodeViewAnimator<?> getViewAnimator() {
        return viewAnimator;
    }

    public void setViewAnimator(BaseNodeViewAnimator<?> viewAnimator) {
        this.viewAnimator = viewAnimator;
    }

    /**
     * @return the number of sub-item rows shown below this item
     */
    int getSubItemRowCount() {
        return uiState == UIState.EXPANDED && expandable && subItems != null ? subItems.size() : 0;
    }

    @Override
    public int getViewType(int position, int defaultViewType) {
        // Sub-items are shown in the smaller sub-item row
        return getParent() instanceof SidebarMenuItem ? 3 : defaultViewType;
    }

    @Override
    public int resolveMenuIndex(int position, int checkedPosition) {
        if (!expandable || Util.isEmpty(subItems)) {
            return selectable ? position : -3;
        }
        // Expanding adds the sub-item rows below this row, collapsing removes them
        int count = subItems.size();
        if (checkedPosition <= position) {
            return checkedPosition;
        }
        if (uiState == UIState.COLLAPSED) {
            return checkedPosition + count;
        }
        return checkedPosition > position + count ? checkedPosition - count : -1;
    }
}
