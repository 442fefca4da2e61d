/*
 * Hosts a SidebarMenu inside a support fragment. The fragment builds the menu from an XML asset,
 * inflates a themed SidebarMenuView to show it, and fills app sections through background EYC
 * tasks. onAttach keeps the application context that onCreate uses to parse the asset.
 * onCreateView restores saved menu state, adds a default tools section, and hands every stored
 * listener and setting to the new view. onResume refreshes and loads apps. Setters store their
 * value for a view not yet created, and pass it on at once when the view exists. The fragment also
 * shows the more-sites, edit-mode and share dialogs through the activity's fragment manager.
 */
package com.yahoo.mobile.client.share.sidebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yahoo.android.sharing.ShareContent;
import com.yahoo.android.sharing.ShareDialogFragment;
import com.yahoo.android.sharing.target.CopyShareTarget;
import com.yahoo.mobile.client.share.eyc.EYCClient;
import com.yahoo.mobile.client.share.sidebar.edit.EditModeFragment;
import com.yahoo.mobile.client.share.sidebar.edit.EditModeHandler;
import com.yahoo.mobile.client.share.sidebar.edit.impl.EditModeDialogFragment;
import com.yahoo.mobile.client.share.sidebar.edit.impl.EditModeHandlerWrapper;
import com.yahoo.mobile.client.share.sidebar.eyc.AppsSectionBuilder;
import com.yahoo.mobile.client.share.sidebar.eyc.EYCTask;
import com.yahoo.mobile.client.share.sidebar.eyc.SidebarMenuDisplay;
import com.yahoo.mobile.client.share.sidebar.gui.SidebarComponent;
import com.yahoo.mobile.client.share.sidebar.gui.SidebarMenuView;
import com.yahoo.mobile.client.share.sidebar.gui.SidebarMenuViewHost;
import com.yahoo.mobile.client.share.sidebar.subnav.MoreSitesDialogFragment;
import com.yahoo.mobile.client.share.sidebar.util.SidebarStyleable;
import com.yahoo.mobile.client.share.sidebar.util.XmlMenuParser;
import com.yahoo.mobile.client.share.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

/**
 * The fragment that holds the menu of the Sidebar
 */
public class SidebarMenuFragment extends Fragment implements SidebarMenuDisplay, SidebarComponent, SidebarMenuViewHost {

    /**
     * These tasks are restarted in loadApps and cancelled in onDestroy. Each new load cancels the
     * pending one first.
     */
    private EYCTask appsTask;
    private EYCTask partnerAppsTask;
    private SidebarMenuView menuView;
    private SidebarMenu menu;
    private EYCClient eycClient;
    public static final int THEME_LIGHT = R.style.Theme_Sidebar_Light;
    public static final int THEME_DARK = R.style.Theme_Sidebar_Dark;
    public static final int THEME_LIGHT_ACTION_BAR_OVERLAY = R.style.Theme_Sidebar_Light_ActionBarOverlay;
    public static final int THEME_DARK_ACTION_BAR_OVERLAY = R.style.Theme_Sidebar_Dark_ActionBarOverlay;
    public static final int DEFAULT_THEME = THEME_LIGHT;

    /**
     * The wrapper is built with null. Before passing the start event on, it refreshes the menu
     * view and pushes the current menu into any open edit-mode dialog.
     */
    private EditModeHandler editModeHandler = new EditModeHandlerWrapper(null) {
        @Override
        public void onEditModeStarted(EditModeFragment editModeFragment) {
            // Notify sidebar menu updates
            refresh();
            super.onEditModeStarted(editModeFragment);
        };
    };

    /**
     * These fields hold configuration given before the view exists, and onCreateView passes each
     * of them to the new view.
     */
    private boolean identityMenuEnabled;
    private Context appContext;
    private MenuItemAdapter adapter;
    private int[] itemTypes;
    private OnMenuItemClickListener menuItemClickListener;
    private OnMenuItemAccessoryClickListener accessoryClickListener;
    private OnAppClickListener appClickListener;
    private OnFooterClickListener footerClickListener;
    private OnMenuItemLongClickListener menuItemLongClickListener;
    /**
     * No shown code changes the gravity, so the view always receives Gravity.START.
     */
    private int gravity = Gravity.START;

