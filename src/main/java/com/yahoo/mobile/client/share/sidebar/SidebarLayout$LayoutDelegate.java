/*
 * Slides the content of a SidebarLayout to show or hide its menus, using behaviour that the
 * left-to-right and right-to-left layouts share. It reads and writes the owning layout's
 * package-visible fields directly. Subclasses supply the geometry that depends on direction: menu
 * placement, drag, fling, snap and scrolling. The shared methods here choose a target offset,
 * select the open or close scroller, and start animateTo or scrollToPosition. When motion stops,
 * onMenuPositionSettled maps the final offset back to a menu state, fires the listeners and sets
 * menu visibility. Each open, show, toggle and hide method returns early under CLOSE_POLICY_OFF,
 * while closeMenu and onMenuPositionSettled do not check the policy.
 */
package com.yahoo.mobile.client.share.sidebar;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.yahoo.mobile.client.share.sidebar.util.Analytics;

/**
 * A class represents the basic layout behavior of left-to-right and
 * right-to-left layouts.
 */
abstract class SidebarLayout$LayoutDelegate {
    /**
     * The owning layout, whose fields hold the positions, scrollers, menu state and listeners that
     * these methods read and change.
     */
    final SidebarLayout layout;

    SidebarLayout$LayoutDelegate(SidebarLayout layout) {
        this.layout = layout;
    }

    /**
     * Called from SidebarLayout.onLayout right after the content frame is laid out at the origin,
     * with the layout's own bounds.
     */
    abstract void layoutMenus(int l, int t, int r, int b);

    abstract void dragBy(int dx);

    /**
     * Asked on ACTION_DOWN, and its answer becomes touchIntercepted, which gates every later drag
     * check in the gesture.
     */
    abstract boolean isTouchInBezel(MotionEvent event);

    /**
     * Receives the signed horizontal movement since the down or last point; returning false leaves
     * the gesture to the children.
     */
    abstract boolean canStartDrag(int dx);

    abstract void dragTo(int dx);

    abstract boolean canDragTo(int newPosition);

    /**
     * Used on release when the x velocity is at or below the minimum fling velocity.
     */
    abstract void snapToNearest();

    /**
     * Receives the x velocity in pixels per second, already capped at the maximum fling velocity,
     * and only when its magnitude exceeds the minimum.
     */
    abstract void flingTo(int xVelocity);


    abstract void updateMenuVisibility();

    /**
     * Called from SidebarLayout.computeScroll while drawing, to step the scroller selected in
     * currentScroller.
     */
    abstract void advanceScroll();

    /**
     * Draws the shadow along each exposed content edge: the left edge when the content has moved
     * right of 0, and the right edge when it has moved left of screenWidth. onLayout sets the
     * drawable's bounds to span from -shadowWidth to 0, so after translating to the left edge it
     * sits just left of the content. For the right edge, the 180 degree rotation flips it to face
     * the other way. Translating down by the measured height brings the flipped drawable back into
     * the content's vertical range.
     */
    void drawShadow(Canvas canvas) {
        if (layout.shadowDrawable != null && layout.shadowWidth > 0) {
            if (layout.contentView.getLeft() > 0) {
                canvas.save();
                canvas.translate(layout.contentView.getLeft(), 0);
                layout.shadowDrawable.draw(canvas);
                canvas.restore();
            }
            if (layout.contentView.getRight() < layout.screenWidth) {
                canvas.save();
                final int translatex = layout.contentView.getRight() +
                        layout.shadowDrawable.getIntrinsicWidth();
                canvas.translate(translatex, layout.contentView.getMeasuredHeight());
                canvas.rotate(180);
                layout.shadowDrawable.draw(canvas);
                canvas.restore();
            }
        }
    }

    abstract void animateTo(int targetPosition, int duration);

    abstract void scrollToPosition(int targetPosition);

