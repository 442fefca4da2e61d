/*
 * Dialog-free access to the same provider logic. Each getShareItems call re-queries installed
 * share apps through one ShareProviderPresenter, and share hands the content to a chosen target.
 */
package com.yahoo.android.sharing;

import android.content.Context;

import com.yahoo.android.sharing.target.ActivityShareTarget;
import com.yahoo.android.sharing.target.ShareTarget;

import java.util.List;

public class ShareManager {


    private ShareProviderPresenter presenter;

    public ShareManager(ShareContent shareContent, Context context) {
        presenter = new ShareProviderPresenter(context, shareContent);
    }
	
	public List<ActivityShareTarget> getShareItems(){
		presenter.queryProviders();
		return presenter.getShareItems();
	}
	
	public void share(ShareTarget shareTarget){
		presenter.startShare(shareTarget);
	}
}
