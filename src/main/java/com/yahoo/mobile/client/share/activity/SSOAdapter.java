package com.yahoo.mobile.client.share.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.yahoo.mobile.client.android.libs.account.R;
import com.yahoo.mobile.client.share.account.IAccount;
import com.yahoo.mobile.client.share.accountmanager.AccountUtils;
import com.yahoo.mobile.client.share.accountmanager.ImageLoader;
import com.yahoo.mobile.client.share.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Set;

/**
 * this adapter is used by listview and listview only, so we only needs to maintain one same list
 * It supports two modes, normal mode and selection mode. In selection mode, a user can check multiple
 * accounts(checkbox).
 * This adapter contains Observerable so its users can get notification
 */

public class SSOAdapter extends BaseAdapter {
    private final List<SSOItem> items = new ArrayList<SSOItem>();
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;
    private int roundCornerRadius;
    boolean selectionMode;
    final Set<SSOItem> selectedItems = new HashSet<SSOItem>();
    /**
     * Selection rule: selectedItems stays empty whenever selectionMode is false, because
     * exitSelectionMode clears it and every method that adds checks or sets the mode first.
     */
    final Observable selectionObservable = new SelectionObservable(this);


    /**
     * Creates SSOAdapter which keeps track of account selection.
     */
    public SSOAdapter(Context context, List<IAccount> accounts, final LayoutInflater inflater,
            final ImageLoader imageLoader) {
        // List order is kept, so the first account passed in is the one drawn as the active card.
        for(IAccount acc : accounts)
            items.add(new SSOItem(acc));
        this.imageLoader = imageLoader;
        roundCornerRadius = context.getApplicationContext().getResources()
                .getInteger(R.integer.account_sso_image_round_corner_radius);
        this.inflater = inflater;
    }

    /**
     * Gets the number of items.
     * @return number of items
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Gets the number of view types.
     * @return number of view types
     */
    @Override
    public int getViewTypeCount() {
        // getItemViewType returns ItemType ordinals, so this count must cover every enum value or
        // the ListView rejects the type.
        return ItemType.values().length;
    }

    /**
     * Removes SSOItem from adapter.  Invokes notifyDataSetChanged if the item was present.
     * @param item item to remove
     */
    public void removeItem(final SSOItem item) {
        if (items.remove(item)) {
            this.notifyDataSetChanged();
        }
    }

