/*
 * Grows the expandable area of a sidebar row from zero to the summed height of its sub-item rows,
 * while spinning the accessory icon if the row has one. populateSubItems inflates one row per item
 * into the top or bottom container, first collapsing any expanded sub-item, then totals the
 * heights for a height animator driven by MenuItemAnimations$ViewHeightEvaluator. Subclasses set
 * durations through the abstract configure hooks before anything starts. When the height animation
 * ends, hideExpandableViews runs on the row, followed by the inherited finishAnimation.
 */
package com.yahoo.mobile.client.share.sidebar.anim;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.sidebar.adapter.AdapterHelper;
import com.yahoo.mobile.client.share.sidebar.adapter.SidebarMenuAdapter;

import java.util.List;

public abstract class BaseExpandItemAnimator<T extends SidebarMenuItem> extends BaseNodeViewAnimator<T> {
    /**
     * Provides the context, resources and layout inflater used to build and size the sub-item
     * rows.
     */
    private final SidebarMenuAdapter adapter;

    public BaseExpandItemAnimator(T item, SidebarMenuAdapter adapter) {
        super(item, adapter.getContext().getResources());
        this.adapter = adapter;
    }

    /**
     * animateBottom selects the bottom container over the top one, and layoutId is inflated once
     * per item. When that container is absent, nothing is animated and finishAnimation is not
     * reached from here.
     */
    protected void populateSubItems(
        final List<SidebarMenuItem> items,
        View convertView,
        boolean animateBottom,
        int layoutId) {
        View rotateIcon = convertView.findViewById(R.id.accessory_icon);
        final ViewGroup expandable;
        if (animateBottom) {
            expandable = (ViewGroup) convertView.findViewById(R.id.sidebar_item_expandable_bottom);
        } else {
            expandable = (ViewGroup) convertView.findViewById(R.id.sidebar_item_expandable_top);
        }
        if (expandable != null) {
            int maxHeight = 0;
            int defaultHeight =
                (int) adapter.getContext().getResources().getDimension(R.dimen.SidebarLayout_DefaultMenuItemHeight);
            for (int i = 0; i < items.size(); i++) {
                SidebarMenuItem subItem = items.get(i);
                // Each inflate attaches the row to expandable, so index i matches the new row only
                // when the container starts out empty.
                adapter.getLayoutInflater().inflate(layoutId, expandable);
                View childView = expandable.getChildAt(i);
                // The collapse runs before populateItemView, so the row is built collapsed, as the
                // sub-item is.
                if (subItem.isExpandable() && subItem.getUIState() == SidebarMenuItem.UIState.EXPANDED) {
                    subItem.collapse();
                }
                AdapterHelper.populateItemView(adapter.getContext(), subItem, childView, false, null);
                // A custom-layout row adds its measured natural height, and any other row adds the
                // default item height. For example, two default rows at 48 px plus a custom row
                // measuring 80 give 176.
                if (subItem.getCustomLayoutId() != -1) {
                    childView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    maxHeight += childView.getMeasuredHeight();
                } else {
                    maxHeight += defaultHeight;
                }
            }

            // The height runs from 0 up to maxHeight. At fraction 1 the evaluator sets
            // WRAP_CONTENT, so the area settles at its content's own height rather than at the
            // summed estimate.
            ValueAnimator animator =
                ValueAnimator.ofObject(new MenuItemAnimations$ViewHeightEvaluator(expandable), Integer.valueOf(0),
                    Integer.valueOf(maxHeight));
            animator.addListener(new Animator.AnimatorListener() {
                public void onAnimationCancel(Animator animation) {
                }

                // Only the end callback acts. It calls hideExpandableViews on the row and then
                // finishes the animation.
                public void onAnimationEnd(Animator animation) {
                    hideExpandableViews(convertView);
                    finishAnimation();
                }

                public void onAnimationRepeat(Animator animation) {
                }

                public void onAnimationStart(Animator animation) {
                }
            });

            // The hook must run before start so that its duration applies to this animator on its
            // own or inside the set.
            configureHeightAnimator(animator);
            if (rotateIcon == null) {
                animator.start();
            } else {
                rotateIcon.setVisibility(View.VISIBLE);
                // The icon turns from 180 to 0 degrees, in the opposite direction to the collapse
                // animator's -180 start.
                ObjectAnimator rotate = ObjectAnimator.ofFloat(rotateIcon, "rotation", 180F, 0F);
                configureRotationAnimator(rotate);

                // Both animators start together. Completion is still tracked through the listener
                // on the height animator.
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animator, rotate);
                set.start();
            }
        }
    }

    protected abstract void configureRotationAnimator(ValueAnimator animator);

    protected abstract void configureHeightAnimator(ValueAnimator animator);

    /**
     * Returns at once for a null view. Each container holding children is set to GONE immediately,
     * and its children are removed in a Runnable posted to the calling thread's Looper, after the
     * current callback.
     */
    void hideExpandableViews(View convertView) {
        if (convertView == null) {
            return;
        }

        final ViewGroup expandable =
            (ViewGroup) convertView.findViewById(R.id.sidebar_item_expandable_bottom);
        if (expandable != null && expandable.getChildCount() > 0) {
            expandable.setVisibility(View.GONE);
            new Handler().post(new Runnable() {
                public void run() {
                    expandable.removeAllViews();
                }
            });
        }

        final ViewGroup topExpandable = (ViewGroup) convertView.findViewById(R.id.sidebar_item_expandable_top);
        if (topExpandable != null && topExpandable.getChildCount() > 0) {
            topExpandable.setVisibility(View.GONE);
            new Handler().post(new Runnable() {
                public void run() {
                    topExpandable.removeAllViews();
                }
            });
        }
    }
}
