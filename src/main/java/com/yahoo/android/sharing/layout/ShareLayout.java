/*
 * Common contract of the list dialog and the grid layout for filling items and providers, setting
 * the title and reporting visibility.
 */
package com.yahoo.android.sharing.layout;

import com.yahoo.android.sharing.target.ActivityShareTarget;
import com.yahoo.android.sharing.target.ShareTarget;

import java.util.List;

public interface ShareLayout {
    public void showItems(List<ActivityShareTarget> targets, ProviderClickListener listener);

    void setTitle(String title);

    public boolean isShowing();

    public void setServiceProviders(List<ShareTarget> providers, ProviderClickListener listener);
}
