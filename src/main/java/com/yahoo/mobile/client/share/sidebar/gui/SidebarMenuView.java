package com.yahoo.mobile.client.share.sidebar.gui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.yahoo.android.market.Market;
import com.yahoo.android.market.MarketConfig;
import com.yahoo.android.sharing.TextShareContent;
import com.yahoo.mobile.client.share.sidebar.AppManager;
import com.yahoo.mobile.client.share.sidebar.MenuItemAdapter;
import com.yahoo.mobile.client.share.sidebar.OnAppClickListener;
import com.yahoo.mobile.client.share.sidebar.OnFooterClickListener;
import com.yahoo.mobile.client.share.sidebar.OnMenuItemAccessoryClickListener;
import com.yahoo.mobile.client.share.sidebar.OnMenuItemClickListener;
import com.yahoo.mobile.client.share.sidebar.OnMenuItemLongClickListener;
import com.yahoo.mobile.client.share.sidebar.OnSectionEditListener;
import com.yahoo.mobile.client.share.sidebar.R;
import com.yahoo.mobile.client.share.sidebar.SidebarIdentity;
import com.yahoo.mobile.client.share.sidebar.SidebarInterface;
import com.yahoo.mobile.client.share.sidebar.SidebarMenu;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuSection;
import com.yahoo.mobile.client.share.sidebar.SidebarNode;
import com.yahoo.mobile.client.share.sidebar.adapter.SidebarMenuAdapter;
import com.yahoo.mobile.client.share.sidebar.edit.EditModeFragment;
import com.yahoo.mobile.client.share.sidebar.edit.EditModeHandler;
import com.yahoo.mobile.client.share.sidebar.edit.impl.EditModeHandlerWrapper;
import com.yahoo.mobile.client.share.sidebar.eyc.SidebarMenuDisplay;
import com.yahoo.mobile.client.share.sidebar.footer.FooterManager;
import com.yahoo.mobile.client.share.sidebar.util.Analytics;
import com.yahoo.mobile.client.share.sidebar.util.ListViewSelectionHelper;
import com.yahoo.mobile.client.share.sidebar.util.SidebarStyleable;
import com.yahoo.mobile.client.share.util.Util;
import com.yahoo.mobile.client.share.ymobileminibrowser.YMobileMiniBrowserActivity;

/**
 * The main view for the sidebar menu, this sets up bindings between views plus containing the options handlers.
 */
public class SidebarMenuView extends FrameLayout implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, SidebarMenuDisplay, SidebarComponent {

    SidebarMenuViewHost viewHost; // A link back to the host of this view

    private SidebarMenuListView listView;
    private SidebarMenuAdapter adapter;
    private EditModeHandler editModeHandler;

    private SidebarMenu menu;

    OnMenuItemClickListener menuItemClickListener;
    private OnMenuItemLongClickListener menuItemLongClickListener;
    private OnMenuItemAccessoryClickListener menuItemAccessoryClickListener;
    private OnAppClickListener appClickListener;
    private OnFooterClickListener footerClickListener;

    private boolean signedIn;

    private IdentityPopup identityPopup;
    private View dimmerView;

    private final SparseArray<MenuItemAdapter> adapters = new SparseArray<MenuItemAdapter>();

    private int gravity = Gravity.START;

    private AppManager appManager;

    private FooterManager footerManager;

    /* Listener for when sub menu items have been loaded */
    static class ChainedSubMenuItemsLoadedListener implements SubMenuItemsLoadedListener {
        private SubMenuItemsLoadedListener delegate;

        /* Reference to outer class ****************************************************************/

        final SidebarMenuView menuView;

        /* Construction ****************************************************************************/

        ChainedSubMenuItemsLoadedListener(final SidebarMenuView menuView) {
            this.menuView = menuView;
        }

        /* Interaction ****************************************************************************/

        public void setDelegate(final SubMenuItemsLoadedListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onSubMenuItemsLoaded() {
            // Loading sub menu items can move rows, so the saved item id is selected again before
            // the delegate runs.
            if (menuView.selectedItemId != -1) {
                menuView.setSelectedItem(menuView.selectedItemId);
            }

            if (delegate != null) {
                delegate.onSubMenuItemsLoaded();
            }
        }
    }

    /* Interaction *****************************************************************************/

    private final ChainedSubMenuItemsLoadedListener chainedSubMenuItemsLoadedListener =
            new ChainedSubMenuItemsLoadedListener(this);

