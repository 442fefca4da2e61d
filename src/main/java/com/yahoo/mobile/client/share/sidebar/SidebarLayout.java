/*
 * Provides a ViewGroup that slides a content frame horizontally to uncover a left menu, and an
 * optional right menu, lying beneath it. After inflation the first child becomes the left menu and
 * every other child is moved into a ContentFrameLayout; setRightMenuView can add a right menu
 * later. Geometry and animation go to a left-to-right or right-to-left
 * SidebarLayout$LayoutDelegate chosen from layoutDirection, which works on the positions,
 * scrollers and menuState kept here. Touch handling first decides between leaving a gesture to the
 * children and dragging the content, then ends it in a fling, a snap or a close. menuState also
 * survives instance-state saving so onLayout can restore the position, and closePolicy decides
 * whether the menu can close, open partially or stay partly open.
 */
package com.yahoo.mobile.client.share.sidebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.yahoo.mobile.client.share.sidebar.util.Analytics;
import com.yahoo.mobile.client.share.sidebar.util.SidebarUtil;

import java.util.Locale;

public class SidebarLayout extends ViewGroup implements SidebarInterface {

    private int sidebarWidthMode = 0;
    /**
     * Width in pixels of each menu and the full-open offset, from computeMenuWidth.
     */
    int menuWidth = 0;
    /**
     * Edge distances of 20dp and 80dp, set by updateEdgePositions and measured from the right edge
     * in right-to-left.
     */
    int bezelStart;
    int bezelMid;
    /**
     * Set back to the full int range by onSizeChanged and resetTouchState.
     */
    int touchMinBound = Integer.MIN_VALUE;
    int touchMaxBound = Integer.MAX_VALUE;
    
    ContentFrameLayout contentView;

    private ViewGroup contentGroup;
    View leftMenuView;
    View rightMenuView;

    private int minFlingVelocity;
    private int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private int touchSlop;

    /**
     * Chosen in the constructor by selectLayoutDelegate; updateEdgePositions tests its class, so
     * it must be set first.
     */
    SidebarLayout$LayoutDelegate layoutDelegate;
    Scroller openScroller;
    Scroller closeScroller;
    /**
     * Holds whichever scroller the delegate's last open or close selected; while it is running,
     * onInterceptTouchEvent leaves touches to the children.
     */
    Scroller currentScroller;

    boolean swipeStarted;
    /**
     * One of the MENU_STATE_ values, changed by the delegate as menus open, close or settle, by
     * onInterceptTouchEvent when dragging from partial, and by state restore.
     */
    int menuState;
    private float lastTouchX;
    private float lastTouchY;

    /**
     * Partial-open offset: 50dp, or screenWidth minus 50dp in right-to-left.
     */
    int snapOffset;

    static final int MENU_STATE_CLOSED = 0;
    static final int MENU_STATE_PARTIAL = 1;
    static final int MENU_STATE_FULL = 2; // full-open left-menu
    // A special state, not a settled state. Used for forcing partial layout
    static final int MENU_STATE_FORCE_PARTIAL_LAYOUT = 3;
    static final int MENU_STATE_RIGHT_FULL = 4; // full-open right-menu
    
    /**
     * Content offsets filled by updateEdgePositions; for example, left-to-right with screenWidth
     * 1080 and menuWidth 936 gives closed 0, leftOpen 936, rightOpen 144, rightClosed 1080 and
     * rightHidden -936.
     */
    int closedPosition;
    int leftOpenPosition;
    int rightOpenPosition;
    int rightClosedPosition;
    int rightHiddenPosition;

    boolean rightMenuEnabled = false;
    int swipeMode = 0;
    private static final int SWIPE_MODE_BEZEL = 0;
    /**
     * Start value only; the constructor replaces it from the attribute or the dimension resource.
     */
    int bezelWidth = 40;
    private boolean swipeEnabled = true;

    private boolean horizontalDragging = false;
    private boolean verticalScrolling = false;
    
    int animationDuration = 250;
    int partialAnimationDuration = 100;

    boolean partialOpenEnabled = false;
    /**
     * The constructor maps any attribute value outside 0 to 4 back to CLOSE_POLICY_WITHIN_BOUNDS.
     */
    int closePolicy = CLOSE_POLICY_WITHIN_BOUNDS;
    static final int CLOSE_POLICY_WITHIN_BOUNDS = 0;
    static final int CLOSE_POLICY_MULTI_STEP = 2;
    static final int CLOSE_POLICY_OFF = 3;
    static final int CLOSE_POLICY_WITHIN_BOUNDS_ALWAYS_PARTIAL = 4;

