/*
 * Turns the menu's flat list of nodes into list rows, asking the menu for the node at each
 * position. getItemViewType picks one of five row types, or takes a row out of recycling when a
 * host adapter or a custom layout draws it, and getView dispatches on that type to the header,
 * identity or item builder. Item rows are filled by the shared helper, and an item carrying a
 * pending animator has it taken off and run once on its row. The accessory listener is read when a
 * row is filled, the section edit listener only when its button is clicked.
 */
package com.yahoo.mobile.client.share.sidebar.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yahoo.mobile.client.share.sidebar.MenuItemAdapter;
import com.yahoo.mobile.client.share.sidebar.OnMenuItemAccessoryClickListener;
import com.yahoo.mobile.client.share.sidebar.OnSectionEditListener;
import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarIdentity;
import com.yahoo.mobile.client.share.sidebar.SidebarMenu;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuSection;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuSectionHeader;
import com.yahoo.mobile.client.share.sidebar.SidebarNode;
import com.yahoo.mobile.client.share.sidebar.anim.BaseNodeViewAnimator;
import com.yahoo.mobile.client.share.sidebar.gui.IdentityPopup;
import com.yahoo.mobile.client.share.sidebar.gui.SidebarMenuView;

/**
 * The rows of the menu list: identity, items (with their expanded sub-items), section headers.
 * Items with an adapter of the host registered for their id are drawn by it.
 */
public class SidebarMenuAdapter extends BaseAdapter {

    /**
     * The list receives these as view types, so they must stay within 0 to getViewTypeCount() - 1;
     * a new type means raising the count of 5 too. Nodes return one of them from getViewType, with
     * TYPE_ITEM as the default.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_IDENTITY = 1;
    private static final int TYPE_SECTION_HEADER = 2;
    private static final int TYPE_SUB_ITEM = 3;
    private static final int TYPE_IDENTITY_TWO_ROWS = 4;

    private final Context context;
    private final LayoutInflater inflater;
    private final SidebarMenu menu;
    /**
     * Keyed by item id; an item with an entry here is drawn entirely by that host adapter.
     */
    private final SparseArray<MenuItemAdapter> adapters;
    private OnMenuItemAccessoryClickListener accessoryClickListener;
    private OnSectionEditListener sectionEditListener;