    /**
     * These defaults stay in use unless the arguments carry "appsCustom" or "partnerAppsCustom".
     */
    private AppsSectionCustomization appsCustomization = new AppsSectionCustomization();
    private AppsSectionCustomization partnerAppsCustomization = new AppsSectionCustomization();

    private SidebarInterface sidebarInterface;

    /**
     * Set once by ensureThemedContext and cleared in onDestroy. It is used for inflating the view,
     * the tools section strings, the app section builders and the share theme lookup.
     */
    Context themedContext;
    LayoutInflater themedInflater;

    private SubMenuItemsLoadedListener subMenuItemsLoadedListener;

    /**
     * Factory method
     */
    public static SidebarMenuFragment newInstance(int theme, String xmlFileName) {
        // Passes null apps customization, so only the theme, the default partner customization and
        // the optional file name reach the arguments.
        SidebarMenuFragment sidebarFragment = new SidebarMenuFragment();
        sidebarFragment.setArguments(createArguments(theme, null, xmlFileName));
        return sidebarFragment;
    }

    /**
     * Partner customization is always stored, using the default when none is given. Apps
     * customization and the XML file name are stored only when non-null.
     */
    protected static Bundle createArguments(int theme, AppsSectionCustomization appsCustom, String xmlFileName) {
        Bundle bundle = new Bundle();
        bundle.putInt("themeId", theme);
        if (appsCustom != null) {
            bundle.putParcelable("appsCustom", appsCustom);
        }
        bundle.putParcelable("partnerAppsCustom", PartnerAppsCustomization.createDefault());
        if (xmlFileName != null) {
            bundle.putString("xmlMenuFileName", xmlFileName);
        }
        return bundle;
    }

    /**
     * @return sidebar themed context
     */
    @Override
    public Context getThemedContext() {
        return themedContext;
    }

    /**
     * Triggers a UI refresh of the underlying menu
     */
    @Override
    public void refresh() {
        // Also updates an open edit-mode dialog, so it shows the same menu the view shows.
        if (menuView != null)
            menuView.refresh();

        updateEditModeFragment();
    }

