package com.yahoo.mobile.client.share.sidebar;

import android.view.MotionEvent;

class SidebarLayout$LeftToRightLayout
  extends SidebarLayout$LayoutDelegate
{
  final SidebarLayout sidebar;
  
  SidebarLayout$LeftToRightLayout(SidebarLayout paramSidebarLayout)
  {
    super(paramSidebarLayout);
    this.sidebar = paramSidebarLayout;
  }
  
  // Sets the drag bounds for a drag in the given direction.
  @Override
  void dragBy(int paramInt)
  {
    if (paramInt > 0)
    {
      if (this.sidebar.menuState == 4)
      {
        this.sidebar.touchMinBound = (-this.sidebar.menuWidth);
        this.sidebar.touchMaxBound = 0;
        return;
      }
      this.sidebar.touchMinBound = this.sidebar.closedPosition;
      this.sidebar.touchMaxBound = this.sidebar.leftOpenPosition;
      return;
    }
    if (this.sidebar.menuState == 2)
    {
      this.sidebar.touchMinBound = 0;
      this.sidebar.touchMaxBound = this.sidebar.menuWidth;
      return;
    }
    this.sidebar.touchMinBound = (-this.sidebar.menuWidth);
    this.sidebar.touchMaxBound = 0;
  }
  
  @Override
  public void layoutMenus(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    // The left menu spans closedPosition to leftOpenPosition; the right menu is optional and laid
    // out only when present.
    this.sidebar.leftMenuView.layout(this.sidebar.closedPosition, 0, this.sidebar.leftOpenPosition, this.sidebar.leftMenuView.getMeasuredHeight());
    if (this.sidebar.rightMenuView != null) {
      this.sidebar.rightMenuView.layout(this.sidebar.rightOpenPosition, 0, this.sidebar.rightClosedPosition, this.sidebar.rightMenuView.getMeasuredHeight());
    }
  }
  
  @Override
  public boolean isTouchInBezel(MotionEvent paramMotionEvent)
  {
    int i = (int)paramMotionEvent.getX();
    // When swiping is on and menuState is neither 2 nor 4, only an edge strip of bezelWidth
    // counts. Otherwise any point strictly inside the content does. All bounds are exclusive.
    if ((this.sidebar.swipeMode != 0) && (this.sidebar.menuState != 2) && (this.sidebar.menuState != 4))
    {
      if (this.sidebar.rightMenuEnabled)
      {
        int right = this.sidebar.contentView.getRight();
        if ((i > right - this.sidebar.bezelWidth) && (i < right)) {
          return true;
        }
      }
      int left = this.sidebar.contentView.getLeft();
      return (i > left) && (i < left + this.sidebar.bezelWidth);
    }
    return (i > this.sidebar.contentView.getLeft()) && (i < this.sidebar.contentView.getRight());
  }
  
  @Override
  public boolean canStartDrag(int paramInt)
  {
    // With the right menu enabled, a zero delta is allowed except in menuState 2 or 4. Without it,
    // a zero delta is never allowed.
    boolean bool = true;
    if (this.sidebar.rightMenuEnabled)
    {
      switch (this.sidebar.menuState)
      {
      case 2: 
        if (paramInt >= 0) {
          bool = false;
        }
        break;
      case 4: 
        if (paramInt <= 0) {
          bool = false;
        }
        break;
      default: 
        break;
      }
      return bool;
    }
    return ((this.sidebar.menuState != 0) && (paramInt < 0)) || ((this.sidebar.menuState != 2) && (paramInt > 0));
  }
  
  @Override
  public boolean canDragTo(int paramInt)
  {
    // Tests a left-edge position against bezelStart to bezelMid, inclusive.
    return (paramInt >= this.sidebar.bezelStart) && (paramInt <= this.sidebar.bezelMid);
  }
  
  @Override
  public void flingTo(int paramInt)
  {
    // A zero velocity does nothing. A negative left edge means the content is shifted toward the
    // right menu.
    if (paramInt > 0)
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
    else if (paramInt < 0)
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
  public void animateTo(int paramInt1, int paramInt2)
  {
    int i = this.sidebar.contentView.getLeft();
    // The target is absolute, so it becomes a delta from the current left edge. With no distance,
    // the view settles at once and swipeStarted is left untouched.
    paramInt1 -= i;
    if (paramInt1 != 0)
    {
      this.sidebar.swipeStarted = true;
      this.sidebar.currentScroller.startScroll(i, 0, paramInt1, 0, paramInt2);
      this.sidebar.invalidate();
      return;
    }
    updateMenuVisibility();
  }
  
  @Override
  public void dragTo(int paramInt)
  {
    // Clamps the delta so the left edge stays within the touch bounds. For example, left 100,
    // delta 50 and max 120 give a delta of 20.
    int i = this.sidebar.contentView.getLeft();
    if (paramInt > 0)
    {
      if (i + paramInt > this.sidebar.touchMaxBound) {
        paramInt = this.sidebar.touchMaxBound - i;
      }
    }
    else if (i + paramInt < this.sidebar.touchMinBound) {
      paramInt = this.sidebar.touchMinBound - i;
    }
    this.sidebar.contentView.offsetLeftAndRight(paramInt);
    this.sidebar.invalidate();
  }
  
  @Override
  public void scrollToPosition(int paramInt)
  {
    int i = this.sidebar.contentView.getLeft();
    this.sidebar.contentView.offsetLeftAndRight(paramInt - i);
    this.sidebar.invalidate();
  }
  
  @Override
  public void advanceScroll()
  {
    if (!this.sidebar.currentScroller.isFinished())
    {
      if (this.sidebar.currentScroller.computeScrollOffset()) {
        // The scroller reports an absolute X, so the current left is subtracted to get a delta.
        // This means scroller output is also clamped to the touch bounds.
        dragTo(this.sidebar.currentScroller.getCurrX() - this.sidebar.contentView.getLeft());
      }
      return;
    }
    // Settles only once per animation; resetting the flag stops later finished polls from
    // repeating it.
    if (this.sidebar.swipeStarted)
    {
      updateMenuVisibility();
      this.sidebar.swipeStarted = false;
    }
  }
  
  @Override
  public void snapToNearest()
  {
    int i = this.sidebar.contentView.getLeft();
    if (i < 0)
    {
      // The right menu opens once the content's right edge reaches the midpoint. For example,
      // rightOpen 300 and rightClosed 500 give a threshold of 400.
      if (this.sidebar.contentView.getRight() <= (this.sidebar.rightOpenPosition + this.sidebar.rightClosedPosition) / 2)
      {
        openRightMenu(false);
        return;
      }
      closeMenu(false, false);
      return;
    }
    // A partial open takes priority over full open or close.
    if ((this.sidebar.partialOpenEnabled) && (this.sidebar.layoutDelegate.canDragTo(i)))
    {
      startLeftPartialOpen();
      return;
    }
    // For example, menuWidth 240 opens the menu at left 121 and closes it at 120.
    if (i > this.sidebar.menuWidth / 2)
    {
      openLeftMenu(false);
      return;
    }
    closeMenu(false, false);
  }
}
