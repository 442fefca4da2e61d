/*
 * Tests SidebarLayout through touch events and direct calls. A layout is either taken from
 * MainActivity's real layout or mounted alone in a bare Activity from built attributes. Each
 * layout gets listeners that log opened states and closes into events, which tests compare as
 * strings. swipe and tap post timed MotionEvents, then frames() runs the looper and draws the
 * window so animations finish before any assert. assertClosed checks the state, the content
 * position and the menu visibility together.
 */
package com.yahoo.mobile.client.share.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.yahoo.a.a.v;
import com.yahoo.mobile.client.android.screen.MainActivity;
import com.yahoo.mobile.client.android.screen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SidebarLayoutTest {

    /**
     * Shared by launch and mount; it starts empty in every test because JUnit builds a new
     * instance per test.
     */
    private final List<Integer> events = new ArrayList<Integer>();

    private SidebarLayout launch(ActivityController<MainActivity> controller) {
        // The sidebar declared in MainActivity's layout.
        SidebarLayout layout = controller.get().findViewById(R.id.sidebared_layout);
        return watch(layout);
    }

    /** Records onOpened(state) as state and onClosed as -1. */
    private SidebarLayout watch(SidebarLayout layout) {
        layout.setOnOpenedListener(new SidebarLayout.OnOpenedListener() {
            @Override
            public void onOpened(int state) {
                events.add(state);
            }
        });
        layout.setOnClosedListener(new SidebarLayout.OnClosedListener() {
            @Override
            public void onClosed() {
                events.add(-1);
            }
        });
        return layout;
    }

    /** Lets the animations run: frames of 16ms, each drawn as the window would draw it. */
    private static void frames(View view) {
        View root = view.getRootView();
        // The bitmap matches the root's size; 40 frames of 16 ms advance the clock 640 ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    /** A horizontal swipe in steps of 10px, each 10ms apart, or 300ms when slow. */
    private static void swipe(View view, int fromX, int toX, boolean fast) {
        long t = SystemClock.uptimeMillis();
        // Moves are exactly 10px, so fromX and toX must differ by a multiple of 10 or the loop
        // never meets toX. For example, 4 to 144 takes 14 moves at 10 ms, about 1000 px/s, or 300
        // ms each when slow, about 33 px/s.
        int step = toX > fromX ? 10 : -10;
        int x = fromX;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
        while (x != toX) {
            x += step;
            t += fast ? 10 : 300;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        // The UP comes 10 ms after the last move, at the final x.
        t += 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 200, 0));
        frames(view);
    }

    private static void tap(View view, int x) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
        // A DOWN and an UP at the same x, 50 ms apart, with no moves between them.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 200, 0));
        frames(view);
    }

    private static void assertClosed(SidebarLayout layout) {
        assertEquals(SidebarLayout.MENU_STATE_CLOSED, layout.getMenuStatus());
        assertEquals(0, layout.getContentView().getLeft());
        assertEquals(View.GONE, layout.getLeftMenuView().getVisibility());
    }

    /** A layout built as the inflater builds it, from the given attributes, shown in an activity. */
    private SidebarLayout mount(AttributeSet attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Null attrs uses the code-only constructor, so the layout gets the defaults of one built
        // in code.
        SidebarLayout layout = attrs == null ? new SidebarLayout(activity) : new SidebarLayout(activity, attrs);
        layout.addView(new FrameLayout(activity));
        layout.addView(new FrameLayout(activity));
        // The children are added before onFinishInflate, the order the inflater keeps.
        layout.onFinishInflate();
        activity.setContentView(layout);
        // Runs the posted layout pass so the layout has a size before tests read widths.
        ShadowLooper.idleMainLooper();
        return watch(layout);
    }

    @Test
    public void launcherOpensFromTheBezelAndCloses() {
        SidebarLayout layout = launch(Robolectric.buildActivity(MainActivity.class).setup());
        assertClosed(layout);
        // menuWidth is read while the menu is closed, and later opens are checked against it.
        int menuWidth = layout.menuWidth;
        // Clearing the records lets the first entry after the open be checked.
        v.d().records.clear();
        final List<View> opened = new ArrayList<View>();
        layout.setDrawerListener(new SidebarDrawerLayout$DrawerListenerDecorator());
        layout.setDrawerListener(new DrawerLayout.DrawerListener() {
            public void onDrawerOpened(View drawerView) {
                opened.add(drawerView);
            }

            public void onDrawerClosed(View drawerView) {
            }
        });

        // outside the bezel, or towards a right menu that is not there, nothing moves
        swipe(layout, 160, 300, true);
        assertClosed(layout);
        swipe(layout, 300, 160, true);
        assertClosed(layout);
        // Clearing here means only the opens and closes below are compared at the end.
        events.clear();

        // A fast swipe starting 4px from the left edge opens the left menu fully, shifting the
        // content right by menuWidth.
        swipe(layout, 4, 144, true);
        assertEquals(SidebarLayout.MENU_STATE_FULL, layout.getMenuStatus());
        assertEquals(menuWidth, layout.getContentView().getLeft());
        assertEquals(View.VISIBLE, layout.getLeftMenuView().getVisibility());
        assertEquals("sbsdk_open", v.d().records.get(0).name);
        assertEquals(layout.getLeftMenuView(), opened.get(0));

        // A tap on the content, 20px right of the open menu, closes it.
        tap(layout, menuWidth + 20);
        assertClosed(layout);

        layout.setMenuOpened(Gravity.LEFT);
        assertEquals(menuWidth, layout.getContentView().getLeft());
        layout.setMenuClosed(Gravity.LEFT);
        assertClosed(layout);

        // the menu closes the sidebar with Gravity.START
        layout.setMenuOpened(Gravity.LEFT);
        layout.closeSidebar(Gravity.START);
        frames(layout);
        assertClosed(layout);

        layout.setMenuOpened(Gravity.LEFT);
        // Dragging the open content 100px to the left closes it.
        swipe(layout, menuWidth + 100, menuWidth, true);
        assertClosed(layout);
        // Four opens, each reported as state 2, alternate with four closes reported as -1. The
        // pairs are swipe and tap, setMenuOpened and setMenuClosed, setMenuOpened and
        // closeSidebar, and setMenuOpened and the closing swipe.
        assertEquals("[2, -1, 2, -1, 2, -1, 2, -1]", events.toString());
    }

    @Test
    public void launcherRightMenuOpensOnlyWhenEnabled() {
        SidebarLayout layout = launch(Robolectric.buildActivity(MainActivity.class).setup());
        View right = new FrameLayout(layout.getContext());
        layout.setRightMenuView(right);
        // With a right menu set but not enabled, opening it does nothing.
        layout.setMenuOpened(Gravity.RIGHT);
        assertEquals(SidebarLayout.MENU_STATE_CLOSED, layout.getMenuStatus());

        layout.setRightMenuEnabled(true);
        layout.setMenuOpened(Gravity.RIGHT);
        ShadowLooper.idleMainLooper();
        // Once enabled, the right menu opens fully: the content shifts left by menuWidth and
        // events gets 4.
        assertEquals(SidebarLayout.MENU_STATE_RIGHT_FULL, layout.getMenuStatus());
        assertEquals(-layout.menuWidth, layout.getContentView().getLeft());
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("[4]", events.toString());
    }

    @Test
    public void launcherKeepsTheOpenMenuWhenRecreated() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        launch(controller).setMenuOpened(Gravity.LEFT);
        // recreate replaces the activity, so launch must look the layout up again; the open state
        // has to come back through saved state.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        SidebarLayout layout = launch(controller);
        assertEquals(SidebarLayout.MENU_STATE_FULL, layout.getMenuStatus());
        assertEquals(layout.menuWidth, layout.getContentView().getLeft());
        assertEquals(View.VISIBLE, layout.getLeftMenuView().getVisibility());
    }

    @Test
    @Config(qualifiers = "ar")
    public void launcherIsMirroredInAnRtlLocale() {
        SidebarLayout layout = launch(Robolectric.buildActivity(MainActivity.class).setup());
        int width = layout.getWidth();
        // In RTL the closed content reaches the right edge, and a swipe from the left edge leaves
        // it there.
        assertEquals(width, layout.getContentView().getRight());
        swipe(layout, 5, 105, true);
        assertEquals(width, layout.getContentView().getRight());
        events.clear();

        // A leftward swipe from the right edge opens the left menu mirrored: the menu takes the
        // last menuWidth pixels and the content's right edge moves in by menuWidth.
        swipe(layout, width - 5, width - 105, true);
        assertEquals(SidebarLayout.MENU_STATE_FULL, layout.getMenuStatus());
        assertEquals(width - layout.menuWidth, layout.getContentView().getRight());
        assertEquals(width - layout.menuWidth, layout.getLeftMenuView().getLeft());
        assertEquals(width, layout.getLeftMenuView().getRight());
        assertEquals("[2]", events.toString());
    }

    @Test
    @Config(qualifiers = "ar")
    public void rtlRightMenuSnapsOpenPastHalfway() {
        SidebarLayout layout = launch(Robolectric.buildActivity(MainActivity.class).setup());
        layout.setRightMenuView(new FrameLayout(layout.getContext()));
        layout.setRightMenuEnabled(true);
        // dragged past halfway, then let go with no fling
        long t = SystemClock.uptimeMillis();
        // Moves run from 15 to menuWidth in 10px steps and no UP follows, so snapToNearest decides
        // from the position alone.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 200, 0));
        for (int x = 15; x <= layout.menuWidth; x += 10) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        layout.layoutDelegate.snapToNearest();
        frames(layout);
        assertEquals(SidebarLayout.MENU_STATE_RIGHT_FULL, layout.getMenuStatus());
        // The content's left edge ends at menuWidth, on the opposite side from the LTR right menu.
        assertEquals(layout.menuWidth, layout.getContentView().getLeft());
    }

    @Test
    public void rtlNeedsTheAppsRtlSupport() {
        // layoutDirection=rtl is set on the view itself.
        AttributeSet rtl = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layoutDirection, "rtl").build();
        SidebarLayout layout = mount(rtl);
        layout.setMenuOpened(Gravity.LEFT);
        assertEquals(layout.getWidth() - layout.menuWidth, layout.getContentView().getRight());

        // After FLAG_SUPPORTS_RTL is cleared on the app, the same attribute has no effect and the
        // menu opens from the left.
        layout.getContext().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_SUPPORTS_RTL;
        layout = mount(rtl);
        layout.setMenuOpened(Gravity.LEFT);
        assertEquals(layout.menuWidth, layout.getContentView().getLeft());
    }

    @Test
    public void partialOpenRestsAt50dpWithNarrowedContent() {
        // closePolicy 4 combined with partialOpenEnabled lets a short slow swipe stop part way.
        SidebarLayout layout = mount(Robolectric.buildAttributeSet()
                .addAttribute(com.yahoo.mobile.client.share.sidebar.R.attr.closePolicy, "4")
                .addAttribute(com.yahoo.mobile.client.share.sidebar.R.attr.partialOpenEnabled, "true")
                .build());
        int width = layout.getWidth();
        // A slow 50px drag: five 10px moves, 300 ms apart.
        swipe(layout, 5, 55, false);
        assertEquals(SidebarLayout.MENU_STATE_PARTIAL, layout.getMenuStatus());
        // Another looper pass lays out the narrowed content before its width is read.
        ShadowLooper.idleMainLooper();
        // At Robolectric's default density of 1, 50dp is 50px.
        assertEquals(50, layout.getContentView().getLeft());
        assertEquals(width - 50, layout.getContentView().getWidth());
        assertEquals("[1]", events.toString());
    }

    @Test
    public void closePolicyRules() {
        // built in code: within bounds
        SidebarLayout plain = mount(null);
        plain.setMenuOpened(Gravity.LEFT);
        assertEquals(plain.menuWidth, plain.getContentView().getLeft());
        // multi-step always opens partly; always-partial only with partialOpenEnabled
        assertTrue(mount(policy("2")).partialOpenEnabled);
        SidebarLayout layout = mount(policy("4"));
        // Policy 4 on its own leaves partialOpenEnabled off, so the same slow swipe falls back to
        // closed.
        assertFalse(layout.partialOpenEnabled);
        swipe(layout, 5, 55, false);
        assertClosed(layout);
        // out of range falls back to within-bounds
        assertEquals(SidebarLayout.CLOSE_POLICY_WITHIN_BOUNDS, mount(policy("7")).closePolicy);
        // off: pinned at 50dp, menu shown, touch not taken
        layout = mount(policy("3"));
        // Policy 3 pins the content at 50 from mount and shows the menu, and even a fast 200px
        // swipe moves nothing.
        assertEquals(50, layout.getContentView().getLeft());
        assertEquals(View.VISIBLE, layout.getLeftMenuView().getVisibility());
        swipe(layout, 5, 205, true);
        assertEquals(50, layout.getContentView().getLeft());
    }

    private static AttributeSet policy(String value) {
        // Builds attributes with only closePolicy, set to the given string.
        return Robolectric.buildAttributeSet()
                .addAttribute(com.yahoo.mobile.client.share.sidebar.R.attr.closePolicy, value).build();
    }
}