    /**
     * Sets the sidebar interface which talks with the sidebar
     * 
     * @param sidebarInterface
     */
    public void setSidebarLayout(SidebarInterface sidebarInterface) {

        // Stored for a view made later and passed on now if the view already exists.
        this.sidebarInterface = sidebarInterface;

        if (menuView != null)
            menuView.setSidebarLayout(sidebarInterface);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects arguments, as set by newInstance. Without an XML file name, menu stays null
        // here. The EYC client is fetched when there is no menu or its sections are enabled, so a
        // menu with disabled sections never starts one.
        Bundle bundle = getArguments();
        if (bundle.containsKey("appsCustom")) {
            appsCustomization = bundle.getParcelable("appsCustom");
        }
        if (bundle.containsKey("partnerAppsCustom")) {
            partnerAppsCustomization = bundle.getParcelable("partnerAppsCustom");
        }
        String xmlFile = bundle.getString("xmlMenuFileName");
        // Parse the menu from the XMl file if necessary
        if (!Util.isEmpty(xmlFile)) {
            // Load the xml from assets folder
            try (InputStream inputStream = appContext.getAssets().open(xmlFile)) {
                XmlMenuParser parser = new XmlMenuParser();

                // Pass the stream to the xml parser to return the built menu
                menu = parser.parse(inputStream, appContext, appsCustomization);

            } catch (IOException e) {
                // Read and parse failures are rethrown unchecked, so a bad menu file stops
                // fragment creation rather than leaving an empty menu.
                throw new RuntimeException(e);
            } catch (XmlPullParserException e) {
                throw new RuntimeException(e);
            }
        }

        // Fetch apps only if sections are enabled
        if (menu == null || menu.isSectionsEnabled()) {

            // Get eyc client instance
            eycClient = EYCClient.getInstance(appContext);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The application context outlives the activity, so holding it here does not hold the
        // activity.
        appContext = activity.getApplicationContext();
    }

    /**
     * Builds the themed context and inflater only when either is missing. It returns false only
     * when no inflater is given and there is no activity to make one from. onCreateView ignores
     * the result.
     */
    private boolean ensureThemedContext(LayoutInflater inflater) {
        boolean success = true;

        // Create the themed context and inflater only once
        if (themedContext == null || themedInflater == null) {
            int theme = getThemeId();

            // Figure out an inflater based on Activity if one was not passed in
            if (inflater == null) {
                if (getActivity() == null)
                    return false;
                inflater = LayoutInflater.from(getActivity());
            }

            // Create based on current theme
            themedContext = new ContextThemeWrapper(inflater.getContext(), theme);

            // The cloned inflater inflates views with the sidebar theme instead of the activity's
            // theme.
            themedInflater = inflater.cloneInContext(themedContext);
        }

        return success;
    }

    /**
     * Creates a layout object and initializes it based on saved state
     */
    @SuppressLint("NewAPI")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ensureThemedContext(inflater);

        if (menu == null) {
            Log.w("Sidebar", "Menu object should be set at this point!");
        }

        // Without saved state the view starts signed out.
        boolean signedIn = false;
        if (savedInstanceState != null) {

            // Restore menu state
            if (menu != null) {
                // State is restored before the default tools section is added. The index pairing
                // then covers only the sections rebuilt from XML in onCreate.
                menu.restoreState(savedInstanceState);
            }

            signedIn = savedInstanceState.getBoolean("signedIn");
        }

        // Add the tools category if it was not set by the app
        if (menu != null && menu.getToolsSection() == null) {
            // Default enable all tools fields
            menu.addToolsSection(
                    themedContext,
                    new boolean[] {
                            true, true, true, true, true
                    });
        }

        // Create view
        menuView = (SidebarMenuView)themedInflater.inflate(R.layout.sidebar_menu, null);
        menuView.setViewHost(this);
        menuView.setSidebarMenu(menu);
        menuView.setSignedIn(signedIn);
        menuView.setOnMenuItemAccessoryClickListener(accessoryClickListener);
        menuView.setIdentityMenuEnabled(identityMenuEnabled);
        menuView.setSidebarLayout(sidebarInterface);
        menuView.setEditModeHandler(editModeHandler);
        menuView.setGravity(gravity);
        menuView.setOnAppClickListener(appClickListener);
        menuView.setOnFooterClickListener(footerClickListener);
        menuView.setOnMenuItemClickListener(menuItemClickListener);
        menuView.setOnMenuItemLongClickListener(menuItemLongClickListener);
        menuView.setSubMenuItemsLoadedListener(subMenuItemsLoadedListener);
        // An adapter given before the view existed is added only if it came with at least one item
        // type.
        if (adapter != null && itemTypes != null && itemTypes.length > 0) {
            menuView.addAdapter(adapter, itemTypes);
        }

        return menuView;
    }

    @Override
    public void onDestroy() {
        // Clears the themed context so the next view creation rebuilds it. It stops pending app
        // loads and deactivates the EYC client.
        themedContext = null;
        themedInflater = null;
        if (appsTask != null) {
            appsTask.cancel();
        }
        if (partnerAppsTask != null) {
            partnerAppsTask.cancel();
        }

        if (eycClient != null) {
            eycClient.deactivate();
        }

        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Now that all the fragments are created (onCreate) and
        // (onActivityCreated), ensure MoreSitesFragment has its listener
        // attached
        MoreSitesDialogFragment dialog = (MoreSitesDialogFragment)getActivity()
                .getSupportFragmentManager().findFragmentByTag("moreSitesDialog");
        if (dialog != null) {
            // A more-sites dialog that survives recreation is found by tag, and this fragment's
            // item click listener is set on it again.
            attachMoreSitesListener(dialog);
        }

        updateEditModeFragment();
    }

