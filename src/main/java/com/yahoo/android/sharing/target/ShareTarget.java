/*
 * Base for share targets: holds either a ready icon and label or resource ids for them, and
 * resolves the ids lazily through the context given to load or setContext. share runs the
 * subclass's shareTo and then recordShare, so each call is reported to Analytics after the share
 * attempt.
 */
package com.yahoo.android.sharing.target;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.yahoo.android.sharing.Analytics;
import com.yahoo.android.sharing.ShareContent;
import com.yahoo.android.sharing.ShareSource;

/**
 * ShareTarget represents a target to which a ShareContent can be shared.
 */
public abstract class ShareTarget {

    private String label;
    /**
     * -1 marks an absent resource id, which makes the getters return null when no ready value was
     * given.
     */
    private int labelRes = -1;
    private Drawable icon;
    private int iconRes = -1;
    private Context context;

    protected ShareTarget(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    protected ShareTarget(Drawable icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    /**
     * A resolved drawable is cached in icon, as getLabel caches label. Before a context is set, a
     * resource-based target returns null and tries again on the next call.
     */
    public Drawable getIcon() {
        if (icon != null) {
            return icon;
        }

        if (context != null && iconRes != -1) {
            return (icon = context.getResources().getDrawable(iconRes));
        }

        return null;
    }

    public String getLabel() {
        if (label != null) {
            return label;
        }

        if (context != null && labelRes != -1) {
            return (label = context.getString(labelRes));
        }

        return null;
    }

    /**
     * The share attempt always runs before it is recorded, and because the method is final,
     * subclasses change only the two steps, not their order.
     */
    public final void share(ShareContent shareContent) {
        shareTo(shareContent);
        recordShare(shareContent);
    }

    protected void recordShare(ShareContent shareContent) {
        final Analytics.AppInfo info = new Analytics.AppInfo();
        info.name = getName();
        Analytics.trackShare(info, ShareSource.UNSPECIFIED, shareContent.getMessage());
    }

    /**
     * Gives the target the context its icon and label resources are resolved with.
     */
    public void load(Context context) {
        setContext(context);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }

        this.context = context;
    }

    // Performs the actual share
    protected abstract void shareTo(ShareContent content);

    // To report analytics
    public abstract String getName();

}
