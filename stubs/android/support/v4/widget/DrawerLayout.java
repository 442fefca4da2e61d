/*
 * Stand-in for android.support.v4.widget.DrawerLayout, which the support library the build uses
 * (support-v4 r7) does not have. Only the listener interface that the sidebar hands on is here.
 */
package android.support.v4.widget;

import android.view.View;

public class DrawerLayout {

    /**
     * Told when a drawer opens or closes.
     */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
