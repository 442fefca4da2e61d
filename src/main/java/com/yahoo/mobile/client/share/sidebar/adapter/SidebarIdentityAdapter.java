/*
 * Feeds a list with a fixed two rows built from three parallel arrays (row id, title string,
 * icon), each picked by the same position. getItemId hands back the row's resource id rather than
 * its position, so a click handler can tell manage from sign out by id.
 */
package com.yahoo.mobile.client.share.sidebar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yahoo.mobile.client.share.sidebar.R;

/**
 * The rows of the identity popup: manage accounts and sign out.
 */
public class SidebarIdentityAdapter extends BaseAdapter {

    /**
     * The three arrays are read with the same index and must keep the same length and order;
     * getCount uses only this array's length, so a shorter title or icon array would throw on its
     * last row.
     */
    private static final int[] IDS = {
            R.id.sidebar_item_identity_popup_manage, R.id.sidebar_item_identity_popup_signout
    };
    private static final int[] TITLES = {
            R.string.sidebar_identity_manage_accounts, R.string.sidebar_identity_sign_out
    };
    private static final int[] ICONS = {
            R.drawable.sidebar_identity_icon_manage_light, R.drawable.sidebar_identity_icon_signout_light
    };

    private final Context context;

    public SidebarIdentityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return IDS.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the resolved title text, not its resource id.
        return context.getString(TITLES[position]);
    }

    @Override
    public long getItemId(int position) {
        return IDS[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its title and icon are overwritten.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.sidebar_identity_popup_one_row, parent, false);
        ((TextView) row.findViewById(R.id.menu_title)).setText(TITLES[position]);
        ((ImageView) row.findViewById(R.id.menu_icon)).setImageResource(ICONS[position]);
        return row;
    }
}