    /**
     * @param position item position
     * @return the item at the specified position
     */
    @Override
    public Object getItem(final int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * @param position item position
     * @return the id at the specified position
     */
    @Override
    public long getItemId(final int position) {
        // Ids are positions, so an item's id shifts after removeItem.
        return position;
    }

    /**
     * @param position item position
     * @return the view type for the specified position
     */
    @Override
    public int getItemViewType(int position) {
        // first item is shown as the active account
        ItemType type = ItemType.USER_CARD;
        ItemType typeActive = ItemType.USER_CARD_ACTIVE;
        int typeInt;
        // Only position 0 uses the active-card layout; all other rows share the plain card layout.
        if (position == 0) {
            typeInt = typeActive.ordinal();
        } else {
            typeInt = type.ordinal();
        }
        return typeInt;
    }

    /**
     * @param position item position
     * @param convertView item view
     * @param parent parent view group
     * @return the view for the specified list item
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SSOItem item = (SSOItem) getItem(position);
        final ItemType type = ItemType.values()[getItemViewType(position)];

        View rootView;
        if (convertView == null) {
            // Reusing convertView is only correct because the ListView recycles views per view
            // type, so the layout matches the item type.
            rootView = inflater.inflate(type.layoutRes, null);
        } else {
            rootView = convertView;
        }


        final TextView nameText = (TextView) rootView.findViewById(R.id.sso_name);
        final TextView emailText = (TextView) rootView.findViewById(R.id.sso_email);
        final ImageView imageView = (ImageView) rootView.findViewById(R.id.imageProfile);
        final CompoundButton deleteCheckBox = (CompoundButton) rootView.findViewById(R.id.checkbox);

        // This is posted on every bind, including recycled views.
        rootView.post( // enlarges the check box tap area once the view is laid out
                Util.expandTouchArea(
                        inflater.getContext(),
                        rootView,
                        deleteCheckBox,
                        R.dimen.account_sso_checkbox_tap_area_expansion,
                        R.dimen.account_sso_checkbox_tap_area_expansion,
                        R.dimen.account_sso_checkbox_tap_area_expansion,
                        R.dimen.account_sso_checkbox_tap_area_expansion));

        String thumbURL = item.account.getImageUri();

        // An empty value falls back to the placeholder drawable, so a recycled row never keeps
        // another account's image.
        if(!Util.isEmpty(thumbURL)) {
            imageLoader.loadImage(thumbURL, imageView, roundCornerRadius);
        } else {
            imageView.setImageResource(R.drawable.account_profile_user_unknown);
        }

        String email = item.account.getEmail();

        // Falls back to the Android account name when the first value is empty.
        if(Util.isEmpty(email))
            email = item.account.getAndroidAccount().name;

        String name = AccountUtils.getDisplayName(item.account);

        // If the display name is empty, the email is used as the name. Then the check below hides
        // the email row. For example, with an empty name and email "a@b", the row shows "a@b"
        // once.
        if(Util.isEmpty(name))
            name = email;

        nameText.setText(name);

        if (!Util.isEqual(name, email)) {
            emailText.setText(email);
            emailText.setVisibility(View.VISIBLE);
        } else {
            emailText.setVisibility(View.GONE);
        }

        // Some layouts may have no checkbox, so this block is skipped for them.
        if (deleteCheckBox != null) {
            if (!selectionMode) {
                // NOT in selection mode, hide check box
                deleteCheckBox.setVisibility(View.INVISIBLE);
            } else {
                deleteCheckBox.setVisibility(View.VISIBLE);
                // we must clear the old listener before setChecked
                // or else it will trigger older listener b/c list view stores checkBoxes
                deleteCheckBox.setOnCheckedChangeListener(null);
                deleteCheckBox.setChecked(selectedItems.contains(item));
                deleteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                            boolean isChecked) {
                        // Check events that arrive after leaving selection mode are ignored, which
                        // keeps selectedItems empty outside the mode.
                        if (selectionMode) {
                            if (isChecked) {
                                // Observers are notified only when the set actually changes, so a
                                // repeated check of the same item fires nothing.
                                if (selectedItems.add(item)) {
                                    selectionObservable.notifyObservers(selectedItems.size());
                                }
                            } else {
                                if (selectedItems.remove(item)) {
                                    selectionObservable.notifyObservers(selectedItems.size());
                                }
                            }
                        }
                    }
                });
            }
        }

        return rootView;
    }

    public Set<SSOItem> getSelectedItems() {
        // Read-only view over the live set; later selection changes show through it.
        return Collections.unmodifiableSet(selectedItems);
    }

    /**
     * Enter selection mode because of long press. A long press item must be selected
     */
    public void selectOnLongPress(SSOItem longPressedItem) {
        if (longPressedItem == null) {
            throw new NullPointerException("Null long-pressed item");
        }

        // A long press during selection mode does nothing; toggling is left to
        // toggleItemSelection.
        if (!selectionMode) {
            // incoming long press while NOT in selection mode
            // require long press to select item
            selectionMode = true;
            selectedItems.add(longPressedItem);
            selectionObservable.notifyObservers(selectedItems.size());
            notifyDataSetChanged();
        }

    }

    public void toggleItemSelection(SSOItem pressedItem) {
        if (pressedItem == null) {
            throw new NullPointerException("Null pressed item");
        }

        // we do not change item selectionMode if already in selection mode
        // selection mode is only left through exitSelectionMode
        if (selectionMode) {
            if (selectedItems.contains(pressedItem)) {
                if (selectedItems.remove(pressedItem)) {
                    selectionObservable.notifyObservers(selectedItems.size());
                }
            } else {
                if (selectedItems.add(pressedItem)) {
                    selectionObservable.notifyObservers(selectedItems.size());
                }
            }
            // Refreshes the list so checkbox states match selectedItems.
            notifyDataSetChanged();
        }

    }

    public void exitSelectionMode() {
        if (selectionMode) {
            selectionMode = false;
            if (!selectedItems.isEmpty()) {
                selectedItems.clear();
            }
            notifyDataSetChanged();
        }

    }

    public void enterSelectionMode() {
        // No clearing is needed here, since selectedItems is already empty outside selection mode.
        selectionMode = true;
        notifyDataSetChanged();
    }

    public Observable getSelectionObservable() {
        return selectionObservable;
    }

}
