/*
 * Mirrors the left-to-right delegate for a right-to-left layout, tracking positions by the content
 * view's right edge with directions reversed, and with screenWidth and menuWidth setting the touch
 * bounds. dragBy must set touchMinBound and touchMaxBound before dragTo clamps to them. animateTo
 * and advanceScroll share the scroller and the swipeStarted flag, and they settle the menu once an
 * animation ends. flingTo and snapToNearest choose an open or close call after release.
 */
package com.yahoo.mobile.client.share.sidebar;

import android.view.MotionEvent;

class SidebarLayout$RightToLeftLayout
  extends SidebarLayout$LayoutDelegate
{
  final SidebarLayout sidebar;
  
  SidebarLayout$RightToLeftLayout(SidebarLayout layout)
  {
    super(layout);
    this.sidebar = layout;
  }
  
  // Sets the drag bounds for a drag in the given direction.
  @Override
  void dragBy(int dx)
  {
    // From CLOSED, a positive dx lets the right edge travel from screenWidth to screenWidth +
    // menuWidth. From any other state, it stays between screenWidth - menuWidth and screenWidth.
    if (dx > 0)
    {
      if (this.sidebar.menuState == SidebarLayout.MENU_STATE_CLOSED)
      {
        this.sidebar.touchMinBound = this.sidebar.screenWidth;
        this.sidebar.touchMaxBound = (this.sidebar.screenWidth + this.sidebar.menuWidth);
        return;
      }
      this.sidebar.touchMinBound = (this.sidebar.screenWidth - this.sidebar.menuWidth);
      this.sidebar.touchMaxBound = this.sidebar.screenWidth;
      return;
    }
    // A zero dx lands here. Leftward from RIGHT_FULL uses the upper range; any other state uses
    // the lower one.
    if (this.sidebar.menuState == SidebarLayout.MENU_STATE_RIGHT_FULL)
    {
      this.sidebar.touchMinBound = this.sidebar.screenWidth;
      this.sidebar.touchMaxBound = (this.sidebar.screenWidth + this.sidebar.menuWidth);
      return;
    }
    this.sidebar.touchMinBound = (this.sidebar.screenWidth - this.sidebar.menuWidth);
    this.sidebar.touchMaxBound = this.sidebar.screenWidth;
  }
  
  @Override
  public void layoutMenus(int l, int t, int r, int b)
  {
    this.sidebar.leftMenuView.layout(this.sidebar.leftOpenPosition, 0, this.sidebar.closedPosition, this.sidebar.leftMenuView.getMeasuredHeight());
    if (this.sidebar.rightMenuView != null) {
      // The optional right menu is pinned at the left of the layout, from 0 to menuWidth.
      this.sidebar.rightMenuView.layout(0, 0, this.sidebar.menuWidth, this.sidebar.rightMenuView.getMeasuredHeight());
    }
  }
  
  @Override
  public boolean isTouchInBezel(MotionEvent event)
  {
    int x = (int)event.getX();
    if ((this.sidebar.swipeMode != 0) && (this.sidebar.menuState != SidebarLayout.MENU_STATE_RIGHT_FULL) && (this.sidebar.menuState != SidebarLayout.MENU_STATE_FULL))
    {
      // Here the right-menu strip is at the content's left edge and the left-menu strip is at its
      // right edge, the reverse of the left-to-right delegate.
      if (this.sidebar.rightMenuEnabled)
      {
        int left = this.sidebar.contentView.getLeft();
        if ((x > left) && (x < left + this.sidebar.bezelWidth)) {
          return true;
        }
      }
      int right = this.sidebar.contentView.getRight();
      return (x > right - this.sidebar.bezelWidth) && (x < right);
    }
    return (x > this.sidebar.contentView.getLeft()) && (x < this.sidebar.contentView.getRight());
  }
  
  @Override
  public boolean canStartDrag(int dx)
  {
    // FULL blocks a dx at or below 0, and RIGHT_FULL blocks a dx at or above 0. In any other
    // state, a zero dx is allowed.
    boolean canStart = true;
    if (this.sidebar.rightMenuEnabled)
    {
      switch (this.sidebar.menuState)
      {
      case SidebarLayout.MENU_STATE_FULL: 
        if (dx <= 0) {
          canStart = false;
        }
        break;
      case SidebarLayout.MENU_STATE_RIGHT_FULL: 
        if (dx >= 0) {
          canStart = false;
        }
        break;
      default: 
        break;
      }
      return canStart;
    }
    // Without a right menu, CLOSED with dx -5 returns true and CLOSED with dx 5 returns false.
    return ((this.sidebar.menuState != SidebarLayout.MENU_STATE_CLOSED) && (dx > 0)) || ((this.sidebar.menuState != SidebarLayout.MENU_STATE_FULL) && (dx < 0));
  }
  
  @Override
  public boolean canDragTo(int newPosition)
  {
    return (newPosition >= this.sidebar.bezelMid) && (newPosition <= this.sidebar.bezelStart);
  }
  
  @Override
  public void flingTo(int xVelocity)
  {
    // Zero velocity does nothing. Rightward, a left edge equal to menuWidth only settles, and a
    // left edge above 0 opens the right menu. Otherwise the content closes, unless its right edge
    // is already at closedPosition, where it only settles.
    if (xVelocity > 0)
    {
      if (this.sidebar.contentView.getLeft() == this.sidebar.menuWidth) {
        updateMenuVisibility();
      } else if (this.sidebar.contentView.getLeft() > 0) {
        openRightMenu(false);
      } else if (this.sidebar.contentView.getRight() != this.sidebar.closedPosition) {
        closeMenu(false, false);
      } else {
        updateMenuVisibility();
      }
    }
    else if (xVelocity < 0)
    {
      // left is tested for 0 before its sign, so content at 0 settles instead of closing or
      // opening.
      if (this.sidebar.contentView.getLeft() == 0) {
        updateMenuVisibility();
      } else if (this.sidebar.contentView.getLeft() > 0) {
        closeMenu(false, false);
      } else if (this.sidebar.contentView.getRight() != this.sidebar.leftOpenPosition) {
        openLeftMenu(false);
      } else {
        updateMenuVisibility();
      }
    }
  }
  
  @Override
  public void updateMenuVisibility()
  {
    onMenuPositionSettled(this.sidebar.contentView.getRight());
  }
  
  @Override
  public void animateTo(int targetPosition, int duration)
  {
    // swipeStarted is set before the delta check, so it is true even when no scroll starts.
    this.sidebar.swipeStarted = true;
    int right = this.sidebar.contentView.getRight();
    // For example, right 480 and target 240 scroll by -240 from 480.
    targetPosition -= right;
    if (targetPosition != 0)
    {
      this.sidebar.currentScroller.startScroll(right, 0, targetPosition, 0, duration);
      this.sidebar.invalidate();
      return;
    }
    updateMenuVisibility();
  }
  
  @Override
  public void dragTo(int dx)
  {
    // For example, right 480, dx -300 and touchMinBound 240 trim dx to -240.
    int right = this.sidebar.contentView.getRight();
    if (dx > 0)
    {
      if (right + dx > this.sidebar.touchMaxBound) {
        dx = this.sidebar.touchMaxBound - right;
      }
    }
    else if (right + dx < this.sidebar.touchMinBound) {
      dx = this.sidebar.touchMinBound - right;
    }
    this.sidebar.contentView.offsetLeftAndRight(dx);
    this.sidebar.invalidate();
  }
  
  @Override
  public void scrollToPosition(int targetPosition)
  {
    int right = this.sidebar.contentView.getRight();
    this.sidebar.contentView.offsetLeftAndRight(targetPosition - right);
    this.sidebar.invalidate();
  }
  
  @Override
  public void advanceScroll()
  {
    if (!this.sidebar.currentScroller.isFinished())
    {
      // getCurrX becomes a delta from the right edge, so dragTo clamps the animation to the touch
      // bounds.
      if (this.sidebar.currentScroller.computeScrollOffset())
      {
        dragTo(this.sidebar.currentScroller.getCurrX() - this.sidebar.contentView.getRight());
        this.sidebar.invalidate();
      }
      return;
    }
    if (this.sidebar.swipeStarted)
    {
      updateMenuVisibility();
      this.sidebar.swipeStarted = false;
    }
  }
  
  @Override
  public void snapToNearest()
  {
    int right = this.sidebar.contentView.getRight();
    if (this.sidebar.contentView.getLeft() > 0)
    {
      // The right menu opens once the content's left edge reaches the midpoint. For example,
      // rightOpen 240 and rightClosed 0 give a threshold of 120.
      if (this.sidebar.contentView.getLeft() >= (this.sidebar.rightOpenPosition + this.sidebar.rightClosedPosition) / 2)
      {
        openRightMenu(false);
        return;
      }
      closeMenu(false, false);
      return;
    }
    // Partial open is checked against the right edge before the half-width test.
    if ((this.sidebar.partialOpenEnabled) && (this.sidebar.layoutDelegate.canDragTo(right)))
    {
      startLeftPartialOpen();
      return;
    }
    // For example, measured width 480 and menuWidth 240 give a threshold of 360. A right edge of
    // 360 or less opens the left menu.
    if (right <= this.sidebar.contentView.getMeasuredWidth() - this.sidebar.menuWidth / 2)
    {
      openLeftMenu(false);
      return;
    }
    closeMenu(false, false);
  }
}