    void openLeftMenu(boolean fromTap) {
        if (layout.closePolicy == SidebarLayout.CLOSE_POLICY_OFF) {
            return;
        }
        // The menu is made visible before the animation so it is already drawn as the content
        // slides off it.
        if (layout.leftMenuView.getVisibility() != View.VISIBLE) {
            layout.leftMenuView.setVisibility(View.VISIBLE);
        }
        // Selects the open scroller ahead of the animation; closeMenu selects closeScroller in the
        // same way.
        layout.currentScroller = layout.openScroller;
        if (layout.inputMethodManager.hideSoftInputFromWindow(layout.getWindowToken(), 0)) {
            // The keyboard was showing; animate once it has been hidden
            layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateTo(layout.leftOpenPosition, layout.animationDuration);
                }
            }, 250);
        } else {
            animateTo(layout.leftOpenPosition, layout.animationDuration);
        }
        // Logged at once, even when the keyboard delays the animation by 250 ms.
        Analytics.getInstance().logSidebarToggle(true,
                fromTap ? Analytics.Action.TAP : Analytics.Action.PAN,
                Analytics.Dest.NAVIGATION_SIDEBAR);
    }

    /**
     * Moves to leftOpenPosition without selecting a scroller. With animated false, as onLayout
     * calls it, only the position is restored. With true, it also refreshes menu visibility and
     * logs an auto-reveal.
     */
    void showLeftMenu(boolean animated) {
        if (layout.closePolicy == SidebarLayout.CLOSE_POLICY_OFF) {
            return;
        }
        scrollToPosition(layout.leftOpenPosition);
        if (animated) {
            updateMenuVisibility();
            Analytics.getInstance().logSidebarToggle(true, Analytics.Action.AUTO_REVEAL, Analytics.Dest.NAVIGATION_SIDEBAR);
        }
    }

    /**
     * Mirrors openLeftMenu but targets rightHiddenPosition, which is -menuWidth in left-to-right,
     * so the content moves left. rightMenuView may be null because only setRightMenuView adds it.
     */
    void openRightMenu(boolean fromTap) {


        if (layout.closePolicy == SidebarLayout.CLOSE_POLICY_OFF) {
            return;
        }
        if (layout.rightMenuView != null &&
                layout.rightMenuView.getVisibility() != View.VISIBLE) {
            layout.rightMenuView.setVisibility(View.VISIBLE);
        }

        layout.currentScroller = layout.openScroller;
        if (layout.inputMethodManager.hideSoftInputFromWindow(layout.getWindowToken(), 0)) {
            // The keyboard was showing; animate once it has been hidden
            layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateTo(layout.rightHiddenPosition, layout.animationDuration);
                }
            }, 250);
        } else {
            animateTo(layout.rightHiddenPosition, layout.animationDuration);
        }
        Analytics.getInstance().logSidebarToggle(true,
                fromTap ? Analytics.Action.TAP : Analytics.Action.PAN,
                Analytics.Dest.CUSTOM_SIDEBAR);
    }

    void showRightMenu(boolean animated) {
        if (layout.closePolicy == SidebarLayout.CLOSE_POLICY_OFF) {
            return;
        }
        scrollToPosition(layout.rightHiddenPosition);
        if (animated) {
            updateMenuVisibility();
            Analytics.getInstance().logSidebarToggle(true, Analytics.Action.AUTO_REVEAL, Analytics.Dest.CUSTOM_SIDEBAR);
        }
    }

    /**
     * Acts only when partialOpenEnabled is set, which is always the case under
     * CLOSE_POLICY_MULTI_STEP and set by attribute under the always-partial policy. It animates to
     * snapOffset over the shorter partial duration, and onMenuPositionSettled then records
     * MENU_STATE_PARTIAL.
     */
    void startLeftPartialOpen() {
        if (layout.closePolicy == SidebarLayout.CLOSE_POLICY_OFF) {
            return;
        }
        if (layout.partialOpenEnabled) {
            layout.currentScroller = layout.openScroller;
            // Animate to the partially open position
            animateTo(layout.snapOffset, layout.partialAnimationDuration);
            Analytics.getInstance().logSidebarToggle(true, Analytics.Action.PAN, Analytics.Dest.NAVIGATION_SIDEBAR);
        }
    }

    /**
     * Non-animated partial reveal, used by settleMenu to restore a partial position after a
     * cancelled gesture.
     */
    void autoRevealPartialLeft() {
        if (layout.closePolicy == SidebarLayout.CLOSE_POLICY_OFF) {
            return;
        }
        if (layout.partialOpenEnabled) {
            scrollToPosition(layout.snapOffset);
            updateMenuVisibility();
            Analytics.getInstance().logSidebarToggle(true, Analytics.Action.AUTO_REVEAL, Analytics.Dest.NAVIGATION_SIDEBAR);
        }
    }

    /**
     * Closes whichever menu is open, either right away or 250 ms after a keyboard hide.
     */
    void toggleMenu() {
        if (layout.closePolicy == SidebarLayout.CLOSE_POLICY_OFF) {
            return;
        }
        // Captured before any delay, so the delayed close still sees the state from before the
        // keyboard was hidden.
        final boolean was_partial = (layout.menuState == SidebarLayout.MENU_STATE_PARTIAL);
        if (layout.inputMethodManager.hideSoftInputFromWindow(layout.getWindowToken(), 0)) {
            layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeMenu(was_partial, true);
                }
            }, 250);
        } else {
            closeMenu(was_partial, true);
        }
    }

    void hideMenu() {
        // Read before moving, so the log names the menu that was showing.
        Analytics.Dest dest = layout.destForMenu(layout.menuState);
        if (layout.closePolicy == SidebarLayout.CLOSE_POLICY_OFF) {
            return;
        }
        scrollToPosition(layout.closedPosition);
        updateMenuVisibility();
        Analytics.getInstance().logSidebarToggle(false, Analytics.Action.AUTO_REVEAL, dest);
    }

    /**
     * Animates back to closedPosition with closeScroller and sets menuState to CLOSED at once
     * rather than at settle. When wasPartial is true, it first switches to
     * MENU_STATE_FORCE_PARTIAL_LAYOUT and requests a layout, so onLayout keeps the content at
     * snapOffset until the animation moves it. Example with animationDuration 250: from
     * MENU_STATE_PARTIAL with wasPartial false, the close lasts 250 / 3 = 83 ms. With wasPartial
     * true the state was already replaced, so the full 250 ms is used.
     */
    void closeMenu(boolean wasPartial, boolean fromTap) {
        Analytics.Dest dest = layout.destForMenu(layout.menuState);
        if (wasPartial) {
            layout.menuState = SidebarLayout.MENU_STATE_FORCE_PARTIAL_LAYOUT;
            // Force a partial layout before the close animation starts
            layout.requestLayout();
        }
        int duration = layout.animationDuration;
        // Shorter close animation when partially open
        if (layout.menuState == SidebarLayout.MENU_STATE_PARTIAL) {
            duration /= 3;
        }
        layout.currentScroller = layout.closeScroller;
        // Set before animating, so onInterceptTouchEvent and onLayout treat the menu as closed
        // while it moves.
        layout.menuState = SidebarLayout.MENU_STATE_CLOSED;
        animateTo(layout.closedPosition, duration);
        Analytics.getInstance().logSidebarToggle(false,
                fromTap ? Analytics.Action.TAP : Analytics.Action.PAN,
                dest);
    }

    /**
     * Turns the final content offset into a menu state. closedPosition, snapOffset and
     * rightHiddenPosition each match one state, and any other offset counts as the left menu fully
     * open. On close both menu views become GONE so they are not drawn beneath the content.
     */
    void onMenuPositionSettled(int left) {
        if (left == layout.closedPosition) {
            layout.menuState = SidebarLayout.MENU_STATE_CLOSED;
            if (layout.closedListener != null) {
                layout.closedListener.onClosed();
            }
            if (layout.drawerListenerDecorator != null) {
                layout.drawerListenerDecorator.onDrawerClosed(layout.leftMenuView);
            }
            layout.leftMenuView.setVisibility(View.GONE);
            if (layout.rightMenuView != null) {
                layout.rightMenuView.setVisibility(View.GONE);
            }
        } else if (left == layout.snapOffset) {
            // The layout request is needed because onMeasure narrows the content only while
            // menuState is MENU_STATE_PARTIAL.
            layout.menuState = SidebarLayout.MENU_STATE_PARTIAL;
            // Re-layout so the content is measured for the partial state
            layout.requestLayout();
            if (layout.openedListener != null) {
                layout.openedListener.onOpened(SidebarLayout.MENU_STATE_PARTIAL);
            }
            if (layout.leftMenuView.getVisibility() != View.VISIBLE) {
                layout.leftMenuView.setVisibility(View.VISIBLE);
            }
        } else if (left == layout.rightHiddenPosition) {
            layout.menuState = SidebarLayout.MENU_STATE_RIGHT_FULL;
            if (layout.openedListener != null) {
                layout.openedListener.onOpened(SidebarLayout.MENU_STATE_RIGHT_FULL);
            }
            if (layout.drawerListenerDecorator != null) {
                layout.drawerListenerDecorator.onDrawerOpened(layout.rightMenuView);
            }
        } else {
            // Covers leftOpenPosition and any other offset where a drag or fling happens to stop.
            layout.menuState = SidebarLayout.MENU_STATE_FULL;
            if (layout.openedListener != null) {
                layout.openedListener.onOpened(SidebarLayout.MENU_STATE_FULL);
            }
            if (layout.leftMenuView.getVisibility() != View.VISIBLE) {
                layout.leftMenuView.setVisibility(View.VISIBLE);
            }
            if (layout.drawerListenerDecorator != null) {
                layout.drawerListenerDecorator.onDrawerOpened(layout.leftMenuView);
            }
        }
    }
}
