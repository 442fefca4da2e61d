/*
 * Fills list rows for ActivityShareTarget entries by letting ArrayAdapter inflate the row, then
 * setting the ImageView and TextView found by IdRes ids from the target's ShareItem icon and
 * label.
 */
package com.yahoo.android.sharing.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yahoo.android.sharing.IdRes;
import com.yahoo.android.sharing.ShareItem;
import com.yahoo.android.sharing.target.ActivityShareTarget;

import java.util.List;

/** ShareTargetListAdapter shows the icon and label of each share target */
public class ShareTargetListAdapter extends ArrayAdapter<ActivityShareTarget> {

    public ShareTargetListAdapter(Context context, int layoutXmlId, int textViewId, List<ActivityShareTarget> items) {
        super(context, layoutXmlId, textViewId, items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // The superclass inflates only when no recycled row is given; a reused row keeps its views
        // and just gets new icon and text below.
        if (view == null) {
            view = super.getView(position, view, parent);
        }

        ShareItem item = getItem(position).getItem();
        Drawable icon = item.getIcon();
        String appName = item.getLabel();

        ImageView appIcon = (ImageView)view.findViewById(IdRes.shareItemImage);
        // A null icon hides the image but keeps its space (INVISIBLE, not GONE), so the label
        // stays in the same place on every row.
        if (icon != null) {
            appIcon.setImageDrawable(icon);
            appIcon.setVisibility(View.VISIBLE);
        } else {
            appIcon.setVisibility(View.INVISIBLE);
        }
        TextView appNameTv = (TextView)view.findViewById(IdRes.shareItemName);
        appNameTv.setText(appName);

        return view;
    }
}
