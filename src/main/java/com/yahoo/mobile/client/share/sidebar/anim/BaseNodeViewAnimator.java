package com.yahoo.mobile.client.share.sidebar.anim;

import android.content.res.Resources;
import android.view.View;

import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem.UIState;

/**
 * An animation of an item's row, run by the menu adapter when the list next shows the row. At its
 * end the item takes its final state (EXPANDED or COLLAPSED) and onAnimationEnd is called.
 */
public abstract class BaseNodeViewAnimator<T extends SidebarMenuItem> {

    private final T item;
    private final int maxDuration;
    private final int itemDuration;

    public BaseNodeViewAnimator(T item, Resources res) {
        this.item = item;
        maxDuration = res.getInteger(R.integer.SidebarExpandAnimationMaxDuration);
        itemDuration = res.getInteger(R.integer.SidebarExpandAnimationUnitDuration);
    }

    public T getItem() {
        return item;
    }

    /**
     * @return the longest the animation may take, in ms
     */
    public int getMaxDuration() {
        return maxDuration;
    }

    /**
     * @return the time the animation takes per row, in ms
     */
    public int getItemDuration() {
        return itemDuration;
    }

    /**
     * Starts the animation on the item's row.
     */
    public void animate(View row) {
        View top = row.findViewById(R.id.sidebar_item_expandable_top);
        View bottom = row.findViewById(R.id.sidebar_item_expandable_bottom);
        if (top != null) {
            top.setVisibility(View.VISIBLE);
        }
        if (bottom != null) {
            bottom.setVisibility(View.VISIBLE);
        }
        inflateSubItems(row);
    }

    /**
     * Lays the rows to animate out in the row's expandable container and animates it.
     */
    protected abstract void inflateSubItems(View view);

    /**
     * Called at the end of the animation, once the item has taken its final state.
     */
    public abstract void onAnimationEnd();

    void finishAnimation() {
        item.setUIState(item.getUIState() == UIState.EXPANDING ? UIState.EXPANDED : UIState.COLLAPSED);
        onAnimationEnd();
    }
}
