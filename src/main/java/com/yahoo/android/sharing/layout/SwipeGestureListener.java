/*
 * Slides the dialog's provider row out on an upward fling over the list and back on a downward
 * one, remembering which state it left.
 */
package com.yahoo.android.sharing.layout;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ShareDialogLayout dialog;
    /**
     * True while the row is slid out, so repeated flings in one direction animate only once.
     */
    boolean hidden = false;
    boolean flingAllowed = true;

    SwipeGestureListener(ShareDialogLayout aDialog) {
        dialog = aDialog;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings with a missing event, or while the dialog has swiping turned off, are ignored.
        if (e1 == null || e2 == null || !dialog.flingEnabled) {
            return false;
        }

        // Y grows downward, so with a threshold of 40 a fling from y 500 to 440 moves 60 pixels up
        // and counts as upward.
        if (e1.getY() - e2.getY() > dialog.flingThreshold) { // upward swipe
            if (!hidden) {
                dialog.slideOutView(dialog.actionLayer);
                hidden = true;
            }
        } else if (e2.getY() - e1.getY() > dialog.flingThreshold) { // downward swipe
            if (hidden) {
                dialog.slideInView(dialog.actionLayer);
                hidden = false;
            }
        }
        return false;
    }
}
