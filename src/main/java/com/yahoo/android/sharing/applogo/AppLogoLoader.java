/*
 * Queries an EYCClient for applications matching a suggestion, then fetches a logo for each
 * returned app and hands it to the IconLoadCallback. queryApps starts the flow with this object as
 * the listener, and onSuccess issues one fetchLogo per app. An app is fetched only if it has an
 * id, passes the optional package filter and has an icon path. Each logo arrives on its own
 * EYCLogoListener. Failures at either stage are only logged, so the callback hears only about
 * logos that loaded.
 */
package com.yahoo.android.sharing.applogo;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.URLUtil;

import com.yahoo.mobile.client.share.eyc.EYCClient;
import com.yahoo.mobile.client.share.eyc.EYCException;
import com.yahoo.mobile.client.share.eyc.EYCListener;
import com.yahoo.mobile.client.share.eyc.EYCLogoListener;
import com.yahoo.mobile.client.share.eyc.model.Application;
import com.yahoo.mobile.client.share.eyc.model.Applications;
import com.yahoo.mobile.client.share.eyc.model.Market;

import java.util.Map;
import java.util.Set;

/** Class used to fetch apps' logo from eyc and then notify as the logo are fetched */
public class AppLogoLoader implements EYCListener<Applications> {

    private final EYCClient client;
    private final Set<String> allowedPackages;
    final IconLoadCallback listener;

    /**
     * A null listener is rejected up front because logos are delivered to it later; a null
     * allowedPackages means no package filter.
     */
    public AppLogoLoader(Context context, Set<String> allowedPackages, IconLoadCallback listener) {
        if (listener == null) {
            throw new NullPointerException("Listener is null");
        }

        this.client = EYCClient.getInstance(context);
        this.allowedPackages = allowedPackages;
        this.listener = listener;
    }

    public void cancel() {
        client.cancel();
    }

    public void queryApps(String suggestion) {
        client.fetchApplications(this, null, suggestion);
    }

    @Override
    public void onSuccess(Applications applications) {

        String prefix = null;
        Market market = applications.getMarket();
        if (market != null) {
            Map<String, String> marketProps = market.getMetadata();
            if (marketProps != null) {
                // The market metadata's iconURL, if present, becomes the prefix for relative icon
                // paths; without it, relative paths are fetched unchanged.
                prefix = marketProps.get("iconURL");
            }
        }

        for (final Application app : applications.getApplications()) {

            // If we don't have package name, no way we can map it back in the caller.
            if (app.getAppId() == null) {
                continue;
            }

            if (allowedPackages != null && !allowedPackages.contains(app.getAppId())) {
                continue;
            }

            String logoUrl = app.getIconPath();
            if (logoUrl == null) {
                continue;
            }

            // Relative logo URLs are resolved against the market's icon URL
            if (!URLUtil.isHttpUrl(logoUrl) && !URLUtil.isHttpsUrl(logoUrl) && prefix != null) {
                logoUrl = prefix + logoUrl;
            }

            // A final copy of the URL lets the anonymous listener log exactly which URL failed.
            final String logoUrlStr = logoUrl;
            client.fetchLogo(app.getAppId(), logoUrlStr, new EYCLogoListener() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    listener.onIconLoaded(app.getAppId(), app.getName(), bitmap);
                }

                @Override
                public void onError(EYCException e) {
                    Log.e("EYC", "Failed to fetch app logo at " + logoUrlStr, e);
                }
            });
        }
    }

    @Override
    public void onError(EYCException e) {
        Log.e("EYC", "Failed to query apps", e);
    }
}
