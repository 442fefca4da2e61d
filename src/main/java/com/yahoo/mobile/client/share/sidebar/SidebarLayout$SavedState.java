package com.yahoo.mobile.client.share.sidebar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved state of a SidebarLayout: the menu state, from which onLayout restores the position.
 */
class SidebarLayout$SavedState extends View.BaseSavedState {

    int menuState;

    SidebarLayout$SavedState(Parcelable superState) {
        super(superState);
    }

    private SidebarLayout$SavedState(Parcel in) {
        super(in);
        menuState = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(menuState);
    }

    public static final Parcelable.Creator<SidebarLayout$SavedState> CREATOR =
            new Parcelable.Creator<SidebarLayout$SavedState>() {
                @Override
                public SidebarLayout$SavedState createFromParcel(Parcel in) {
                    return new SidebarLayout$SavedState(in);
                }

                @Override
                public SidebarLayout$SavedState[] newArray(int size) {
                    return new SidebarLayout$SavedState[size];
                }
            };
}
