/*
 * A ListView that accepts only a SidebarMenuAdapter and turns clicks on section headers,
 * expandable items and show-more or show-less items into toggles and expand or collapse animations
 * instead of ordinary item clicks. dispatchTouchEvent records the checked position before each
 * touch, so performItemClick can resolve a menu index against the selection as it was before the
 * click and then restore or clear that selection. Each expand or collapse helper acts only from a
 * settled UI state, sets a transitional state, attaches an animator to the item, refreshes the
 * adapter and re-applies the checked position. When an animation ends, the optional sub-menu
 * listener is told, and the expand and show-less animators refresh the adapter again.
 */
package com.yahoo.mobile.client.share.sidebar.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem.UIState;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuSection;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuSectionHeader;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuShowItem;
import com.yahoo.mobile.client.share.sidebar.SidebarNode;
import com.yahoo.mobile.client.share.sidebar.adapter.SidebarMenuAdapter;
import com.yahoo.mobile.client.share.sidebar.anim.CollapseItemViewAnimator;
import com.yahoo.mobile.client.share.sidebar.anim.ExpandItemViewAnimator;
import com.yahoo.mobile.client.share.sidebar.anim.ShowLessViewAnimator;
import com.yahoo.mobile.client.share.sidebar.anim.ShowMoreViewAnimator;
import com.yahoo.mobile.client.share.sidebar.gui.SidebarComponent.SubMenuItemsLoadedListener;
import com.yahoo.mobile.client.share.sidebar.util.Analytics;
import com.yahoo.mobile.client.share.sidebar.util.ListViewSelectionHelper;
import com.yahoo.mobile.client.share.util.Util;

public class SidebarMenuListView extends ListView {

    /**
     * Checked position captured at the start of each touch; performItemClick copies it and resets
     * it to INVALID_POSITION.
     */
    private int pendingCheckedPosition = ListView.INVALID_POSITION;
    /**
     * Told when an expand or collapse animation ends; left null, nothing is notified.
     */
    SubMenuItemsLoadedListener subMenuItemsLoadedListener;

    public SidebarMenuListView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public SidebarMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SidebarMenuListView(Context context) {
        super(context);
    }

    public void setSubMenuItemsLoadedListener(SubMenuItemsLoadedListener listener) {
        this.subMenuItemsLoadedListener = listener;
    }

