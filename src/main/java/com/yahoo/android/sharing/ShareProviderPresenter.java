/*
 * Finds apps that accept a send intent for the shared content, ranks them by priority and hands
 * the content to the chosen target. The constructor reads known package names from resources and
 * assigns their priorities. Unless a non-yahoo partner name is configured, it also registers the
 * mail app as a pending provider keyed by package. queryProviders rebuilds the shown list from the
 * package manager, and pending entries join it only once they have an icon. loadPendingIcons
 * fetches those icons through AppLogoLoader and refreshes the layout as each arrives. setContext
 * swaps the context when the owning activity changes.
 */
package com.yahoo.android.sharing;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.yahoo.android.sharing.applogo.AppLogoLoader;
import com.yahoo.android.sharing.applogo.IconLoadCallback;
import com.yahoo.android.sharing.target.ActivityShareTarget;
import com.yahoo.android.sharing.target.ShareTarget;
import com.yahoo.android.sharing.layout.ProviderClickListener;
import com.yahoo.android.sharing.layout.ShareLayout;
import com.yahoo.mobile.client.share.apps.ApplicationBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShareProviderPresenter {
	
    static final ProviderComparator providerComparator=new ProviderComparator();

	private Context context;
	
    /**
     * Overwritten with the configured value each time hasPartnerName runs.
     */
    private String partnerName = "";
    private String facebookPackage;
    private String facebookAppName;
    private String yahooMailPackage;
    private String yahooMailAppName;
    private String tumblrPackage;
    private String twitterPackage;
    private String flickrPackage;
    
    /**
     * Sorted list handed out by getShareItems; buildProviderList rebuilds it and icon callbacks
     * extend it.
     */
    List<ShareItem> providers=new ArrayList<ShareItem>();
    private Map<String, Integer> providerPriorities=new HashMap<String, Integer>();
    /**
     * Pending providers keyed by package. An entry is removed as soon as its package resolves as
     * installed, so it is never listed twice.
     */
    Map<String, ShareItem> providersByPackage=new HashMap<String, ShareItem>();
    private ShareContent shareContent;
    private AppLogoLoader iconLoader;

    public ShareProviderPresenter(Context context, ShareContent shareContent) {
        this.context = context;
        this.shareContent = shareContent;
        // loadPackageNames must run first, because the two calls after it use the package names it
        // reads.
        loadPackageNames();
        registerPriorities();
        addDefaultProvider();
    }
    
    /**
     * load package names from resources
     */
    private void loadPackageNames() {
        facebookPackage = getContext().getResources().getString(ShareStringIds.sharing_facebook_package);
        facebookAppName = getContext().getResources().getString(ShareStringIds.sharing_facebook_app_name);
        tumblrPackage = getContext().getResources().getString(ShareStringIds.sharing_tumblr_package);
        yahooMailAppName = getContext().getResources().getString(ShareStringIds.sharing_yahoo_mail_app_name);
        yahooMailPackage = getContext().getResources().getString(ShareStringIds.sharing_yahoo_mail_package);
        twitterPackage = getContext().getResources().getString(ShareStringIds.sharing_twitter_package);
        flickrPackage = getContext().getResources().getString(ShareStringIds.sharing_flickr_package);
    }
    
    /**
     * Add known providers to priority map (lower number comes first) 
     */
    private void registerPriorities() {
        // Mail 1, Twitter 2, Facebook 3, Tumblr 4, Flickr 5; buildProviderList gives any other
        // package 7.
        setPriority(facebookPackage, 3);
        setPriority(tumblrPackage, 4);
        setPriority(yahooMailPackage, 1);
        setPriority(twitterPackage, 2);
        setPriority(flickrPackage, 5);
    }
    
    /**
     * Adds Y! mail as a pending provider if there is no partner name, regardless of whether it is installed.
     */
    private void addDefaultProvider() {
        if (!this.hasPartnerName()) {
            addPendingProvider(yahooMailPackage, yahooMailAppName, 1);
        }
    }
    
    /**
     * Does this partner app expect us to to show Y! mail? If not, don't show
     * @return true if specified and name is not yahoo
     */
    private boolean hasPartnerName() {
        partnerName = ApplicationBase.getStringValue("SB_PARTNER_NAME");
        
        // null, blank or exactly "yahoo" return false, so mail is added; the check is
        // case-sensitive, so "Yahoo" counts as a partner name.
        if (partnerName != null && !partnerName.trim().equals("")
            && !partnerName.equals("yahoo")) {
            return true;
        }
        
        return false;
    }

    /**
     * Retrieve providers through package manager.
     */
    protected void queryProviders() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        
        // ImageShareContent asks for image/jpeg receivers; every other content type asks for
        // text/plain.
        if (shareContent instanceof ImageShareContent)
            intent.setType("image/jpeg");
        else
            intent.setType("text/plain");
        
        PackageManager pm = this.getContext().getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);

        buildProviderList(list);
    }

    protected List<ActivityShareTarget> getShareItems(){
        // Each target receives its position in the sorted providers list, counting from 0.
        List<ActivityShareTarget> items = new ArrayList<ActivityShareTarget>(providers.size());
        int i=0;
        for (ShareItem p : providers) {
        	items.add(new ActivityShareTarget(p, i++));
        }
        return items;
    }
    
	/**
     * Build provider list. All relevant apps which are installed are immediately added.
     * Pending providers are only added once their icon is loaded.
     * @param list ResolveInfo as retrieved by PackageManager
     */
    private void buildProviderList(List<ResolveInfo> list) {

        // only loaded icons (missing icons will be added later)
        providers.clear();
        
        PackageManager pm = this.getContext().getPackageManager();

        // check application list
        for (ResolveInfo info: list) {
            String packageName = info.activityInfo.applicationInfo.packageName;
            
            // Removal is permanent: once the mail app resolves as installed, its pending entry
            // will not come back on later queries, even if the app is uninstalled.
            providersByPackage.remove(packageName);
            // For example, the mail package gets 1 and an unlisted app gets 7.
            int priority=providerPriorities.containsKey(packageName)?providerPriorities.get(packageName):7;
            addResolvedProvider(pm, packageName, info, priority);
        }
        
        // Only pending entries whose icon has already arrived are shown; the others wait for
        // loadPendingIcons.
        for (ShareItem p: providersByPackage.values()) {
            if (p.getIcon()!=null) {
                providers.add(p);
            }
        }
        
		Collections.sort(providers, providerComparator);
    }

	private void addPendingProvider(String packageName, String appName, int priority) {
		ShareItem p=new ShareItem();
		p.setInstalled(false);
		p.setAppName(appName);
		p.setPackageName(packageName);
		p.setPriority(priority);
		
		providersByPackage.put(packageName, p);
	}
	
    private void addResolvedProvider(PackageManager pm, String packageName,
            ResolveInfo info, int priority) {
		// Goes straight into providers and never into providersByPackage, so icon callbacks cannot
		// alter installed entries.
		ShareItem p=new ShareItem();
		p.setInstalled(true);
		p.setPackageName(packageName);
		p.setAppName((info.loadLabel(pm)).toString());
		p.setIcon(info.loadIcon(pm));
    	p.setResolveInfo(info);
		p.setPriority(priority);
		
		providers.add(p);
    }

	protected void loadPendingIcons (final Dialog dialog, final ShareLayout layout, final ProviderClickListener l) {
		// Only pending entries still lacking an icon are requested; an empty set starts no loader.
		Set<String> pendingPackageNames = new HashSet<String>();
		for (Map.Entry<String, ShareItem> entry: providersByPackage.entrySet()) {
			if (entry.getValue().getIcon() == null) {
				pendingPackageNames.add(entry.getKey());
			}
		}
		// Any earlier loader is cancelled and dropped before a new one starts, so each call leaves
		// at most one loader referenced.
		if (iconLoader != null){
			iconLoader.cancel();
			iconLoader = null;
		}
		if (!pendingPackageNames.isEmpty()) {
		    // now all apps are sorted properly, load the pending ones
			iconLoader = new AppLogoLoader(this.getContext(), pendingPackageNames, new IconLoadCallback() {
                @Override
                public void onIconLoaded(String packageName, String appName, Bitmap icon) {
                	// Icons that arrive after the layout stops showing, or for an entry that
                	// already has an icon, are ignored.
                	if (icon!=null && layout!=null && layout.isShowing()) {
						ShareItem p = providersByPackage.get(packageName);
						if (p!=null && p.getIcon()==null) {
						    //found pending provider
						    p.setAppName(appName);
	                        p.setIcon(new BitmapDrawable(getContext().getResources(), icon));
	                        
	                        // An entry is added and the list re-sorted only if it is not already
	                        // present; the whole list is then pushed to the layout.
	                        if (!providers.contains(p)) {
	                            providers.add(p);
	                            Collections.sort(providers, providerComparator);
	                        }
	                       layout.showItems(getShareItems(), l);
						}
                	}
                }
            });
			iconLoader.queryApps("yahoo");
		}
	}
	
    /** Register priority for provider (defaults to low) 
     */
    private void setPriority(String packageName, Integer priority) {
        providerPriorities.put(packageName, priority);
    }

	final Context getContext() {
		return context;
	}

	/**
	 * Called on reattach so resources, the package manager and later shares use the current
	 * activity.
	 */
	final void setContext(Context context) {
		this.context = context;
	}

    /** 
     * Hand the content to the given share target.
     */
	public void startShare(ShareTarget shareTarget) {
		// A null target is logged and ignored.
		if (shareTarget==null) {
			Log.w("Share", "Share provider is null");
			return;
		}
		// The target gets the current context just before sharing, so it uses one swapped in by
		// setContext.
		shareTarget.setContext(getContext());
		shareTarget.share(shareContent);
	}
	
	/**
	 * Does nothing when no loader is referenced; the fragment calls it from onDestroyView.
	 */
	public void cancelIconLoading () {
		if (iconLoader!=null) {
			iconLoader.cancel();
			iconLoader=null;
		}
	}
}
