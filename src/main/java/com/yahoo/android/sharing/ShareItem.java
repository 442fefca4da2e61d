package com.yahoo.android.sharing;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * One app in the share list: an installed activity that takes the content, or a pending app that
 * is not installed and shows once its logo has loaded. A lower priority number sorts first.
 */
public class ShareItem {

    private boolean installed;
    private String appName;
    private String packageName;
    private int priority;
    private Drawable icon;
    private ResolveInfo resolveInfo;

    public boolean isInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    /** The name shown in the list, as given to setAppName. */
    public String getLabel() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /** The resolved activity of an installed app; null for a pending one. */
    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public void setResolveInfo(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }
}
