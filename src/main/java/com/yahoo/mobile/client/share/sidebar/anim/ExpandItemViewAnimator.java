/*
 * Sets up an expand animation for a menu item's sub-items in the row's bottom container. The
 * height and icon-rotation durations both come from the sub-item count, capped by the inherited
 * maximum duration.
 */
package com.yahoo.mobile.client.share.sidebar.anim;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;
import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.sidebar.adapter.SidebarMenuAdapter;

public abstract class ExpandItemViewAnimator extends BaseExpandItemAnimator<SidebarMenuItem> {

    public ExpandItemViewAnimator(SidebarMenuItem item, SidebarMenuAdapter adapter) {
        super(item, adapter);
    }

    @Override
    protected void inflateSubItems(View view) {
        // Sub-items go into the bottom container using the sub-item row layout.
        populateSubItems(getItem().getSubItems(), view, true, R.layout.sidebar_expandable_subitem);
    }

    @Override
    protected void configureHeightAnimator(ValueAnimator animator) {
        int maxDuration = getMaxDuration();
        int itemDuration = getItemDuration();
        // The time scales per item up to the cap. For example, a 300 ms cap with 100 ms per item
        // gives 300 for 4 sub-items and 100 for 1.
        int expectedDuration = Math.min(maxDuration, getItem().getSubItems().size() * itemDuration);
        animator.setDuration(expectedDuration);
    }

    @Override
    protected void configureRotationAnimator(ValueAnimator animator) {
        int maxDuration = getMaxDuration();
        int itemDuration = getItemDuration();
        // This matches the height duration, so the rotation and the growth end together.
        int expectedDuration = Math.min(maxDuration, getItem().getSubItems().size() * itemDuration);
        animator.setDuration(expectedDuration);
    }
}
