/*
 * Builds the sidebar footer view and the popup menu that clicking it opens. Clicking the footer or
 * its privacy text calls showMenu. The first showMenu call builds and caches both the item list
 * (terms, privacy, then the footer's own items) and the AlertDialog; later calls reuse them.
 * Listener fields are read when an item is clicked, so listeners set after the dialog exists still
 * take effect.
 */
package com.yahoo.mobile.client.share.sidebar.footer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yahoo.mobile.client.share.sidebar.FooterPopupMenuItem;
import com.yahoo.mobile.client.share.sidebar.OnFooterClickListener;
import com.yahoo.mobile.client.share.sidebar.OnMenuItemClickListener;
import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarFooter;
import com.yahoo.mobile.client.share.sidebar.SidebarMenu;
import com.yahoo.mobile.client.share.sidebar.util.Analytics;

import java.util.ArrayList;
import java.util.List;

public class FooterManager {

    private final Context context;
    private final SidebarMenu menu;
    private final LayoutInflater inflater;

    private Dialog dialog;
    /**
     * Built on the first showMenu and never rebuilt, so popup items added to the footer afterwards
     * do not appear.
     */
    List<FooterPopupMenuItem> popupItems;

    /** {@hide} */
    OnFooterClickListener footerListener;

    /** {@hide} */
    OnMenuItemClickListener menuItemListener;

    public FooterManager(Context context, LayoutInflater inflater, SidebarMenu menu) {
        this.context = context;
        this.menu = menu;
        this.inflater = inflater;
    }

    /**
     * A listener that also implements OnFooterClickListener fills the footer slot as well. A later
     * setFooterClickListener call overrides that slot.
     */
    public void setMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemListener = listener;
        if (listener instanceof OnFooterClickListener) {
            footerListener = (OnFooterClickListener) listener;
        }
    }

    public void setFooterClickListener(OnFooterClickListener listener) {
        footerListener = listener;
    }

    void showMenu() {
        if (popupItems == null) {
            popupItems = buildMenuItems();
        }

        CharSequence[] items = new CharSequence[popupItems.size()];
        for (int i = 0; i < popupItems.size(); i++) {
            items[i] = popupItems.get(i).getTitle();
        }
        // The item titles are bound into the dialog only when it is created.
        if (dialog == null) {
            Context dialogContext = this.context;
            // below API 14 the dialog is built on the base context of a themed wrapper
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH
                            && dialogContext instanceof ContextThemeWrapper) {
                dialogContext = ((ContextThemeWrapper) dialogContext).getBaseContext();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // Without a menu item listener every click is ignored, including footer items
                    // that have a footer listener.
                    if (menuItemListener != null) {
                        // which is the position in the titles array, which was filled from
                        // popupItems in the same order.
                        FooterPopupMenuItem popupItem = popupItems.get(which);
                        Analytics analytics = Analytics.getInstance();
                        if (popupItem.getId() == R.id.sidebar_terms) {
                            menuItemListener.onTermsClicked();
                            analytics.logClick(Analytics.Dest.TERMS);
                        } else if (popupItem.getId() == R.id.sidebar_privacy) {
                            menuItemListener.onPrivacyClicked();
                            analytics.logClick(Analytics.Dest.PRIVACY);
                        } else if (footerListener != null) {
                            footerListener.onFooterItemClicked(popupItem);
                        }
                    }
                }
            });
            // Cancel only closes the dialog and notifies no listener.
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog = builder.create();
        }

        dialog.show();
    }

    public View createFooterView() {
        String text = context.getString(R.string.sidebar_terms_and_privacy);
        // Inflated without a parent, so the caller attaches the returned view.
        View view = inflater.inflate(R.layout.sidebar_footer, null);
        SidebarFooter footer = menu.getFooter();

        ImageView footerLogo = (ImageView) view.findViewById(R.id.sidebar_logo);
        // A logo id of -1 means no logo, and the layout's own image stays.
        if (footerLogo != null && footer != null && footer.getLogoResId() != -1) {
            footerLogo.setImageResource(footer.getLogoResId());
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenu();
            }
        };

        // The privacy text view shows the combined terms-and-privacy string and opens the same
        // popup as the rest of the footer.
        TextView privacy = (TextView) view.findViewById(R.id.sidebar_privacy);
        if (privacy != null) {
            privacy.setText(text);
            privacy.setClickable(true);
            privacy.setOnClickListener(listener);
        }

        // The whole footer is clickable too, so a tap anywhere on it opens the menu.
        view.setClickable(true);
        view.setOnClickListener(listener);

        return view;
    }

    /**
     * Does nothing if showMenu has never run; the dialog stays cached for the next show.
     */
    public void dismissMenu() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Terms and privacy always come first, at positions 0 and 1, and the footer's own items follow
     * in its order.
     */
    private List<FooterPopupMenuItem> buildMenuItems() {
        List<FooterPopupMenuItem> result = new ArrayList<FooterPopupMenuItem>();
        SidebarFooter footer = menu.getFooter();

        FooterPopupMenuItem item = new FooterPopupMenuItem();
        item.setId(R.id.sidebar_terms);
        item.setTitle(context.getString(R.string.sidebar_terms));
        result.add(item);

        item = new FooterPopupMenuItem();
        item.setId(R.id.sidebar_privacy);

        item.setTitle(context.getString(R.string.sidebar_privacy));
        result.add(item);

        if (footer != null) {
            result.addAll(footer.getPopupMenuItems());
        }

        return result;
    }

}
