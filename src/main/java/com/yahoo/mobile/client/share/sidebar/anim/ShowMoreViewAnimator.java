/*
 * Sets up the reveal of a show-item's hidden items, using full menu-item rows in the row's top
 * container. The height duration scales with the hidden-item count up to the inherited cap, while
 * the icon rotation waits one item's duration and then scales with two fewer items, counting at
 * least one.
 */
package com.yahoo.mobile.client.share.sidebar.anim;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;
import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuShowItem;
import com.yahoo.mobile.client.share.sidebar.adapter.SidebarMenuAdapter;

public abstract class ShowMoreViewAnimator extends BaseExpandItemAnimator<SidebarMenuShowItem> {

    public ShowMoreViewAnimator(SidebarMenuShowItem item, SidebarMenuAdapter adapter) {
        super(item, adapter);
    }

    @Override
    protected void inflateSubItems(View view) {
        // Hidden items are built with the full menu-item layout in the top container.
        populateSubItems(getItem().getHiddenItems(), view, false, R.layout.sidebar_menu_item);
    }

    @Override
    protected void configureHeightAnimator(ValueAnimator animator) {
        int maxDuration = getMaxDuration();
        int itemDuration = getItemDuration();
        int expectedDuration = Math.min(maxDuration, getItem().getHiddenItems().size() * itemDuration);
        // For example, with a 300 ms cap and 100 ms per item, 2 hidden items take 200 ms and 5
        // take 300 ms.
        animator.setDuration(expectedDuration);
    }

    @Override
    protected void configureRotationAnimator(ValueAnimator animator) {
        // The rotation starts one item's duration after the height animation. Inside the
        // AnimatorSet, the delay counts from when the set starts.
        animator.setStartDelay(getItemDuration());

        // Determine how much to animate the rotation, counting at least one item
        int maxDuration = getMaxDuration();
        int itemDuration = getItemDuration();
        // With 100 ms per item and a 300 ms cap, 5 hidden items give max(1, 3) × 100 = 300, so the
        // icon turns from 100 ms to 400 ms. Two hidden items give max(1, 0) × 100 = 100.
        int expectedDuration = Math.min(maxDuration, Math.max(1, getItem().getHiddenItems().size() - 2) * itemDuration);
        animator.setDuration(expectedDuration);
    }
}
