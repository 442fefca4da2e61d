/*
 * Wraps a ShareItem as a share target. When the item is installed, shareTo sends an ACTION_SEND
 * intent straight to the item's resolved activity; otherwise it opens an app store page for the
 * item's package. ImageShareContent goes out as a JPEG stream, and all other content goes out as
 * plain text. buildText joins the message and link for EXTRA_TEXT. recordShare reports the name
 * and one-based position, tagged by whether the app was installed.
 */
package com.yahoo.android.sharing.target;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.yahoo.android.sharing.Analytics;
import com.yahoo.android.sharing.ImageShareContent;
import com.yahoo.android.sharing.ShareContent;
import com.yahoo.android.sharing.ShareItem;
import com.yahoo.android.sharing.ShareSource;
import com.yahoo.android.sharing.ShareStringIds;
import com.yahoo.android.sharing.TextShareContent;
import com.yahoo.mobile.client.share.apps.BinaryConfig;

/** Shares content to an app, or opens its app store page when it is not installed */
public class ActivityShareTarget extends ShareTarget {

    private final ShareItem item;
    /**
     * Zero-based position of this target in the list; recordShare reports it plus one.
     */
    private final int rank;

    public ActivityShareTarget(ShareItem item, int rank) {
        // The base class gets the item's icon and label once, at construction; getItemIcon reads the
        // item on every call.
        super(item.getIcon(), item.getLabel());

        this.item = item;
        this.rank = rank;
    }

    public ShareItem getItem() {
        return item;
    }

    @Override
    public void shareTo(ShareContent shareContent) {
        if (item.isInstalled()) {
            ResolveInfo activity = item.getResolveInfo();
            ActivityInfo appInfo = activity.activityInfo;
            // Naming the exact package and activity class sends the intent straight to that
            // activity instead of through the system chooser.
            ComponentName cnameTo = new ComponentName(appInfo.applicationInfo.packageName, appInfo.name);
            if (shareContent instanceof ImageShareContent) {
                launchSendImage(shareContent, cnameTo);
            } else if (shareContent instanceof TextShareContent) {
                launchSend(shareContent, cnameTo);
            } else {
                launchSend(shareContent, cnameTo);
            }
        } else {
            BinaryConfig binConfig = BinaryConfig.getInstance();
            String baseAppStoreUrl = binConfig.getProperty("APP_STORE_BASE_URL");
            // The URI is the APP_STORE_BASE_URL property with the package name appended. If no
            // activity handles it, the appstore_prefix property is tried the same way, and any
            // failure there is only logged.
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(baseAppStoreUrl + item.getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                try {
                    baseAppStoreUrl = binConfig.getProperty("appstore_prefix");
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(baseAppStoreUrl + item.getPackageName())));
                } catch (Exception e) {
                    Log.e("AppIntentServiceProvider", "Failed to launch App store", e);
                }
            }
        }
    }

    @Override
    protected void recordShare(ShareContent content) {
        Analytics.AppInfo appInfo = new Analytics.AppInfo();

        // The package named by sharing_yahoo_mail_package is reported under
        // sharing_yahoo_mail_tracking_name instead of its lowercased label.
        if (item.getPackageName().equals(getContext().getString(ShareStringIds.sharing_yahoo_mail_package))) {
            appInfo.name = getContext().getString(ShareStringIds.sharing_yahoo_mail_tracking_name);
        } else {
            appInfo.name = getName();
        }

        // Reported positions start at 1, so the first target (rank 0) is logged as position 1.
        appInfo.position = rank + 1;

        if (item.isInstalled()) {
            Analytics.trackShare(appInfo, ShareSource.APP, content.getMessage());
        } else {
            Analytics.trackShare(appInfo, ShareSource.APPSTORE, content.getMessage());
        }
    }

    @Override
    public String getName() {
        // The analytics name is the lowercased label in the default locale, e.g. a label of Mail
        // gives mail.
        return item.getLabel().toLowerCase();
    }

    /**
     * Returns the icon straight from the item.
     */
    public Drawable getItemIcon() {
        return item.getIcon();
    }

    private void launchSend(ShareContent shareContent, ComponentName cnameTo) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setComponent(cnameTo);
        // EXTRA_TEXT is added only when the joined message and link are not blank. The image URL
        // goes in EXTRA_SUBJECT and the title in EXTRA_TITLE, each only when not blank.
        final String finalText = buildText(shareContent, cnameTo);
        if (finalText != null && !finalText.trim().equals("")) {
            intent.putExtra(Intent.EXTRA_TEXT, finalText);
        }
        if (shareContent.getImageUrl() != null && !shareContent.getImageUrl().trim().equals("")) {
            intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getImageUrl());
        }
        if (shareContent.getTitle() != null && !shareContent.getTitle().trim().equals("")) {
            intent.putExtra(Intent.EXTRA_TITLE, shareContent.getTitle());
        }

        // If the receiver rejects text/plain, the error is only logged, and ShareTarget.share
        // still calls recordShare afterwards.
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("AppIntentServiceProvider", "Activity Not found - Shared app does not support this type of data");
        }
    }

    private void launchSendImage(ShareContent shareContent, ComponentName cnameTo) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.setComponent(cnameTo);
        // The stored image path is parsed directly into the stream URI; the text, subject and
        // title extras then follow the same blank checks as launchSend.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(((ImageShareContent)shareContent).getImagePath()));

        final String finalText = buildText(shareContent, cnameTo);
        if (finalText != null && !finalText.trim().equals("")) {
            intent.putExtra(Intent.EXTRA_TEXT, finalText);
        }
        if (shareContent.getImageUrl() != null && !shareContent.getImageUrl().trim().equals("")) {
            intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getImageUrl());
        }
        if (shareContent.getTitle() != null && !shareContent.getTitle().trim().equals("")) {
            intent.putExtra(Intent.EXTRA_TITLE, shareContent.getTitle());
        }

        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("AppIntentServiceProvider", "Activity Not found - Shared app does not support this type of data");
        }
    }

    /**
     * Joins the non-blank message and link with a newline, e.g. message Hi and link L give Hi\nL.
     * With no message, the text starts with the newline before the link; with both blank, the
     * result is an empty string.
     */
    private String buildText(ShareContent shareContent, ComponentName cnameTo) {
        StringBuilder finalText = new StringBuilder();

        if (shareContent.getMessage() != null && !shareContent.getMessage().trim().equals("")) {
            finalText.append(shareContent.getMessage());
        }
        if (shareContent.getLink() != null && !shareContent.getLink().trim().equals("")) {
            // The package named by sharing_tumblr_package gets a space on each side of the newline
            // before the link.
            if (cnameTo.getPackageName().equals(getContext().getString(ShareStringIds.sharing_tumblr_package))) {
                finalText.append(" \n " + shareContent.getLink());
            } else {
                finalText.append("\n" + shareContent.getLink());
            }
        }
        return finalText.toString();
    }
}
