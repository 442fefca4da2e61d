/*
 * A popup window that shows a list, inflated from a layout and filled by a SidebarIdentityAdapter,
 * for the context of the sidebar menu view it is built from.
 */
package com.yahoo.mobile.client.share.sidebar.gui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.adapter.SidebarIdentityAdapter;

public class IdentityPopup extends PopupWindow {

    private final SidebarMenuView menuView;
    private final ListView identityList;

    public IdentityPopup(SidebarMenuView menuView) {
        super(menuView.getContext());
        this.menuView = menuView;

        // Inflated with a null root, so the list is the popup's whole content and has no parent
        // until setContentView adopts it.
        identityList = (ListView) LayoutInflater.from(menuView.getContext())
                .inflate(R.layout.sidebar_identity_popup_list, null);

        this.setContentView(identityList);

        identityList.setAdapter(new SidebarIdentityAdapter(menuView.getContext()));
        // A background drawable is set even though it is transparent, so that together with
        // outside-touchable and focusable the popup can be dismissed by touches outside it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);

    }

}