    private void updateEditModeFragment() {
        // Does nothing before a menu exists or while the fragment is detached.
        if (menu == null || getActivity() == null)
            return;

        // Update edit mode fragment with new menu
        EditModeDialogFragment editModeFragment = (EditModeDialogFragment)getActivity()
                .getSupportFragmentManager().findFragmentByTag("editModeFragment");
        if (editModeFragment != null) {
            editModeFragment.setMenu(menu);
            // The dialog uses the handler taken from the menu view, not the field directly.
            editModeFragment.setEditModeHandler(menuView.getEditModeHandler());
        }
    }

    /**
     * Load apps
     */
    protected boolean loadApps() {

        // Clean up pending tasks if any
        if (appsTask != null)
            appsTask.cancel();

        // Cancels both pending loads before checking isAdded, so a detached fragment also stops
        // any running load.
        if (partnerAppsTask != null)
            partnerAppsTask.cancel();

        // Returns false when not attached, because the builders below need the themed context and
        // the menu.
        if (!isAdded())
            return false;

        // Populate partner apps if a partner other than the default one is defined
        if (partnerAppsCustomization.getPartnerName() != null
                && !partnerAppsCustomization.getPartnerName().trim().equals("")
                && !partnerAppsCustomization.getPartnerName().equals("yahoo")) {
            // Partner apps load only for a non-blank partner name other than exactly "yahoo". This
            // check is case-sensitive, unlike the system status check in SidebarMenu.
            partnerAppsTask = new EYCTask(this, eycClient);

            // Section logic
            AppsSectionBuilder partnerAppsBuilder = new AppsSectionBuilder(
                    themedContext, menu, partnerAppsCustomization.getPartnerName());

            // Load partner apps
            partnerAppsTask.load(
                    true,
                    partnerAppsCustomization.getLanguage(),
                    partnerAppsCustomization.getRegion(),
                    partnerAppsCustomization.getPartnerName(),
                    partnerAppsBuilder, null);
        }

        // Populate other apps
        appsTask = new EYCTask(this, eycClient);

        // Section logic
        AppsSectionBuilder appsBuilder = new AppsSectionBuilder(
                themedContext, menu, appsCustomization.getPartnerName());

        Map<String, String> payload = null;
        // A visibility value is sent only when it is set and differs from "sb". Otherwise the
        // payload stays null.
        if (appsCustomization.getVisibility() != null && !"sb".equals(appsCustomization.getVisibility())) {
            payload = new HashMap<String, String>();
            payload.put("visibility", appsCustomization.getVisibility());
        }

        // Load apps
        appsTask.load(
                true,
                appsCustomization.getLanguage(),
                appsCustomization.getRegion(),
                appsCustomization.getPartnerName(),
                appsBuilder, payload);

        // True means the apps load was started, not that it finished.
        return true;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Force a refresh here because apps can change underneath
        if (menuView != null)
            menuView.refresh();

        // Load apps if sections are enabled
        if (menu != null && menu.isSectionsEnabled() && eycClient != null) {
            // Apps load again on every resume while sections are enabled and a client exists.
            loadApps();
        }
        else if (eycClient != null) {
            // Deactivate
            eycClient.deactivate();
            // Clearing the field means later resumes load nothing and onDestroy has no client to
            // deactivate.
            eycClient = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (menuView != null) {
            // Realigns the dimmer with any open popup after rotation or another configuration
            // change.
            menuView.syncDimmerWithPopup();
        }
    }

    @Override
    public void showMoreSites(SidebarMenuItem item) {
        // Removing the old dialog and showing the new one share one transaction, so two more-sites
        // dialogs never stack up.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        // Clean up
        Fragment prev = getFragmentManager().findFragmentByTag("moreSitesDialog");
        if (prev != null)
            ft.remove(prev);

        // Add to backstack so the back button can dismiss it
        ft.addToBackStack(null);

        // Dialog
        int theme = getThemeId();
        // The dialog lists the sub items of the tapped item and uses this fragment's theme.
        MoreSitesDialogFragment more = MoreSitesDialogFragment.newInstance(item.getSubItems(), theme);

        // Attach item click listener
        attachMoreSitesListener(more);

        // Show more sites UI
        more.show(ft, "moreSitesDialog");
    }

    @Override
    public void showEditMode(SidebarMenuSection section) {
        // Same pattern as showMoreSites: remove any old dialog, add the transaction to the back
        // stack, then show under the "editModeFragment" tag that updateEditModeFragment looks up.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        // Ensure no old stale fragments
        Fragment prev = getFragmentManager().findFragmentByTag("editModeFragment");
        if (prev != null)
            ft.remove(prev);

        // Add to back stack so the back button can dismiss it
        ft.addToBackStack(null);

        // Create edit mode dialog for section
        EditModeDialogFragment editMode = EditModeDialogFragment.newInstance(getThemeId());
        editMode.setSection(section);
        // Uses the menu view's handler, so the view must already exist when edit mode is shown.
        editMode.setEditModeHandler(menuView.getEditModeHandler());
        editMode.show(ft, "editModeFragment");
    }

    @Override
    public void showShare(ShareContent content) {
        // Create dialog and add copy
        ShareDialogFragment shareDialog = ShareDialogFragment.newInstance(
                content,
                SidebarStyleable.getResourceId(getThemedContext(),
                        R.styleable.SidebarTheme_sidebarShareTheme));
        shareDialog.addSelectedProvider(new CopyShareTarget());
        shareDialog.show(getFragmentManager(), "share_fragment");
    }

    private int getThemeId() {
        // Falls back to the light theme when there are no arguments or no "themeId".
        int theme = DEFAULT_THEME;
        Bundle bundle = getArguments();
        if (bundle != null) {
            theme = bundle.getInt("themeId", theme);
        }
        return theme;
    }

    private void attachMoreSitesListener(MoreSitesDialogFragment more) {
        // Only the item click listener reaches the dialog. If set before, it overwrites that
        // listener.
        more.setOnMenuItemClickListener(menuItemClickListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save menu state
        if (menu != null) {
            // Saved before signed-in status, so that restoreState in onCreateView finds the
            // identity flag and section keys.
            menu.saveState(outState);
        }

        outState.putBoolean("signedIn", menuView != null && menuView.isSignedIn());
        // The selected position is stored as -1 when there is no view.
        outState.putInt("selected", menuView != null ? menuView.getSelectedPosition() : -1);
    }

    public void setIdentity(String label, String description, Drawable picture) {
        // Does nothing before the view exists, so this call has no effect if made too early.
        if (menuView != null)
            menuView.signIn(label, description, picture);
    }

    public void refreshView() {
        // Despite its name, this signs the view out.
        if (menuView != null)
            menuView.signOut();
    }

    /**
     * Sets the item click listener for all menus
     * 
     * @param listener
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        // Kept for the next view, More Sites dialogs and onActivityCreated, and passed on now if
        // the view exists.
        menuItemClickListener = listener;
        if (menuView != null)
            menuView.setOnMenuItemClickListener(listener);
    }

    /**
     * Sets the footer click listener
     * 
     * @param listener
     */
    public void setOnFooterClickListener(OnFooterClickListener listener) {
        footerClickListener = listener;
        if (menuView != null)
            menuView.setOnFooterClickListener(listener);
    }

    /**
     * Sets an adapter for the given item types
     * 
     * @param adapter
     * @param types
     */
    public void setMenuItemAdapter(MenuItemAdapter adapter, int... types) {
        // Once the view exists the adapter goes straight to it and is not stored. Before that,
        // each call replaces the stored adapter and types.
        if (menuView != null) {
            menuView.addAdapter(adapter, types);
        }
        else {
            this.adapter = adapter;
            itemTypes = types;
        }
    }

    /**
     * Enables / disables identity menu
     * 
     * @param enable
     */
    public void setIdentityMenuEnabled(boolean enable) {
        // Stored for a later view and passed on now if the view exists.
        identityMenuEnabled = enable;
        if (menuView != null) {
            menuView.setIdentityMenuEnabled(enable);
        }
    }

    /**
     * @return the menu object for manipulation
     */
    @Override
    public SidebarMenu getMenu() {
        // Returns the view's menu when a view exists, otherwise the menu parsed in onCreate, which
        // may be null.
        return menuView != null ? menuView.getMenu() : menu;
    }

    /**
     * @return the menu view proxy
     */
    public SidebarMenuView getMenuView() {
        return menuView;
    }
}