    public SubMenuItemsLoadedListener getSubMenuItemsLoadedListener() {
        return subMenuItemsLoadedListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {

        // Exact class equality is required, so even subclasses of SidebarMenuAdapter are rejected;
        // null still passes to clear the adapter.
        if (adapter != null && !SidebarMenuAdapter.class.equals(adapter.getClass())) {
            throw new IllegalArgumentException("Expecting a " + SidebarMenuAdapter.class.getName());
        }

        super.setAdapter(adapter);
    }

    private SidebarMenuAdapter getMenuAdapter() {

        // When header or footer views exist, ListView wraps the adapter in a
        // HeaderViewListAdapter, so the real adapter has to be unwrapped first.
        ListAdapter listAdapter = super.getAdapter();

        // Process header views
        if (listAdapter instanceof HeaderViewListAdapter) {
            listAdapter = HeaderViewListAdapter.class.cast(listAdapter).getWrappedAdapter();
        }

        // Also throws when no adapter has been set, since null is not an instance of anything.
        if (!(listAdapter instanceof SidebarMenuAdapter)) {
            throw new IllegalStateException("Expected a " + SidebarMenuAdapter.class.getName());
        }

        return (SidebarMenuAdapter) listAdapter;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Captured before the touch is handled, so a later performItemClick sees the selection as
        // it stood before this click.
        pendingCheckedPosition = getCheckedItemPosition();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {

        // getAdapter may be the header wrapper here, so the position counts header rows too.
        final SidebarNode node = (SidebarNode) getAdapter().getItem(position);
        if (node == null) {

            // This is most likely a header or a footer

            return super.performItemClick(view, position, id);
        }

        final int viewType = getAdapter().getItemViewType(position);

        // Copied into a local and cleared at once, so a stale value cannot leak into a later
        // click.
        final int pendingCheckedPosition = this.pendingCheckedPosition;
        this.pendingCheckedPosition = ListView.INVALID_POSITION;

        final int menuIndex = node.resolveMenuIndex(position, pendingCheckedPosition);
        // -3: the existing selection has to be restored, -1: no selection
        if (menuIndex == -3) {
            // Schedule selection restoration
            postDelayed(new Runnable() {
                public void run() {

                    // Uses the local copy, because the field has already been reset.
                    setItemChecked(pendingCheckedPosition, true);
                }
            }, 10);

        } else if (menuIndex == -1) {

            postDelayed(new Runnable() {
                public void run() {
                    // Clears whichever item is checked when the runnable runs, not the one checked
                    // at click time.
                    setItemChecked(getCheckedItemPosition(), false);
                }
            }, 10);
        }

        // View type 2 is a section header
        if (viewType == 2) {
            // Section header
            final SidebarMenuSection menuSection = ((SidebarMenuSectionHeader) node).getSection();
            if (menuSection != null) {

                // Clicks on sections that cannot be toggled do nothing and fall through to return
                // false.
                if (menuSection.isToggleable()) {

                    menuSection.toggle();
                    ListViewSelectionHelper.setCheckedPosition(this, menuIndex);
                    // Refresh after the toggle so the section's rows are added or removed.
                    getMenuAdapter().notifyDataSetChanged();

                }
            }
        } else {
            // Regular menu item
            final SidebarMenuItem item = (SidebarMenuItem) node;
            final Analytics analytics = Analytics.getInstance();

            // Only items that both have sub-items and are expandable take this branch; other items
            // fall through to the show-more checks or a normal click.
            if (!Util.isEmpty(item.getSubItems())
                    && item.isExpandable()) {

                // Expandable items with child items are expanded or collapsed instead of selected

                if (item.getUIState() == UIState.COLLAPSED) {
                    // Expand
                    analytics.trackExpand(item, true);
                    expandItem(item, menuIndex);
                } else {
                    // Collapse
                    analytics.trackExpand(item, false);
                    collapseItem(item, menuIndex);
                }

                // Returning false without calling super means the click listener is not invoked
                // and ListView does not change the checked item.
                return false;

            } else if (item.getItemId() == R.id.sidebar_item_show_more) {
                analytics.trackShowMore(item, true);
                // The cast throws ClassCastException if an item carrying the show-more id is not a
                // SidebarMenuShowItem.
                expandShowItem(SidebarMenuShowItem.class.cast(item), menuIndex, position);
                return false;

            } else if (item.getItemId() == R.id.sidebar_item_show_less) {
                analytics.trackShowMore(item, false);
                collapseShowItem(SidebarMenuShowItem.class.cast(item), menuIndex, position);
                return false;

            }

            // Unset the pending checked position
            this.pendingCheckedPosition = ListView.INVALID_POSITION;
            // Only plain leaf items reach the standard ListView click handling, which updates the
            // check state and calls the item click listener.
            return super.performItemClick(view, position, id);
        }

        return false;
    }

    /**
     * Acts only from COLLAPSED, so repeat clicks while EXPANDING are ignored.
     */
    private void expandShowItem(final SidebarMenuShowItem showItem,
            final int menuIndex, final int position) {

        if (showItem.getUIState() == UIState.COLLAPSED) {

            showItem.setUIState(UIState.EXPANDING);
            final SidebarMenuAdapter menuAdapter = getMenuAdapter();

            final ShowMoreViewAnimator showMoreAnimation = new ShowMoreViewAnimator(showItem, menuAdapter) {

                @Override
                public void onAnimationEnd() {

                    menuAdapter.notifyDataSetChanged();

                    // Restore selection
                    ListViewSelectionHelper.setCheckedPosition(SidebarMenuListView.this, menuIndex);

                    // Scroll again to make sure the new items are visible
                    if (!isInTouchMode()) {
                        // In touch mode setSelection is skipped; it is applied only for key or
                        // trackball navigation.
                        setSelection(position);
                    }

                    if (subMenuItemsLoadedListener != null) {
                        subMenuItemsLoadedListener.onSubMenuItemsLoaded();
                    }
                }
            };

            showItem.setViewAnimator(showMoreAnimation);

            // Refreshed once now so the rows are rebuilt with the animator attached, and again
            // when the animation ends.
            menuAdapter.notifyDataSetChanged();
            // Adjust selection so we maintain the correct selection state
            final int offset = showItem.getShowItems().size();
            // The checked position moves back by the number of show items: menuIndex 7 with 3 show
            // items checks 4, while menuIndex 2, or the special values -1 and -3, leaves the
            // selection untouched.
            if (menuIndex >= offset) {
                ListViewSelectionHelper.setCheckedPosition(this, menuIndex - offset);
            }
        }
    }

    /**
     * Acts only from EXPANDED; clicks during COLLAPSING are ignored.
     */
    private void collapseShowItem(final SidebarMenuShowItem showItem,
            final int menuIndex, final int position) {

        if (showItem.getUIState() == UIState.EXPANDED) {


            final int offset = showItem.getShowItems().size();

            // Maintain scroll offset if show items are already visible.
            final boolean canRetainScrollOffset = getFirstVisiblePosition() <= position - offset;


            final SidebarMenuAdapter menuAdapter = getMenuAdapter();

            showItem.getGroup().setExpanded(false);

            if (canRetainScrollOffset) {

                showItem.setUIState(UIState.COLLAPSING);

                final ShowLessViewAnimator showLessAnim = new ShowLessViewAnimator(showItem, menuAdapter) {

                    @Override
                    public void onAnimationEnd() {

                        menuAdapter.notifyDataSetChanged();

                        if (subMenuItemsLoadedListener != null) {
                            subMenuItemsLoadedListener.onSubMenuItemsLoaded();
                        }
                    }
                };

                showItem.setViewAnimator(showLessAnim);

            } else {

                // Without an animation the state jumps straight to COLLAPSED, so the adapter can
                // drop the rows on the refresh below.
                showItem.setUIState(UIState.COLLAPSED);
                showItem.getGroup().setExpanded(false);
            }

            menuAdapter.notifyDataSetChanged();

            // Restore selection
            ListViewSelectionHelper.setCheckedPosition(this, menuIndex);

            // Maintain scroll offset (if necessary)
            if (!isInTouchMode()) {
                // With position 10 and 3 show items, position 7 is selected, which keeps the list
                // in place after the rows above it disappear.
                setSelection(position - offset);
            }
        }
    }

    /**
     * Acts only from COLLAPSED, using the same steps as expandShowItem but with the item's
     * sub-items as the row count.
     */
    private void expandItem(final SidebarMenuItem item, final int menuIndex) {

        // first expand item
        if (item.getUIState() == UIState.COLLAPSED) {

            final SidebarMenuAdapter menuAdapter = getMenuAdapter();
            item.setUIState(UIState.EXPANDING);

            final ExpandItemViewAnimator expandItemAnimation = new ExpandItemViewAnimator(item, menuAdapter) {

                @Override
                public void onAnimationEnd() {

                    menuAdapter.notifyDataSetChanged();

                    // Restore selection
                    ListViewSelectionHelper.setCheckedPosition(SidebarMenuListView.this, menuIndex);

                    if (subMenuItemsLoadedListener != null) {
                        subMenuItemsLoadedListener.onSubMenuItemsLoaded();
                    }
                }
            };

            item.setViewAnimator(expandItemAnimation);

            menuAdapter.notifyDataSetChanged();
            // Adjust selection so we maintain the correct selection state
            final int offset = item.getSubItems().size();
            if (menuIndex >= offset) {
                // The checked position shifts back by the sub-item count, for example menuIndex 5
                // with 2 sub-items checks 3.
                ListViewSelectionHelper.setCheckedPosition(this, menuIndex - offset);
            }
        }
    }

    /**
     * Acts only from EXPANDED; unlike the others, its animation end notifies the listener without
     * refreshing the adapter.
     */
    private void collapseItem(final SidebarMenuItem item, final int menuIndex) {

        if (item.getUIState() == UIState.EXPANDED) {

            final SidebarMenuAdapter menuAdapter = getMenuAdapter();
            item.setUIState(UIState.COLLAPSING);

            final CollapseItemViewAnimator collapseItemAnimation = new CollapseItemViewAnimator(item, menuAdapter) {

                @Override
                public void onAnimationEnd() {

                    if (subMenuItemsLoadedListener != null) {
                        subMenuItemsLoadedListener.onSubMenuItemsLoaded();
                    }
                }
            };

            item.setViewAnimator(collapseItemAnimation);

            // The checked position is restored right after this refresh, without any shift by the
            // sub-item count.
            menuAdapter.notifyDataSetChanged();

            // Restore selection
            ListViewSelectionHelper.setCheckedPosition(this, menuIndex);
        }
    }
}
