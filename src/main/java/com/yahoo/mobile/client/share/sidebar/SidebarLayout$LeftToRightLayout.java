/*
 * Moves and lays out the sidebar's content and menus for a left-to-right layout, tracking every
 * position by the content view's left edge. dragBy picks the touch bounds from the direction and
 * menuState, and dragTo then clamps each offset to those bounds. animateTo starts the shared
 * scroller and sets swipeStarted. advanceScroll steps the scroller through dragTo and, once it
 * finishes, settles the menu once. flingTo and snapToNearest pick an open or close call after a
 * gesture ends.
 */
package com.yahoo.mobile.client.share.sidebar;

import android.view.MotionEvent;

class SidebarLayout$LeftToRightLayout
  extends SidebarLayout$LayoutDelegate
{
  final SidebarLayout sidebar;
  
  SidebarLayout$LeftToRightLayout(SidebarLayout layout)
  {
    super(layout);
    this.sidebar = layout;
  }
  
  // Sets the drag bounds for a drag in the given direction.
  @Override
  void dragBy(int dx)
  {
    // A zero dx takes the leftward branch below. Rightward from RIGHT_FULL, the left edge may
    // return from -menuWidth to 0.
    if (dx > 0)
    {
      if (this.sidebar.menuState == SidebarLayout.MENU_STATE_RIGHT_FULL)
      {
        this.sidebar.touchMinBound = (-this.sidebar.menuWidth);
        this.sidebar.touchMaxBound = 0;
        return;
      }
      this.sidebar.touchMinBound = this.sidebar.closedPosition;
      this.sidebar.touchMaxBound = this.sidebar.leftOpenPosition;
      return;
    }
    // Leftward from FULL, the left edge may return from menuWidth to 0; from any other state it
    // may go down to -menuWidth.
    if (this.sidebar.menuState == SidebarLayout.MENU_STATE_FULL)
    {
      this.sidebar.touchMinBound = 0;
      this.sidebar.touchMaxBound = this.sidebar.menuWidth;
      return;
    }
    this.sidebar.touchMinBound = (-this.sidebar.menuWidth);
    this.sidebar.touchMaxBound = 0;
  }
  
  @Override
  public void layoutMenus(int l, int t, int r, int b)
  {
    this.sidebar.leftMenuView.layout(this.sidebar.closedPosition, 0, this.sidebar.leftOpenPosition, this.sidebar.leftMenuView.getMeasuredHeight());
    if (this.sidebar.rightMenuView != null) {
      this.sidebar.rightMenuView.layout(this.sidebar.rightOpenPosition, 0, this.sidebar.rightClosedPosition, this.sidebar.rightMenuView.getMeasuredHeight());
    }
  }
  
  @Override
  public boolean isTouchInBezel(MotionEvent event)
  {
    int x = (int)event.getX();
    // When swiping is on and menuState is neither FULL nor RIGHT_FULL, only an edge strip of
    // bezelWidth counts. Otherwise any point strictly inside the content does. All bounds are
    // exclusive.
    if ((this.sidebar.swipeMode != 0) && (this.sidebar.menuState != SidebarLayout.MENU_STATE_FULL) && (this.sidebar.menuState != SidebarLayout.MENU_STATE_RIGHT_FULL))
    {
      // A miss on the right-edge strip falls through to the left-edge strip.
      if (this.sidebar.rightMenuEnabled)
      {
        int right = this.sidebar.contentView.getRight();
        if ((x > right - this.sidebar.bezelWidth) && (x < right)) {
          return true;
        }
      }
      int left = this.sidebar.contentView.getLeft();
      return (x > left) && (x < left + this.sidebar.bezelWidth);
    }
    return (x > this.sidebar.contentView.getLeft()) && (x < this.sidebar.contentView.getRight());
  }
  
  @Override
  public boolean canStartDrag(int dx)
  {
    // With the right menu enabled, a zero delta is allowed except in menuState FULL or
    // RIGHT_FULL. Without it, a zero delta is never allowed.
    boolean canStart = true;
    if (this.sidebar.rightMenuEnabled)
    {
      switch (this.sidebar.menuState)
      {
      case SidebarLayout.MENU_STATE_FULL: 
        if (dx >= 0) {
          canStart = false;
        }
        break;
      case SidebarLayout.MENU_STATE_RIGHT_FULL: 
        if (dx <= 0) {
          canStart = false;
        }
        break;
      default: 
        break;
      }
      return canStart;
    }
    // Without a right menu, CLOSED with dx 5 returns true and CLOSED with dx -5 returns false.
    return ((this.sidebar.menuState != SidebarLayout.MENU_STATE_CLOSED) && (dx < 0)) || ((this.sidebar.menuState != SidebarLayout.MENU_STATE_FULL) && (dx > 0));
  }
  
  @Override
  public boolean canDragTo(int newPosition)
  {
    return (newPosition >= this.sidebar.bezelStart) && (newPosition <= this.sidebar.bezelMid);
  }
  
  @Override
  public void flingTo(int xVelocity)
  {
    // Zero velocity does nothing. Rightward, a showing right menu (left below 0) closes, and a
    // left edge past 0 opens the left menu unless it is already at leftOpenPosition; otherwise the
    // menu only settles.
    if (xVelocity > 0)
    {
      if (this.sidebar.contentView.getLeft() < 0) {
        closeMenu(false, false);
      } else if (this.sidebar.contentView.getLeft() == 0) {
        updateMenuVisibility();
      } else if (this.sidebar.contentView.getLeft() != this.sidebar.leftOpenPosition) {
        openLeftMenu(false);
      } else {
        updateMenuVisibility();
      }
    }
    else if (xVelocity < 0)
    {
      if (this.sidebar.contentView.getLeft() < 0) {
        openRightMenu(false);
      } else if (this.sidebar.contentView.getLeft() == 0) {
        updateMenuVisibility();
      } else if (this.sidebar.contentView.getLeft() != this.sidebar.closedPosition) {
        closeMenu(false, false);
      } else {
        updateMenuVisibility();
      }
    }
  }
  
  @Override
  public void updateMenuVisibility()
  {
    onMenuPositionSettled(this.sidebar.contentView.getLeft());
  }
  
  @Override
  public void animateTo(int targetPosition, int duration)
  {
    int left = this.sidebar.contentView.getLeft();
    // For example, left 40 and target 240 scroll by 200 from 40. A zero delta settles at once and
    // does not touch swipeStarted.
    targetPosition -= left;
    if (targetPosition != 0)
    {
      this.sidebar.swipeStarted = true;
      this.sidebar.currentScroller.startScroll(left, 0, targetPosition, 0, duration);
      this.sidebar.invalidate();
      return;
    }
    updateMenuVisibility();
  }
  
  @Override
  public void dragTo(int dx)
  {
    // For example, left 100, dx 50 and touchMaxBound 120 trim dx to 20.
    int left = this.sidebar.contentView.getLeft();
    if (dx > 0)
    {
      if (left + dx > this.sidebar.touchMaxBound) {
        dx = this.sidebar.touchMaxBound - left;
      }
    }
    else if (left + dx < this.sidebar.touchMinBound) {
      dx = this.sidebar.touchMinBound - left;
    }
    this.sidebar.contentView.offsetLeftAndRight(dx);
    this.sidebar.invalidate();
  }
  
  @Override
  public void scrollToPosition(int targetPosition)
  {
    int left = this.sidebar.contentView.getLeft();
    // Unlike dragTo, this ignores the touch bounds.
    this.sidebar.contentView.offsetLeftAndRight(targetPosition - left);
    this.sidebar.invalidate();
  }
  
  @Override
  public void advanceScroll()
  {
    if (!this.sidebar.currentScroller.isFinished())
    {
      // getCurrX is absolute, so it becomes a delta passed through dragTo, which keeps the
      // animation inside the touch bounds.
      if (this.sidebar.currentScroller.computeScrollOffset()) {
        dragTo(this.sidebar.currentScroller.getCurrX() - this.sidebar.contentView.getLeft());
      }
      return;
    }
    // The flag makes the settle happen once per animation rather than on every later call.
    if (this.sidebar.swipeStarted)
    {
      updateMenuVisibility();
      this.sidebar.swipeStarted = false;
    }
  }
  
  @Override
  public void snapToNearest()
  {
    int left = this.sidebar.contentView.getLeft();
    if (left < 0)
    {
      // With the right menu showing, it opens once the content's right edge reaches the midpoint
      // of rightOpenPosition and rightClosedPosition.
      if (this.sidebar.contentView.getRight() <= (this.sidebar.rightOpenPosition + this.sidebar.rightClosedPosition) / 2)
      {
        openRightMenu(false);
        return;
      }
      closeMenu(false, false);
      return;
    }
    // Partial open wins over the half-width test when the delegate's canDragTo accepts the release
    // point.
    if ((this.sidebar.partialOpenEnabled) && (this.sidebar.layoutDelegate.canDragTo(left)))
    {
      startLeftPartialOpen();
      return;
    }
    // For example, with menuWidth 240, left 121 opens the left menu and left 120 closes it.
    if (left > this.sidebar.menuWidth / 2)
    {
      openLeftMenu(false);
      return;
    }
    closeMenu(false, false);
  }
}