    public SidebarMenuAdapter(Context context, LayoutInflater inflater, SidebarMenu menu,
            SparseArray<MenuItemAdapter> adapters) {
        this.context = context;
        this.inflater = inflater;
        this.menu = menu;
        this.adapters = adapters;
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public void setOnMenuItemAccessoryClickListener(OnMenuItemAccessoryClickListener listener) {
        accessoryClickListener = listener;
    }

    public void setOnSectionEditListener(OnSectionEditListener listener) {
        sectionEditListener = listener;
    }

    @Override
    public int getCount() {
        return menu.getItemCount();
    }

    public SidebarNode getNode(int position) {
        return menu.getItem(position);
    }

    @Override
    public Object getItem(int position) {
        return getNode(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row, not the node, when the menu
        // changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Covers every type getItemViewType returns apart from ITEM_VIEW_TYPE_IGNORE, i.e. the
        // five TYPE_ constants.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        SidebarNode node = getNode(position);
        // A custom layout id of -1 means none. Returning the ignore type keeps these rows out of
        // the recycler, so a row built by a host adapter or from a custom layout is never handed
        // to another position.
        if (node instanceof SidebarMenuItem && (adapters.get(node.getId()) != null
                || ((SidebarMenuItem) node).getCustomLayoutId() != -1)) {
            // The host's rows are not recycled
            return AdapterView.ITEM_VIEW_TYPE_IGNORE;
        }
        // Any other node chooses its own type, and a plain item gets TYPE_ITEM.
        return node.getViewType(position, TYPE_ITEM);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SidebarNode node = getNode(position);
        int type = getItemViewType(position);
        if (type == TYPE_SECTION_HEADER) {
            // The cast holds only while TYPE_SECTION_HEADER comes from header nodes.
            return getHeaderView(((SidebarMenuSectionHeader) node).getSection(), convertView, parent);
        }
        if (type == TYPE_IDENTITY || type == TYPE_IDENTITY_TWO_ROWS) {
            return getIdentityView((SidebarIdentity) node, type, convertView, parent);
        }

        // Every type left over here (item, sub-item or ignored) must belong to a SidebarMenuItem,
        // or this cast throws ClassCastException.
        SidebarMenuItem item = (SidebarMenuItem) node;
        MenuItemAdapter custom = adapters.get(item.getId());
        if (custom != null) {
            // The host adapter builds the row itself and is not given the convertView.
            return custom.getView(item, parent, inflater);
        }
        View row = convertView;
        if (row == null) {
            // A custom layout comes first, then the sub-item layout for TYPE_SUB_ITEM, else the
            // plain item row. A recycled row is kept as it is, which works because the list hands
            // back only views of the same type.
            int layout = item.getCustomLayoutId() != -1 ? item.getCustomLayoutId()
                    : type == TYPE_SUB_ITEM ? R.layout.sidebar_expandable_subitem : R.layout.sidebar_menu_item;
            row = inflater.inflate(layout, parent, false);
        }
        // Passing true as listRow lets the accessory icon show on an expandable item that has
        // sub-items.
        AdapterHelper.populateItemView(context, item, row, true, accessoryClickListener);

        BaseNodeViewAnimator<?> animator = item.getViewAnimator();
        // The animator is cleared before it runs, so that the next getView for this item, after a
        // scroll or a data change, does not start it again.
        if (animator != null) {
            item.setViewAnimator(null);
            animator.animate(row);
        }
        return row;
    }

    private View getHeaderView(final SidebarMenuSection section, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : inflater.inflate(R.layout.sidebar_menu_section_header, parent, false);
        ((TextView) row.findViewById(R.id.section_title)).setText(section.getTitle());
        View edit = row.findViewById(R.id.sidebar_item_l1_edit);
        // The listener is set even while the button is hidden; sectionEditListener is read on each
        // click, so one set after the row was built still gets the call.
        edit.setVisibility(section.isEditable() ? View.VISIBLE : View.GONE);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sectionEditListener != null) {
                    sectionEditListener.onSectionEdit(section);
                }
            }
        });
        return row;
    }

    private View getIdentityView(SidebarIdentity identity, int type, View convertView, ViewGroup parent) {
        // The two identity types are separate view types, so a recycled view always has the layout
        // of the right row count.
        final View row = convertView != null ? convertView : inflater.inflate(
                type == TYPE_IDENTITY ? R.layout.sidebar_identity_one_row : R.layout.sidebar_identity_two_row,
                parent, false);
        ((TextView) row.findViewById(R.id.identity_title)).setText(identity.getTitle());
        TextView subtitle = (TextView) row.findViewById(R.id.identity_subtitle);
        // The subtitle view is looked up and filled only if the inflated layout has one.
        if (subtitle != null) {
            subtitle.setText(identity.getSubtitle());
        }
        ImageView icon = (ImageView) row.findViewById(R.id.identity_icon);
        // A drawable comes first, then a positive resource id; otherwise the icon is cleared, so a
        // recycled row does not keep the previous identity's picture.
        if (identity.getIconDrawable() != null) {
            icon.setImageDrawable(identity.getIconDrawable());
        } else if (identity.getShownIconResId() > 0) {
            icon.setImageResource(identity.getShownIconResId());
        } else {
            icon.setImageDrawable(null);
        }

        // The drop down shows the identity popup of the menu view holding the list
        View dropdown = row.findViewById(R.id.identity_dropdown);
        dropdown.setVisibility(identity.isSignedIn() ? View.VISIBLE : View.GONE);
        dropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks up the ancestors to the nearest SidebarMenuView and stops there, popup or
                // not; if none is found the click does nothing.
                for (ViewParent p = row.getParent(); p != null; p = p.getParent()) {
                    if (p instanceof SidebarMenuView) {
                        SidebarMenuView menuView = (SidebarMenuView) p;
                        IdentityPopup popup = menuView.getIdentityDropDown();
                        if (popup != null) {
                            // The popup takes the row's width so that it drops down flush under
                            // it; the dimmer is synced only after the popup is shown.
                            popup.setWidth(row.getWidth());
                            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            popup.showAsDropDown(row);
                            menuView.syncDimmerWithPopup();
                        }
                        return;
                    }
                }
            }
        });
        return row;
    }
}