    /**
     * Holds the item id last given to setSelectedItem, not a list position; -1 means nothing is
     * selected, so nothing is re-applied after reloads or layout updates.
     */
    int selectedItemId = -1;
    private boolean identityMenuEnabled = false;

    /* Construction ****************************************************************************/

    public SidebarMenuView(final Context context) {
        super(context);
        // With no attribute set, nothing inflates children from XML, so this constructor inflates
        // the layout itself and calls onFinishInflate by hand; the other constructors rely on XML
        // inflation to do both.
        this.getLayoutInflater().inflate(R.layout.sidebar_menu_include, this, true);
        this.onFinishInflate();
    }

    public SidebarMenuView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SidebarMenuView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
    }

    /* Initialization **************************************************************************/

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(this.getContext());
    }

    @Override
    protected void onFinishInflate() {
        this.listView = (SidebarMenuListView) this.findViewById(R.id.main_menu);
        this.dimmerView = this.findViewById(R.id.sidebar_dimmer);
        this.setUpMenuViews();

        // Receives whatever app click listener was set before inflation; setOnAppClickListener
        // forwards later changes.
        appManager = new AppManager(this.getContext(), appClickListener);

        // A zero-length alpha animation that fills after leaves the dimmer at alpha 0, so the
        // first fade-in starts from transparent. It only runs when the theme enables the dimmer.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(0);
        animation.setFillAfter(true);
        dimmerEnabled = SidebarStyleable.getBoolean(getThemedContext(),
                R.styleable.SidebarTheme_sidebarIdentityPopupDimmer, true);
        if (dimmerEnabled) {
            dimmerView.startAnimation(animation);
        }
        dimmerView.setVisibility(View.GONE);

    }

    @Override
    protected void onDetachedFromWindow() {
        // Popups are closed before detaching so none outlives this view.
        if (footerManager != null) {
            footerManager.dismissMenu();
        }

        if (identityPopup != null) {
            identityPopup.dismiss();
        }
        // Clearing the reference makes getIdentityDropDown build a new popup after reattach.
        identityPopup = null;

        super.onDetachedFromWindow();
    }

    /**
     * Set the view host for this sidebar menu. The host needs to implement the
     * SidebarMenuViewHost interface for any view event bindings (EG showing
     * dialogs) to be successful.
     * @param viewHost The SidebarMenuViewHost associated with hosting this sidebar menu
     */
    public void setViewHost(final SidebarMenuViewHost viewHost) {
        this.viewHost = viewHost;
    }

    /**
     * @return the view host for this sidebar menu or null if it has not yet been set
     * @see #setViewHost(SidebarMenuViewHost)
     */
    public SidebarMenuViewHost getViewHost() {
        return this.viewHost;
    }

    /**
     * @return The same context passed to the view constructor
     */
    @Override
    public Context getThemedContext() {
        return this.getContext();
    }

    public LayoutInflater getThemedLayoutInflater() {
        return this.getLayoutInflater();
    }

    /* Events **********************************************************************************/

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
                            final long id) {
        // This handles the item click for any of the items in the sidebar menu
        if (!(parent instanceof SidebarMenuListView)
                || position >= this.menu.getItemCount()) {
            return;
        }

        final SidebarMenuListView listView = (SidebarMenuListView)parent;
        final SidebarMenuItem menuItem = (SidebarMenuItem)adapter.getNode(position);

        // Special items are checked first: More Sites, Share This App, System Status, then
        // identity, then host-handled items, and finally items with an app id.
        if (menuItem.getItemId() == R.id.sidebar_item_more_sites) {
            // Handle the More Sites popup
            Analytics.getInstance().logMoreSitesClick(menuItem);

            if (viewHost != null) {
                viewHost.showMoreSites(menuItem);
            } else {
                Log.e("SidebarMenuView", "No view host set, unable to display the More Sites dialog");
            }

        } else if (menuItem.getItemId() == R.id.sidebar_item_share_this_app) {
            // Handle the Share This App popup
            trackItemClick(menuItem);
            shareApp();

            // Still hide the sidebar if you click share
            if (sidebarLayout != null && menuItem.closesSidebarOnClick()) {
                sidebarLayout.closeSidebar(gravity);
            }
        } else if (menuItem.getItemId() == R.id.sidebar_item_system_status && menuItem.getUrl() != null) {
            // Handle the System Status item, which opens its URL in the mini browser
            trackItemClick(menuItem);
            this.getContext().startActivity(YMobileMiniBrowserActivity.createIntent(this.getContext(),
            menuItem.getUrl()));

            // Still hide the sidebar if you click system status
            if (sidebarLayout != null && menuItem.closesSidebarOnClick()) {
                sidebarLayout.closeSidebar(gravity);
            }
        } else if ((menuItem == menu.getIdentity() || menuItem.getItemId() == R.id.sidebar_identity)
                && menuItemClickListener != null) {
            // Handle the Identity menu click, this supersedes regular identity menu item click
            menuItemClickListener.onFirstAction();
        } else if (Util.isEmpty(menuItem.getAppId())) {
            // Handle items that are handled by the host app

            trackItemClick(menuItem);

            // Clear selected, so that the correct item is selected when notifyUpdateLayout() is called later
            if (menuItem.clearsSelection()) {
                // Without this reset, notifyUpdateLayout would select the previously saved item
                // again.
                selectedItemId = -1;
            }

            menu.onItemClicked();
            if (sidebarLayout != null && menuItem.closesSidebarOnClick()) {
                sidebarLayout.closeSidebar(gravity);
            }
            if (menuItemClickListener != null) {
                // Posted so the host callback runs after this click has been dispatched and after
                // the sidebar close has been requested.
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        menuItemClickListener.onMenuItemClick(menuItem);
                    }
                });
            }
        } else {
            // Handle items that redirect the user to other apps or other parts of the apps
            appManager.onItemClick(menuItem);
        }
    }

    /**
     * Forwards long clicks on menu items to the long click listener.
     */
    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position,
            final long id) {

        SidebarNode node = adapter.getNode(position);

        if (menuItemLongClickListener != null && node instanceof SidebarMenuItem) {
            menuItemLongClickListener.onMenuItemLongClick((SidebarMenuItem) node, view);
        }

        // Always consumes the long click, even with no listener, so no item click follows it.
        return true;
    }

    /* Internal ********************************************************************************/

    private void trackItemClick(SidebarMenuItem menuItem) {
        Analytics analytics = Analytics.getInstance();
        final Analytics.ItemTrackingInfo itemTrackingInfo = menuItem.getTrackingInfo();

        // Built-in items log fixed event names; any other item falls back to the generic item
        // click event.
        if (menuItem.getItemId() == R.id.sidebar_item_settings) {
            analytics.logEvent("sbsdk_show_settings", itemTrackingInfo, null, null, null);
        } else if (menuItem.getItemId() == R.id.sidebar_item_help) {
            analytics.logEvent("sbsdk_help", itemTrackingInfo, null, null, null);
        } else if (menuItem.getItemId() == R.id.sidebar_item_send_feedback) {
            analytics.logEvent("sbsdk_feedback", itemTrackingInfo, null, null, null);
        } else if (menuItem.getItemId() == R.id.sidebar_item_share_this_app) {
            analytics.logEvent("sbsdk_share", itemTrackingInfo, Analytics.Action.TAP, null, null);
        } else if (menuItem.getItemId() == R.id.sidebar_item_rate_this_app) {
            analytics.logEvent("sbsdk_rate", itemTrackingInfo, null, null, null);
        } else if (menuItem.getItemId() == R.id.sidebar_item_system_status) {
            analytics.logSystemStatusClick(menuItem);
        } else {
            analytics.logItemClick(menuItem);
        }
    }

    /**
     * Sets up the list items and the listeners, call this after ensuring that the menu items are
     * correctly setup for the view.
     */
    private void setUpMenuViews() {
        // Runs from both onFinishInflate and setSidebarMenu; only the call made once both the list
        // view and the menu exist does the setup.
        if (menu != null) {
            listView.setOnItemClickListener(this);
            listView.setOnItemLongClickListener(this);
            listView.setSubMenuItemsLoadedListener(chainedSubMenuItemsLoadedListener);

            this.updateIdentity();

            footerManager = new FooterManager(this.getContext(), this.getLayoutInflater(), menu);
            // The footer gets the listeners current at this point; the setters below forward later
            // changes.
            footerManager.setMenuItemClickListener(menuItemClickListener);
            footerManager.setFooterClickListener(footerClickListener);
            listView.addFooterView(footerManager.createFooterView());

            // The adapter receives this view's own adapters array instance.
            adapter = new SidebarMenuAdapter(this.getContext(), this.getLayoutInflater(), menu, adapters);
            adapter.setOnMenuItemAccessoryClickListener(menuItemAccessoryClickListener);
            adapter.setOnSectionEditListener(new OnSectionEditListener() {
                @Override
                public void onSectionEdit(SidebarMenuSection section) {
                    if (viewHost != null) {
                        viewHost.showEditMode(section);
                    } else {
                        Log.e("SidebarMenuView", "No view host set, unable to show the edit mode dialog");
                    }
                }
            });
            listView.setAdapter(adapter);

            // Modify dimmer position
            if (menu.getIdentity() != null) {
                // Grab height of identity view
                final View view = adapter.getView(0, null, null);
                if (view != null) {
                    view.measure(MeasureSpec.makeMeasureSpec(this.getWidth(), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                    // Offset dimmer view by identity height + action bar height
                    final FrameLayout.LayoutParams layoutParams = FrameLayout.LayoutParams.class.cast(
                            dimmerView.getLayoutParams());

                    // Worked example: a 72 px identity row plus a 56 px action bar gives a 128 px
                    // top margin, so the dimmer starts below both.
                    layoutParams.topMargin = view.getMeasuredHeight()
                            + SidebarStyleable.getActionBarHeight(this.getThemedContext());
                }
            }
        }
    }

    private void updateIdentity() {
        if (menu != null) {
            SidebarIdentity identity = menu.getIdentity();
            if (identity != null) {
                // Signed out: the title and signed-out icon are always reset. Signed in: only a
                // default icon is set, and only when neither a resource id (-1 means none) nor a
                // drawable is present.
                if (!signedIn) {
                    identity.setTitle(this.getContext().getString(R.string.sidebar_sign_in));
                    identity.setDefaultIcon(SidebarStyleable.getResourceId(this.getContext(),
                            R.styleable.SidebarTheme_sidebarIdentitySignedOut));
                } else {
                    if (identity.getIconResId() == -1 && identity.getIconDrawable() == null) { // In case icon for signed in user is not set
                        identity.setDefaultIcon(SidebarStyleable.getResourceId(this.getContext(),
                                R.styleable.SidebarTheme_sidebarIdentitySignedIn));
                    }
                }
            }
        }
    }

    /* Sidebar Layout ************************************************************************/

    private SidebarInterface sidebarLayout;

    public SidebarInterface getSidebarLayout() {
        return sidebarLayout;
    }

    public void setSidebarLayout(final SidebarInterface sidebarLayout) {
        // A null layout is ignored, so once set it cannot be cleared here.
        if (sidebarLayout != null) {
            this.sidebarLayout = sidebarLayout;
        }
    }

    /* Sign In *********************************************************************************/

    /**
     * Signs the user in, will not do anything if setSidebarMenu has not been called on this
     * @param title the main display line of the identity or sign in entry
     * @param subtitle the subtitle text to display under the sign in title
     */
    public void signIn(final String title, final String subtitle) {
        this.signIn(title, subtitle, null);
    }


    /**
     * Signs the user in, will not do anything if setSidebarMenu has not been called on this
     * @param title the main display line of the identity or sign in entry
     * @param subtitle the subtitle text to display under the sign in title
     * @param avatarDrawable the drawable to display as a user icon
     */
    public void signIn(final String title, final String subtitle, final Drawable avatarDrawable) {
        // Nothing changes without a menu, including the signedIn flag.
        if (menu != null) {
            final SidebarIdentity identity = menu.getIdentity();
            if (identity != null) {
                identity.setSignedIn(true);
                identity.setTitle(title);
                identity.setSubtitle(subtitle);

                if (avatarDrawable != null) {
                    identity.setIconDrawable(avatarDrawable);
                } else {
                    identity.setIconDrawable(SidebarStyleable.getDrawable(this.getContext(),
                            R.styleable.SidebarTheme_sidebarIdentitySignedIn));
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // The flag changes only after the identity and list are updated, and the identity
            // popup is closed for the new state.
            signedIn = true;
            dismissIdentityPopup();
        }
    }

    /**
     * Signs out the user, will not do anything if setSidebarMenu has not been called on this
     */
    public void signOut() {
        if (menu != null) {
            final SidebarIdentity identity = menu.getIdentity();
            if (identity != null) {
                identity.setSignedIn(false);
                identity.setTitle(this.getContext().getString(R.string.sidebar_sign_in));
                // Resetting to -1 marks the icon as unset, so a later updateIdentity while signed
                // in will apply the default signed-in icon.
                identity.setIconResId(-1);
                identity.setSubtitle(null);
                identity.setIconDrawable(SidebarStyleable.getDrawable(this.getContext(),
                        R.styleable.SidebarTheme_sidebarIdentitySignedOut));
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            signedIn = false;
            dismissIdentityPopup();
        }
    }

    /**
     * Only updates the flag and identity defaults; it does not change the identity's own signed-in
     * state or notify the adapter.
     */
    public void setSignedIn(final boolean isSignedIn) {
        signedIn = isSignedIn;
        updateIdentity();
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    /* Listeners *************************************************************************************/

    public void setOnMenuItemClickListener(final OnMenuItemClickListener onMenuItemClickListener) {
        this.menuItemClickListener = onMenuItemClickListener;
        // Before setup there is no footer manager; the stored listener is handed to it when it is
        // created.
        if (footerManager != null) {
            footerManager.setMenuItemClickListener(onMenuItemClickListener);
        }
    }

    public void setOnFooterClickListener(final OnFooterClickListener onFooterClickListener) {
        this.footerClickListener = onFooterClickListener;
        if (footerManager != null) {
            footerManager.setFooterClickListener(onFooterClickListener);
        }
    }

    public OnMenuItemClickListener getOnMenuItemClickListener() {
        return this.menuItemClickListener;
    }

    public void setOnMenuItemLongClickListener(OnMenuItemLongClickListener onMenuItemLongClickListener) {
        this.menuItemLongClickListener = onMenuItemLongClickListener;
    }

    public void setOnAppClickListener(final OnAppClickListener listener) {
        this.appClickListener = listener;
        // The app manager is created in onFinishInflate with the listener stored here.
        if (appManager != null) {
            appManager.setListener(listener);
        }
    }

    public void setOnMenuItemAccessoryClickListener(final OnMenuItemAccessoryClickListener listener) {
        menuItemAccessoryClickListener = listener;
        // Before setup there is no adapter; the stored listener is passed when the adapter is
        // built.
        if (adapter != null) {
            adapter.setOnMenuItemAccessoryClickListener(listener);
        }
    }

    public void setSubMenuItemsLoadedListener(final SubMenuItemsLoadedListener listener) {
        chainedSubMenuItemsLoadedListener.setDelegate(listener);
    }

    /**
     * Sets the edit mode handler, wrapped so that the menu is refreshed first.
     */
    public void setEditModeHandler(EditModeHandler handler) {
        // Passing null removes the handler instead of wrapping it.
        if (handler == null) {
            editModeHandler = null;
        } else {
            editModeHandler = new EditModeHandlerWrapper(handler) {
                @Override
                public void onEditModeDone(EditModeFragment fragment) {

                    // Refresh the menu first...
                    SidebarMenuView.this.notifyUpdateLayout();

                    // ...then let the user specified callback have a go
                    super.onEditModeDone(fragment);
                }
            };
        }
    }

    public EditModeHandler getEditModeHandler() {
        return editModeHandler;
    }

    /* Properties ******************************************************************************/

    public void setSidebarMenu(final SidebarMenu menu) {
        this.menu = menu;
        if (menu != null) {
            // The menu is initialized with the themed context before any views are built from it.
            this.menu.initialize(this.getThemedContext());

            if (listView != null) {
                this.setUpMenuViews();
            }
        }
    }

    public void notifyUpdateLayout() {
        if (adapter != null) {
            // Re-selects the saved item before the list refreshes.
            if (selectedItemId != -1) {
                setSelectedItem(selectedItemId);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {
        notifyUpdateLayout();
    }

    /* Internal ********************************************************************************/

    private void shareApp() {
        final PackageManager packageManager = getContext().getPackageManager();
        CharSequence appName = "";

        // If the package lookup fails, the share text keeps the empty app name rather than the
        // formatted body.
        try {
            appName = packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(getContext().getPackageName(), 0));
            appName = String.format(this.getContext().getString(R.string.sidebar_share_this_app_body), appName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("SidebarMenuView", "Package not found, share app name won't be included in share message", e);
        }

        final TextShareContent shareContent = new TextShareContent();
        shareContent.setTitle(this.getContext().getString(R.string.sidebar_share_this_app_via));
        shareContent.setImageUrl(this.getContext().getString(R.string.sidebar_share_this_app_subject));
        shareContent.setLink(appName.toString());

        Market market = Market.fromId(MarketConfig.getMarketId(getContext()));
        // An unknown market id falls back to the Google market for the app link.
        market = (market == null) ? Market.GOOGLE : market;

        shareContent.setMessage(this.getContext().getString(R.string.sidebar_share_this_app_content, market.getAppUrl(getContext().getPackageName())));

        if (viewHost != null) {
            viewHost.showShare(shareContent);
        } else {
            Log.e("SidebarMenuView", "No sidebar view host is set, could not display the Share This App dialog");
        }
    }

    /* Selected State Helper Methods****************************************************/

    /**
     * Selects the menu item and makes the list item visibly selected
     *
     * @param id The id of the menu item to select
     */
    public void setSelectedItem(final int id) {
        // Check to see if menu item was set
        if (this.menu == null) {
            // Selection is resolved through the menu, so calling this before setSidebarMenu fails
            // fast.
            throw new IllegalStateException("menu is null");
        }

        // Save selected item id for later use
        selectedItemId = id;

        // Get index of menu item and deal appropriately
        int position = this.menu.getPositionOfItemId(id);
        // A negative position means the id is not in the menu, and any visible selection is
        // cleared.
        if (position >= 0) {
            ListViewSelectionHelper.select(listView, position);
        } else {
            // No item found, clear selection
            ListViewSelectionHelper.clearSelection(listView);
        }
    }
    /* Builder Methods *************************************************************************/

    public void addAdapter(final MenuItemAdapter adapter, final int... ids) {
        if (adapter != null) {
            // With no ids, the adapter is stored under key 0 as the default.
            if (ids == null || ids.length == 0) {
                adapters.put(0, adapter);
            } else {
                for (final int id : ids) {
                    // An id of 0 passes this check and shares the key used for the default
                    // adapter. A negative id throws after earlier ids in the same call have
                    // already been stored.
                    if (id < 0) {
                        throw new IllegalArgumentException("Custom menu IDs must be positive integers");
                    }

                    // A repeated id replaces the adapter stored before it.
                    adapters.put(id, adapter);
                }
            }
        }
    }

    public void setGravity(final int gravity) {
        this.gravity = gravity;
    }

    @SuppressLint("NewApi")
    public int getSelectedPosition() {
        // Returns the checked list position, which differs from the item id kept in
        // selectedItemId.
        return listView.getCheckedItemPosition();
    }

    /**
     * Syncs the dimmer's visibility with whether the identity popup is showing.
     */
    public void syncDimmerWithPopup() {
        // Does nothing until the popup has been created.
        if (identityPopup != null) {
            setDimmerVisible(identityPopup.isShowing());
        }
    }

    private void setDimmerVisible(final boolean isVisible) {

        // When the theme disables the dimmer, it stays hidden and this does nothing.
        if (dimmerEnabled) {
            if (isVisible) {
                dimmerView.setVisibility(VISIBLE);

                AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(200);
                animation.setFillAfter(true);
                dimmerView.startAnimation(animation);
            } else {
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(200);
                animation.setFillAfter(true);
                dimmerView.startAnimation(animation);
                dimmerView.setVisibility(View.GONE);
            }
        }
    }

    public void dismissIdentityPopup() {
        // Does nothing while the identity menu is disabled, even if a popup exists.
        if (identityMenuEnabled) {
            if (identityPopup != null && identityPopup.isShowing()) {
                Analytics.getInstance().logDestination(Analytics.Dest.IDENTITY_BAR_HIDE);
                setDimmerVisible(false);
                identityPopup.dismiss();
            }
        }
    }

    public IdentityPopup getIdentityDropDown() {
        // If features are not enabled, return null
        if(!identityMenuEnabled) return null;

        // The popup is created once and reused; onDetachedFromWindow clears it, so it is rebuilt
        // after a reattach.
        if (identityPopup == null) {
            identityPopup = new IdentityPopup(this);

            // Dismiss listener
            identityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Track Identity Bar Hide
                    Analytics.getInstance().logDestination(Analytics.Dest.IDENTITY_BAR_HIDE);
                    // Any dismissal, including one the popup triggers itself, hides the dimmer.
                    setDimmerVisible(false);
                }
            });
        }

        return identityPopup;
    }

    public View getIdentityView() {
        if (menu != null && menu.getIdentity() != null && listView != null) {
            // Identity should be always at top of list view
            if (listView.getChildCount() > 0) {
                return listView.getChildAt(0);
            }
        }
        return null;
    }

    public void setIdentityMenuEnabled(boolean enabled) {
        identityMenuEnabled = enabled;
    }

    /**
     * Defaults to true; onFinishInflate overwrites it from the theme.
     */
    private boolean dimmerEnabled = true;

    @Override
    public SidebarMenu getMenu() {
        return menu;
    }
}