    int shadowWidth;
    Drawable shadowDrawable;

    /**
     * Set on ACTION_DOWN when the touch starts in the delegate's drag area; both touch handlers
     * require it before starting a drag.
     */
    private boolean touchIntercepted = false;

    /**
     * Starts as the display width; onSizeChanged replaces it with this view's own width.
     */
    int screenWidth;

    InputMethodManager inputMethodManager;

    OnOpenedListener openedListener;
    OnClosedListener closedListener;

    /**
     * Set by <code>setDrawerListener</code> when it is given a
     * <code>DrawerListenerDecorator</code>.
     */
    SidebarDrawerLayout$DrawerListenerDecorator drawerListenerDecorator;

    public SidebarLayout(Context context) {
        this(context, null, 0);
    }

    public SidebarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes first, then picks the delegate before updateEdgePositions
     * because the positions depend on its direction. The content frame and scrollers are created
     * here so that onFinishInflate can move children into the frame.
     */
    public SidebarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SidebarLayout, defStyle, 0);

        sidebarWidthMode = a.getInt(R.styleable.SidebarLayout_sidebarWidthMode,
                0);

        // Both width modes currently use the computed menu width
        if (sidebarWidthMode == 0) {
            menuWidth = computeMenuWidth(context);
        } else {
            menuWidth = computeMenuWidth(context);
        }

        swipeEnabled = a.getBoolean(R.styleable.SidebarLayout_swipeEnabled, swipeEnabled);

        swipeMode = a.getInt(R.styleable.SidebarLayout_swipeMode, SWIPE_MODE_BEZEL);
        final Resources res = context.getResources();
        final int defaultBezelWidth = res.getDimensionPixelSize(
                R.dimen.SidebarLayout_DefaultBezelWidth);
        bezelWidth = a.getDimensionPixelSize(R.styleable.SidebarLayout_bezelWidth,
                defaultBezelWidth);

        animationDuration = a.getInt(R.styleable.SidebarLayout_fullOpenAnimationDuration,
                animationDuration);

        rightMenuEnabled = a.getBoolean(
                R.styleable.SidebarLayout_rightMenuEnabled, rightMenuEnabled);
        
        closePolicy = a.getInt(R.styleable.SidebarLayout_closePolicy,
                CLOSE_POLICY_WITHIN_BOUNDS);
        if (closePolicy > CLOSE_POLICY_WITHIN_BOUNDS_ALWAYS_PARTIAL ||
                closePolicy < CLOSE_POLICY_WITHIN_BOUNDS) {
            closePolicy = CLOSE_POLICY_WITHIN_BOUNDS;
        }
        if (closePolicy == CLOSE_POLICY_MULTI_STEP) {
            partialOpenEnabled = true;
        }
        // No shadow is set up under CLOSE_POLICY_OFF. Otherwise a drawable is loaded only when
        // both a width and a resource are given, and drawShadow draws nothing while it is null.
        if (closePolicy != CLOSE_POLICY_OFF) {
            shadowWidth = a.getDimensionPixelSize(R.styleable.SidebarLayout_shadowWidth, 0);
            final int shadowResId = a.getResourceId(R.styleable.SidebarLayout_dropShadow, 0);
            if (shadowWidth != 0 && shadowResId != 0) {
                shadowDrawable = context.getResources().getDrawable(shadowResId);
            }
        }
        // Under the always-partial policy, partial opening stays off unless the attribute enables
        // it.
        if (closePolicy == CLOSE_POLICY_WITHIN_BOUNDS_ALWAYS_PARTIAL) {
            partialOpenEnabled =
                    a.getBoolean(R.styleable.SidebarLayout_partialOpenEnabled, false);
        }
        int directionality = 0;
        try {
            directionality = a.getInt(R.styleable.SidebarLayout_android_layoutDirection, 0);
        } catch (NumberFormatException e) {
            // Fall back to the default direction on invalid values
        }
        selectLayoutDelegate(directionality);
        // Recycled only after the last attribute read, including the layout direction.
        a.recycle();

        // update edge parameters for layout delegate
        updateEdgePositions();

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        contentView = new ContentFrameLayout(context);
        initScrollers(context);
    }

    /**
     * Recomputed on construction and on every size change. In right-to-left, offsets count from
     * the right edge, so closed becomes screenWidth and each dp distance becomes screenWidth minus
     * it. For example, if dpToPx gives 150 for 50dp, a 1080 px width yields snapOffset 930.
     */
    private void updateEdgePositions() {
        final Context context = getContext();
        bezelStart = SidebarUtil.dpToPx(context, 20);
        bezelMid = SidebarUtil.dpToPx(context, 80);
        snapOffset = SidebarUtil.dpToPx(context, 50);
        if (layoutDelegate instanceof SidebarLayout$RightToLeftLayout) {
            closedPosition = screenWidth;
            leftOpenPosition = screenWidth - menuWidth;
            bezelMid = screenWidth - bezelMid;
            bezelStart = screenWidth - bezelStart;
            snapOffset = screenWidth - snapOffset;
            rightOpenPosition = menuWidth;
            rightClosedPosition = 0;
            rightHiddenPosition = screenWidth + menuWidth;
        } else {
            closedPosition = 0;
            leftOpenPosition = menuWidth;
            rightOpenPosition = screenWidth - menuWidth;
            rightClosedPosition = screenWidth;
            rightHiddenPosition = -menuWidth;
        }
    }

    /**
     * Both scrollers share one decelerating interpolator with factor 2.5 until setOpenInterpolator
     * or setCloseInterpolator replaces them. resetTouchState recycles and nulls the velocity
     * tracker created here, and the touch handlers obtain a new one on demand.
     */
    void initScrollers(Context context) {
        DecelerateInterpolator interpolator = new DecelerateInterpolator(2.5f);
        openScroller = new Scroller(context, interpolator);
        closeScroller = new Scroller(context, interpolator);
        currentScroller = openScroller;

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        velocityTracker = VelocityTracker.obtain();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * sw is the smaller screen side in dp, so the width is the same in either orientation.
     * Example: 1080x1920 px at density 3 gives sw 360 and a width of 312 * 3 = 936 px, while a
     * 300dp side at density 1.5 gives (300 - 48) * 1.5 = 378 px.
     */
    static int computeMenuWidth(Context context) {
        // Based on the smallest screen width in dp
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        final int sw = (int) (Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        // >=360dp
        final int tier;
        if (sw >= 360) {
            tier = (int) (312 * metrics.density);
        } else if (sw >= 320) {
            tier = (int) (272 * metrics.density);
        } else {
            tier = (int) ((sw - 48) * metrics.density);
        }
        return tier;
    }

    /**
     * Right-to-left is chosen only on API 17 or later when the app declares RTL support. Even then
     * it needs either an explicit RTL direction, or LOCALE with a right-to-left default locale.
     * Every other case, including INHERIT, uses left-to-right.
     */
    @SuppressLint("NewApi")
    void selectLayoutDelegate(int directionality) {
        final boolean flagHasRtl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                (getContext().getApplicationInfo().flags &
                        ApplicationInfo.FLAG_SUPPORTS_RTL) > 0;
        boolean isRtl = false;
        if (flagHasRtl) {
            isRtl = directionality == View.LAYOUT_DIRECTION_RTL;
            if (directionality == View.LAYOUT_DIRECTION_LOCALE &&
                    TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                isRtl = true;
            }
        }
        if (isRtl) {
            layoutDelegate = new SidebarLayout$RightToLeftLayout(this);
        } else {
            layoutDelegate = new SidebarLayout$LeftToRightLayout(this);
        }
    }

    /**
     * Requires at least two children and a positive menuWidth. Child 0 becomes the left menu,
     * hidden unless the menu can never close. Children from index 1 onward are moved into the
     * content frame in their original order. If several of them are ViewGroups, contentGroup ends
     * up holding the last one.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children: menu, menucontent
        if (getChildCount() < 2) {
            throw new IllegalStateException(
                    "SidebarLayout should have at least 2 children");
        }
        if (menuWidth <= 0) {
            throw new IllegalStateException(
                    "mMenuWidth of SidebarLayout should be larger than 0");
        }
        leftMenuView = getChildAt(0);
        if (closePolicy != CLOSE_POLICY_OFF) {
            leftMenuView.setVisibility(View.GONE);
        }
        // Move the remaining children into the content frame
        while (getChildCount() > 1) {
            final View child = getChildAt(1);
            if (child instanceof ViewGroup) {
                contentGroup = (ViewGroup) child;
            }
            removeView(child);
            contentView.addView(child);
        }
        // Added last, so it is drawn above the menus and is offered touches before them.
        addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // Each menu is measured exactly menuWidth wide whatever the parent's width spec, with
            // the parent's height spec.
            if (child == leftMenuView || (rightMenuView != null && child == rightMenuView)) {
                final int menuWidthSpec =
                        MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY);
                child.measure(menuWidthSpec, heightMeasureSpec);
            } else if (child == contentView && (menuState == MENU_STATE_PARTIAL ||
                    closePolicy == CLOSE_POLICY_OFF)) {
                // When partially open, or when the menu can't close, the content is
                // narrowed by the 50dp snap offset.
                final int rawWidth = MeasureSpec.getSize(widthMeasureSpec);
                // Example: a 1080 px spec, with dpToPx giving 150 for 50dp, measures the content
                // at 930 px.
                final int snapOffset = SidebarUtil.dpToPx(getContext(), 50);
                final int desiredWidth = MeasureSpec.makeMeasureSpec(
                        rawWidth - snapOffset, MeasureSpec.EXACTLY);
                contentView.measure(desiredWidth, heightMeasureSpec);
            } else {
                child.measure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        // The inherited onMeasure sets this view's own size from the specs; the children were
        // measured above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Lays the content at the origin and lets the delegate place the menus. The switch then
     * restores the offset for the current or restored menuState, so a re-layout does not shut an
     * open menu. The shadow's bounds run from -shadowWidth to 0 so drawShadow can translate it to
     * the content's edge.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        contentView.layout(0, 0, contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight());
        layoutDelegate.layoutMenus(l, t, r, b);
        if (shadowDrawable != null) {
            shadowDrawable.setBounds(-shadowWidth,0, 0, b - t);
        }
        switch(menuState) {
            case MENU_STATE_PARTIAL:
            case MENU_STATE_FORCE_PARTIAL_LAYOUT:
                layoutDelegate.scrollToPosition(snapOffset);
                if (leftMenuView.getVisibility() != View.VISIBLE) {
                    leftMenuView.setVisibility(View.VISIBLE);
                }
                break;
            case MENU_STATE_FULL:
                // With false, only the position is restored; no analytics are logged.
                layoutDelegate.showLeftMenu(false);
                if (leftMenuView.getVisibility() != View.VISIBLE) {
                    leftMenuView.setVisibility(View.VISIBLE);
                }
                break;
            case MENU_STATE_RIGHT_FULL:
                layoutDelegate.showRightMenu(false);
                if (rightMenuView != null && rightMenuView.getVisibility() != View.VISIBLE) {
                    rightMenuView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        if (closePolicy == CLOSE_POLICY_OFF) {
            // The menu can't close, so keep it partially open
            layoutDelegate.scrollToPosition(snapOffset);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Positions derive from screenWidth, so they must be recomputed whenever the width
        // changes, for example on rotation.
        screenWidth = w;
        // The offset defaults to 50dp
        updateEdgePositions();

        // Reset the touch bounds
        touchMinBound = Integer.MIN_VALUE;
        touchMaxBound = Integer.MAX_VALUE;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the shadow lies on top of both the menu and the content.
        super.dispatchDraw(canvas);
        layoutDelegate.drawShadow(canvas);
    }

    private boolean isPortrait() {
        final Configuration config = getContext().getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * While a scroller runs, or when the menu can never close, touches get the default handling.
     * Otherwise ACTION_DOWN records the start point and whether it lies in the drag area. Such a
     * down while a menu is fully open, in portrait, and when SidebarUtil.isHandset holds, is taken
     * at once so onTouchEvent can close on tap. A move counts as a drag once its horizontal
     * distance beats both touch slop and the vertical distance; a vertical distance beyond slop
     * marks a scroll instead.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean interceptMotion;
        if(!currentScroller.isFinished() || closePolicy == CLOSE_POLICY_OFF) {
            interceptMotion = super.onInterceptTouchEvent(event);
        } else {
            // Shortcuts for moves: once dragging, every move is taken, while moves outside the
            // drag area or after a vertical scroll are never taken.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (horizontalDragging) {
                    return true;
                }
                if (!touchIntercepted || verticalScrolling) {
                    return false;
                }
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    resetTouchState();
                    if (swipeEnabled) {
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                    }
                    // Only touches in the drag area are tracked
                    touchIntercepted = layoutDelegate.isTouchInBezel(event);
                    if (touchIntercepted && (menuState == MENU_STATE_FULL ||
                            menuState == MENU_STATE_RIGHT_FULL) && isPortrait() &&
                            SidebarUtil.isHandset(getContext())) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (swipeEnabled && touchIntercepted) {
                        final float x = event.getX();
                        final float y = event.getY();
                        final int dy = (int) Math.abs(y - lastTouchY);
                        final int dx = (int) (x - lastTouchX);
                        final int absDx = Math.abs(dx);
                        // Example with touchSlop 24: dx 30 and dy 10 starts a drag if
                        // canStartDrag(30) agrees, while dx 10 and dy 30 marks vertical scrolling.
                        if (absDx > touchSlop && absDx > dy && layoutDelegate.canStartDrag(dx)) {
                            if (velocityTracker == null) {
                                velocityTracker = VelocityTracker.obtain();
                            }
                            velocityTracker.addMovement(event);
                            lastTouchX = x;
                            lastTouchY = y;
                            horizontalDragging = true;
                            layoutDelegate.dragBy(dx);
                            // When dragging from closed, the menu being uncovered is made visible:
                            // in left-to-right a rightward move reveals the left menu and a
                            // leftward one the right menu, and right-to-left swaps these.
                            if (layoutDelegate instanceof SidebarLayout$RightToLeftLayout) {
                                if (dx < 0 && menuState == MENU_STATE_CLOSED &&
                                        leftMenuView.getVisibility() != View.VISIBLE) {
                                    leftMenuView.setVisibility(View.VISIBLE);
                                }
                                if (dx > 0 && menuState == MENU_STATE_CLOSED &&
                                        rightMenuView != null &&
                                        rightMenuView.getVisibility() != View.VISIBLE) {
                                    rightMenuView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (dx > 0 && menuState == MENU_STATE_CLOSED &&
                                        leftMenuView.getVisibility() != View.VISIBLE) {
                                    leftMenuView.setVisibility(View.VISIBLE);
                                }
                                if (dx < 0 && menuState == MENU_STATE_CLOSED &&
                                        rightMenuView != null &&
                                        rightMenuView.getVisibility() != View.VISIBLE) {
                                    rightMenuView.setVisibility(View.VISIBLE);
                                }
                            }
                            // Dragging out of partial switches to the forced state, which
                            // onMeasure does not narrow but onLayout still places at snapOffset,
                            // so the content regains full width while it stays put.
                            if (partialOpenEnabled && menuState == MENU_STATE_PARTIAL) {
                                menuState = MENU_STATE_FORCE_PARTIAL_LAYOUT;
                            }
                            if (!inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0)) {
                                // No keyboard was hidden, so re-layout the forced partial state here
                                if (menuState == MENU_STATE_FORCE_PARTIAL_LAYOUT) {
                                    requestLayout();
                                }
                            }
                            return true;
                        } else if (dy > touchSlop) {
                            verticalScrolling = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    resetTouchState();
                    break;
                default:
                    break;
            }
            interceptMotion = super.onInterceptTouchEvent(event);
        }
        return interceptMotion;
    }

    /**
     * Runs on each down, up and cancel so no drag or scroll flag carries into the next gesture;
     * the tracker is recycled and obtained again on the next event.
     */
    void resetTouchState() {
        horizontalDragging = false;
        verticalScrolling = false;
        touchIntercepted = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        touchMinBound = Integer.MIN_VALUE;
        touchMaxBound = Integer.MAX_VALUE;
    }

    /**
     * Handles the gesture once it has been intercepted or no child took it. ACTION_DOWN is always
     * reported handled so the rest of the gesture arrives here. Moves drag by the distance since
     * the last point. Release closes a fully open menu on a tap in the drag area, or else flings
     * or snaps. A cancel settles the menu at the position for its current state.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if(this.closePolicy != CLOSE_POLICY_OFF) {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handled = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (swipeEnabled) {
                        final float x = event.getX();
                        final float dx = x - lastTouchX;
                        if (!horizontalDragging && touchIntercepted && Math.abs(dx) > touchSlop &&
                                layoutDelegate.canStartDrag((int) dx)) {
                            horizontalDragging = true;
                            lastTouchX = x;
                            layoutDelegate.dragBy((int) dx);
                        } else if (horizontalDragging) {
                            // dragTo receives the same relative distance since lastTouchX that
                            // dragBy gets on the first step, not an absolute position.
                            layoutDelegate.dragTo((int) dx);
                            lastTouchX = x;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    settleMenu();
                    resetTouchState();
                    break;
                case MotionEvent.ACTION_UP:
                    if (!horizontalDragging && touchIntercepted &&
                            (menuState == MENU_STATE_FULL || menuState == MENU_STATE_RIGHT_FULL)) {
                        // fromTap is false here, so this tap-to-close is logged with the PAN
                        // action.
                        layoutDelegate.closeMenu(false, false);
                    } else if (swipeEnabled) {
                        // Velocity is in pixels per second and capped at maxFlingVelocity; with
                        // minFlingVelocity 150, for example, a reading of 1200 flings and 100
                        // snaps.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        int xVelocity = (int) velocityTracker.getXVelocity();

                        if (Math.abs(xVelocity) > minFlingVelocity) {
                            layoutDelegate.flingTo(xVelocity);
                        } else {
                            layoutDelegate.snapToNearest();
                        }
                    }
                    resetTouchState();
                    break;
                default:
                    break;

            }
            handled = handled || super.onTouchEvent(event);
        }
        return handled;
    }

    public int getMenuStatus() {
        return menuState;
    }

    /*
     *  Cover method, allow sidebar user to change menu opening interpolator
     */
    public void setOpenInterpolator(Interpolator openInterpolator) {
        // currentScroller keeps referring to the old scroller until the next open selects
        // openScroller again.
        openScroller = new Scroller(getContext(), openInterpolator);
    }

    /*
     *  Cover method, allow sidebar user to change menu closing interpolator
     */
    public void setCloseInterpolator(Interpolator closeInterpolator) {
        closeScroller = new Scroller(getContext(), closeInterpolator);
    }

    /*
     *  Cover method, allow sidebar user to change menu opening/closing duration
     */
    public void setAnimationDuration(int durationInMS){
        // Affects later full opens and closes; partial opens use partialAnimationDuration instead.
        animationDuration = durationInMS;
    }
    
    @Override
    public void computeScroll() {
        layoutDelegate.advanceScroll();
    }

    /**
     * Moves without animation to the position matching menuState; every state other than full-left
     * and partial is treated as closed, including MENU_STATE_RIGHT_FULL.
     */
    private void settleMenu() {
        if (menuState == MENU_STATE_FULL) {
            layoutDelegate.showLeftMenu(true);
        } else if (menuState == MENU_STATE_PARTIAL) {
            layoutDelegate.autoRevealPartialLeft();
        } else {
            layoutDelegate.hideMenu();
        }
    }

    public void setOnOpenedListener(OnOpenedListener onOpenedListener){
        this.openedListener = onOpenedListener;
    }
    public void setOnClosedListener(OnClosedListener onClosedListener){
        this.closedListener = onClosedListener;
    }

    /**
     * Once a decorator is stored, later listeners are handed to it through setWrapped rather than
     * replacing it. Before that, only a decorator is accepted and any other listener is not kept.
     */
    public void setDrawerListener(DrawerLayout.DrawerListener listener) {
        if (drawerListenerDecorator != null) {
            drawerListenerDecorator.setWrapped(listener);
        } else if (listener instanceof SidebarDrawerLayout$DrawerListenerDecorator) {
            drawerListenerDecorator = (SidebarDrawerLayout$DrawerListenerDecorator) listener;
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only menuState is saved; onLayout turns it back into a content offset after restore.
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.menuState = menuState;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState)state;
        super.onRestoreInstanceState(ss.getSuperState());
        menuState = ss.menuState;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Gives both menus the window insets as padding, with left and right added to this view's
        // own padding; the content frame gets the default handling.
        if (leftMenuView != null) {
            final int leftPad = getPaddingLeft() + insets.left;
            final int rightPad = getPaddingRight() + insets.right;
            final int topPad = insets.top;
            final int bottomPad = insets.bottom;
            leftMenuView.setPadding(leftPad, topPad, rightPad, bottomPad);
            if (rightMenuView != null) {
                rightMenuView.setPadding(leftPad, topPad, rightPad, bottomPad);
            }
        }

        return super.fitSystemWindows(insets);
    }

    /**
     * Inserts the view at index 1, after the left menu and before the content frame, so it lies
     * beneath the content. It stays INVISIBLE until a drag or an open reveals it. The argument
     * must be non-null.
     */
    public void setRightMenuView(View rightMenuView) {
        if (this.rightMenuView != null) {
            removeView(this.rightMenuView);
        }
        this.rightMenuView = rightMenuView;
        this.rightMenuView.setVisibility(View.INVISIBLE);

        addView(this.rightMenuView, 1);
    }

    /**
     * Acts only under CLOSE_POLICY_WITHIN_BOUNDS or when SidebarUtil.isHandset holds. LEFT acts
     * only while a menu is not closed, and RIGHT acts whenever a right menu exists; both paths
     * call the delegate, which closes the menu.
     */
    @Override
    public void toggleMenu(int side) {
        if (closePolicy == CLOSE_POLICY_OFF) {
            return;
        }
        if (closePolicy == CLOSE_POLICY_WITHIN_BOUNDS
                || SidebarUtil.isHandset(getContext())) {
            if (side == Gravity.LEFT && leftMenuView != null && menuState != MENU_STATE_CLOSED) {
                layoutDelegate.toggleMenu();
            } else if (side == Gravity.RIGHT && rightMenuView != null) {
                layoutDelegate.toggleMenu();
            }
        }
    }

    /**
     * Resolving against LAYOUT_DIRECTION_LTR maps START to LEFT and END to RIGHT even when the
     * right-to-left delegate is active.
     */
    @Override
    public void closeSidebar(int gravity) {
        // The menu passes Gravity.START; toggleMenu compares with LEFT and RIGHT
        toggleMenu(Gravity.getAbsoluteGravity(gravity, View.LAYOUT_DIRECTION_LTR));
    }

    public void setTrackingEnabled(boolean tracking){
        Analytics.getInstance().setTrackingEnabled(tracking);
    }

    public void setRightMenuEnabled(boolean rightMenuEnabled) {
        this.rightMenuEnabled = rightMenuEnabled;
    }

    /**
     * Opens without animation. RIGHT is honoured only when rightMenuEnabled is set, and other
     * gravity values do nothing.
     */
    public void setMenuOpened(int side){
        if (side == Gravity.LEFT) {
            layoutDelegate.showLeftMenu(true);
            if (leftMenuView.getVisibility() != View.VISIBLE) {
                leftMenuView.setVisibility(View.VISIBLE);
            }
        } else if (side == Gravity.RIGHT && rightMenuEnabled) {
            layoutDelegate.showRightMenu(true);
            if (rightMenuView != null && rightMenuView.getVisibility() != View.VISIBLE) {
                rightMenuView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setMenuClosed(int side){
        // side is ignored
        layoutDelegate.hideMenu();
    }

    ContentFrameLayout getContentView() {
        return contentView;
    }

    View getLeftMenuView() {
        return leftMenuView;
    }


    View getRightMenuView() {
        return rightMenuView;
    }

    /**
     * Return the destination associated with the given menu state.
     *
     * @param menuState the current menu state
     * @return the corresponding analytics dest
     */
    final Analytics.Dest destForMenu(int menuState) {
        // The closed state and any unknown state map to CUSTOM, the same as the right menu.
        switch (menuState) {
            case SidebarLayout.MENU_STATE_PARTIAL:
            case SidebarLayout.MENU_STATE_FULL:
            case SidebarLayout.MENU_STATE_FORCE_PARTIAL_LAYOUT:
                return Analytics.Dest.NAVIGATION_SIDEBAR;
            case SidebarLayout.MENU_STATE_RIGHT_FULL:
            default:
                return Analytics.Dest.CUSTOM;
        }
    }

    /**
     * The sliding frame that holds every child of a SidebarLayout except the left menu.
     */
    static class ContentFrameLayout extends FrameLayout {

        ContentFrameLayout(Context context) {
            super(context);
        }
    }

    public abstract interface OnOpenedListener
    {
      public abstract void onOpened(int menuState);
    }

    public abstract interface OnClosedListener
    {
      public abstract void onClosed();
    }

    /**
     * Saved state of a SidebarLayout: the menu state, from which onLayout restores the position.
     */
    static class SavedState extends View.BaseSavedState {

        int menuState;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads menuState after the superclass state, the same order in which writeToParcel writes
         * them.
         */
        private SavedState(Parcel in) {
            super(in);
            menuState = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(menuState);
        }

        /**
         * Required by Parcelable so the framework can rebuild a SavedState from a parcel on
         * restore.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
