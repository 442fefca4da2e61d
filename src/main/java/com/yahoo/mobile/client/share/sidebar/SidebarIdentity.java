package com.yahoo.mobile.client.share.sidebar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.yahoo.mobile.client.share.util.Util;

/**
 * The identity row at the top of the menu: "Sign in", or the signed in user.
 */
public class SidebarIdentity extends SidebarMenuItem {

    private boolean signedIn;
    private String subtitle;
    private Drawable iconDrawable;
    private int iconResId = -1;
    private int defaultIconResId = -1;

    public SidebarIdentity(SidebarMenu menu) {
        super(menu);
        setSelectable(false);
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    /**
     * @return the icon resource, or -1 if none is set
     */
    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    /**
     * @param resId the icon shown when neither a drawable nor an icon resource is set
     */
    public void setDefaultIcon(int resId) {
        defaultIconResId = resId;
    }

    /**
     * @return the icon resource to show when no drawable is set, or -1
     */
    public int getShownIconResId() {
        return iconResId != -1 ? iconResId : defaultIconResId;
    }

    @Override
    public int getViewType(int position, int defaultViewType) {
        // One row for "Sign in", two rows for a user with a subtitle
        return Util.isEmpty(subtitle) ? 1 : 4;
    }

    void saveState(Bundle bundle) {
        bundle.putBoolean("identitySignedIn", signedIn);
        bundle.putString("identityTitle", getTitle());
        bundle.putString("identitySubtitle", subtitle);
        bundle.putInt("identityIconResId", iconResId);
    }

    void restoreState(Bundle bundle) {
        signedIn = bundle.getBoolean("identitySignedIn");
        setTitle(bundle.getString("identityTitle"));
        subtitle = bundle.getString("identitySubtitle");
        iconResId = bundle.getInt("identityIconResId", -1);
    }
}
