/*
 * Shows share options in a dialog fragment, as a list or a grid chosen by the theme. newInstance
 * stores the content and theme, and up to four fixed targets are added through addSelectedProvider
 * before showing. onCreate themes an inflater and builds a ShareProviderPresenter, and
 * onCreateView inflates the layout and passes it the fixed targets. onResume then queries
 * installed share apps, starts loading missing icons and shows the items. A click goes back
 * through onServiceProviderClick to the presenter. The instance is retained across activity
 * recreation, so onAttach re-points the presenter at each new activity.
 */
package com.yahoo.android.sharing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yahoo.android.sharing.target.ActivityShareTarget;
import com.yahoo.android.sharing.target.ShareTarget;
import com.yahoo.android.sharing.layout.ProviderClickListener;
import com.yahoo.android.sharing.layout.ShareDialogLayout;
import com.yahoo.android.sharing.layout.ShareGridLayout;
import com.yahoo.android.sharing.layout.ShareLayout;

import java.util.ArrayList;
import java.util.List;

/** 
 * DialogFragment that shows the share options in a dialog box.
 * First call newInstance() with the ShareContent and addSelectedProvider(), then show with show()
 */	

public class ShareDialogFragment extends DialogFragment implements ProviderClickListener{

    public static final int themeLight = SharingStyleIds.Theme_Sharing_Light;
    public static final int themeDark = SharingStyleIds.Theme_Sharing_Dark;
    /**
     * Any theme other than the four constants here falls back to this one in setupTheme.
     */
    public static final int defaultTheme = themeLight;
    
    /**
     * The two grid themes select the grid layout in onCreateView; the light and dark themes select
     * the list dialog layout.
     */
    public static final int themeGridLight = SharingStyleIds.Theme_Sharing_Grid_Light;
    public static final int themeGridDark = SharingStyleIds.Theme_Sharing_Grid_Dark;
    

	private Drawable shareImage;
	private boolean hasShareImage = false;
	
	/**
	 * newInstance replaces this default; it only remains when the fragment is created some other
	 * way.
	 */
	private ShareContent shareContent=new ShareContent();
	/**
	 * Fixed targets handed to the layout's setServiceProviders in onCreateView;
	 * addSelectedProvider caps the list at four.
	 */
	private List<ShareTarget> selectedProviders= new ArrayList<ShareTarget>();
	private ShareProviderPresenter presenter;
	private int theme;
	private Context context;
	private LayoutInflater inflater;
	private ShareLayout shareView;
    
	public static ShareDialogFragment newInstance(ShareContent shareContent){
		return newInstance(shareContent, defaultTheme);
	}
	

    /**
     * Content and theme are held only in fields, not in fragment arguments. A fragment recreated
     * by the system therefore has the empty default content and theme 0, which setupTheme maps to
     * themeLight.
     */
    public static ShareDialogFragment newInstance(ShareContent shareContent, int theme){
    	ShareDialogFragment f= new ShareDialogFragment();
    	f.shareContent=shareContent;
    	f.theme=theme;
    	return f;
    }
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// Run here so context and this.inflater exist early; onCreateView runs it again with the
		// inflater it is given.
		setupTheme(inflater);
		// Built once per retained instance; its constructor reads package names from resources and
		// may register a pending mail provider.
		presenter = new ShareProviderPresenter(getActivity(), shareContent);
		
