/*
 * Opens a menu item's app when it is installed. Otherwise it opens the item's URL, or, if the item
 * has none, the app's page in the configured market.
 */
package com.yahoo.mobile.client.share.sidebar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.yahoo.android.market.Market;
import com.yahoo.android.market.MarketConfig;
import com.yahoo.mobile.client.share.util.Util;

/**
 * Opens the catalogue apps of the menu: the app itself when installed, else its page in the
 * market (or the item's URL when it has one).
 */
public class AppManager {

    private final Context context;
    private OnAppClickListener listener;

    public AppManager(Context context, OnAppClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setListener(OnAppClickListener listener) {
        this.listener = listener;
    }

    public void onItemClick(SidebarMenuItem item) {
        // Returns null when the package has no launchable activity on the device, which sends the
        // item to the web or market fallback.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(item.getAppId());
        if (intent == null) {
            String url = item.getUrl();
            if (Util.isEmpty(url)) {
                Market market = Market.fromId(MarketConfig.getMarketId(context));
                // An unknown or missing market id falls back to Market.GOOGLE, so a URL is always
                // built.
                url = (market == null ? Market.GOOGLE : market).getAppUrl(item.getAppId());
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("AppManager", "Nothing can open " + item.getAppId(), e);
        }
    }
}
