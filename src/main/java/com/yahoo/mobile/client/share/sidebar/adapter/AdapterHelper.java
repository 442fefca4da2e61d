package com.yahoo.mobile.client.share.sidebar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.yahoo.mobile.client.share.sidebar.OnMenuItemAccessoryClickListener;
import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.util.Util;

import java.util.List;

/**
 * Fills the views of an item row.
 */
public final class AdapterHelper {

    private AdapterHelper() {
    }

    /**
     * Sets the title and icon, shows the accessory icon of an expandable item, and empties and
     * hides the row's expandable containers.
     *
     * @param listRow true for a row of the menu list, false for a row laid out by an animation
     * @param accessoryListener called when the accessory icon is clicked, or null
     */
    public static void populateItemView(Context context, final SidebarMenuItem item, View row, boolean listRow,
            final OnMenuItemAccessoryClickListener accessoryListener) {
        TextView title = (TextView) row.findViewById(R.id.menu_title);
        if (title != null) {
            if (item.getItemId() == R.id.sidebar_item_show_more) {
                title.setText(R.string.sidebar_show_more);
            } else if (item.getItemId() == R.id.sidebar_item_show_less) {
                title.setText(R.string.sidebar_show_less);
            } else {
                title.setText(item.getTitle());
            }
        }

        ImageView icon = (ImageView) row.findViewById(R.id.menu_icon);
        if (icon != null) {
            icon.setImageDrawable(item.getIcon());
            icon.setVisibility(item.getIcon() != null ? View.VISIBLE : View.GONE);
        }

        View accessory = row.findViewById(R.id.accessory_icon);
        if (accessory != null) {
            boolean expandable = listRow && item.isExpandable() && !Util.isEmpty(item.getSubItems());
            accessory.setVisibility(expandable ? View.VISIBLE : View.GONE);
            accessory.setRotation(0);
            if (expandable && accessoryListener != null) {
                accessory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        accessoryListener.onMenuItemAccessoryClick(item, v);
                    }
                });
            }
        }

        for (int id : new int[] {
                R.id.sidebar_item_expandable_top, R.id.sidebar_item_expandable_bottom
        }) {
            ViewGroup container = (ViewGroup) row.findViewById(id);
            if (container != null) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
                container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
    }

    /**
     * @return an adapter showing the items in rows of the given layout, filled by populateItemView
     */
    public static ListAdapter createItemAdapter(final LayoutInflater inflater, final int layout,
            List<SidebarMenuItem> items) {
        return new ArrayAdapter<SidebarMenuItem>(inflater.getContext(), 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView : inflater.inflate(layout, parent, false);
                populateItemView(getContext(), getItem(position), row, false, null);
                return row;
            }
        };
    }
}