		// keep alive
		setRetainInstance(true);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The retained instance is attached again to each new activity, and shares through it.
		if (presenter != null) {
			// presenter is still null when onAttach runs before the first onCreate, which then
			// builds it with getActivity().
			presenter.setContext(activity);
		}
	}
	


	
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Don't save anything of our own. Keep alive using fragment approach. But when app is restarted, we don't have anything
        super.onSaveInstanceState(outState);
    }
    
	/**
	 * Normalises theme, then stores a themed Context and a cloned inflater in context and
	 * this.inflater. It returns false, leaving both fields as they were, when no inflater was
	 * passed and no activity is attached.
	 */
	private boolean setupTheme(LayoutInflater inflater) {
		
		// For example, theme 0 becomes themeLight.
		if (theme!=themeLight && theme!=themeDark && theme!=themeGridLight && theme!=themeGridDark) {
			theme=defaultTheme;
		}
		
        if (null == inflater) {
        	
	    	Activity activity = getActivity();
			if (null == activity) {
				// don't have any context to inflate
				return false;
			}
	
			inflater = LayoutInflater.from(activity);
        }
        
		// Cloning the inflater into the wrapped context makes inflated views pick up the theme's
		// styles; the caller's inflater is left as it was.
		context = new ContextThemeWrapper(inflater.getContext(), theme);
		this.inflater = inflater.cloneInContext(context);
		return true;
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// this.inflater used below is the themed clone, not the inflater parameter.
		setupTheme(inflater);
	    View v=null;
	    
	    // Grid branch: title, subtitle, fixed targets and an optional overlay image.
	    if (theme==themeGridLight || theme==themeGridDark) {
	    	// grid layout
	    	
	    	shareView=(ShareGridLayout) this.inflater.inflate(ShareLayoutIds.share_grid_layout, container, false);
	    	// shareView is kept so onResume can push the queried items into it, which requires
	    	// this method to have run first.
	    	v=(View)shareView;
	    	shareView.setTitle(shareContent.getTitle());
	    	((ShareGridLayout)shareView).setSubTitle(shareContent.getSubtitle());
	    	shareView.setServiceProviders(selectedProviders, this);
			// overlay share image title
	    	if (hasShareImage){
	    		((ShareGridLayout)shareView).setShareImageTitle(shareImage);
	    	}
	    	
	    } else {
	    	// list dialog layout
	    	
	    	shareView=(ShareDialogLayout) this.inflater.inflate(ShareLayoutIds.share_dialog_layout, container, false);
	    	// Same setup as the grid branch but with no subtitle or image title.
	    	v=(ShareDialogLayout)shareView;
	    	shareView.setTitle(shareContent.getTitle());
	    	shareView.setServiceProviders(selectedProviders, this);
	    }
	    
	    return v;
	}

    @Override
    public void onDestroyView() {
    	// The instance is retained: clear the dismiss message so the dialog doesn't keep a reference to it.
    	if (getDialog() != null && getRetainInstance()) {
    		getDialog().setDismissMessage(null);
    	}
    	// Stops pending icon loads when the view goes away; the presenter's callback also checks
    	// layout.isShowing() before touching the layout.
    	presenter.cancelIconLoading();
    	super.onDestroyView();
    }    
    
    
	@Override
	public void onServiceProviderClick(ShareTarget shareTarget) {
		// Activity targets close the dialog before sharing; any other target type leaves it open
		// while the presenter shares.
		if (shareTarget instanceof ActivityShareTarget) {
			dismiss();
			
		}
		presenter.startShare(shareTarget);
	}
	

	/**
	 * Max 4 icons.
	 */
	public boolean addSelectedProvider (ShareTarget shareTarget) {
		// A fifth or later call returns false and adds nothing; the same target can be added
		// twice.
		if (selectedProviders.size()>=4) return false;
		selectedProviders.add(shareTarget);
		return true;
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    
	    // The query runs on every resume, so apps installed or removed meanwhile are reflected.
	    // Icons still missing are then loaded asynchronously, and the layout is refreshed as each
	    // one arrives.
	    presenter.queryProviders();
	    presenter.loadPendingIcons(getDialog(), shareView, this);
		// Shows installed apps and any pending ones that already have icons; the icon callbacks
		// add the rest later.
		shareView.showItems(presenter.getShareItems(), this);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        // dialog style without title
        return new Dialog(getActivity(), SharingStyleIds.Widget_Sharing_DialogLayout_NoTitle);
	}

    @Override
    public int show(FragmentTransaction transaction, String tag) {
    	// Both show overloads log the shown event before delegating; cancelling is logged in
    	// onCancel.
    	Analytics.logDialogShown();
        return super.show(transaction, tag);
    }
	
    @Override
    public void show(FragmentManager manager, String tag) {
    	Analytics.logDialogShown();
        super.show(manager, tag);
    }
	
    @Override
    public void onCancel(DialogInterface dialog) {
    	Analytics.logDialogCancelled();
		super.onCancel(dialog);
	}
}
