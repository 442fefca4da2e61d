/*
 * Shows the sidebar menu beside the content, handles menu item clicks and fills the menu's
 * identity row with the signed-in account. onCreate starts tracking and attaches the menu fragment
 * under the tag "sidebarMenu". showAccount later finds the fragment again by that tag, so the tag
 * must match in both places. Sign-in runs as a web activity started for a result, and
 * onActivityResult refreshes the identity row when it succeeds.
 */
package com.yahoo.mobile.client.android.screen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.yahoo.android.market.Market;
import com.yahoo.android.market.MarketConfig;
import com.yahoo.mobile.client.share.account.AccountManager;
import com.yahoo.mobile.client.share.accountmanager.AccountUtils;
import com.yahoo.mobile.client.share.activity.SignInWebActivity;
import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.sidebar.OnMenuItemClickListener;
import com.yahoo.mobile.client.share.sidebar.SidebarLayout;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuFragment;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem;
import com.yahoo.mobile.client.share.ymobileminibrowser.YMobileMiniBrowserActivity;

/**
 * The launcher screen: the sidebar menu beside the content.
 */
public class MainActivity extends FragmentActivity implements OnMenuItemClickListener {

    /**
     * Request code passed to startActivityForResult, so onActivityResult can tell the sign-in
     * result apart from other results.
     */
    private static final int REQUEST_SIGN_IN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The enabled state comes from an app flag and is set before startTracker runs.
        KochavaConfig.getInstance().setEnabled(ApplicationBase.isFlagEnabled("ENABLE_KOCHAVA"));
        KochavaConfig.getInstance().startTracker(this);

        // The fragment manager brings the menu back after a recreation
        SidebarMenuFragment menu = (SidebarMenuFragment) getSupportFragmentManager().findFragmentByTag("sidebarMenu");
        // Adding only when the fragment is absent keeps a recreated activity from getting a second
        // menu.
        if (menu == null) {
            menu = SidebarMenuFragment.newInstance(SidebarMenuFragment.THEME_LIGHT, "sidebar_menu.xml");
            getSupportFragmentManager().beginTransaction().add(R.id.sidebar_menu, menu, "sidebarMenu").commit();
        }
        // The layout and click listener are set on both paths, whether the fragment is new or was
        // found by its tag.
        menu.setSidebarLayout((SidebarLayout) findViewById(R.id.sidebared_layout));
        menu.setOnMenuItemClickListener(this);
    }

    @Override
    public void onMenuItemClick(SidebarMenuItem item) {
        // Feedback opens a mail composer addressed to the configured FEEDBACK_EMAIL_ID.
        if (item.getId() == R.id.sidebar_item_send_feedback) {
            startActivity(new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:" + ApplicationBase.getStringValue("FEEDBACK_EMAIL_ID"))));
        } else if (item.getId() == R.id.sidebar_item_rate_this_app) {
            Market market = Market.fromId(MarketConfig.getMarketId(this));
            // If the configured market id maps to no market, fromId gives null and the Google
            // market is used instead.
            String url = (market == null ? Market.GOOGLE : market).getAppUrl(getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * The identity row: signs in on the web.
     */
    @Override
    public void onFirstAction() {
        Intent signIn = new Intent(this, SignInWebActivity.class);
        signIn.putExtra("signin_uri", ApplicationBase.getStringValue("ACCOUNT_SIGNIN_CORE_URL"));
        startActivityForResult(signIn, REQUEST_SIGN_IN);
    }

    /**
     * Back from the sign-in: the signed-in account is shown in the identity row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sign-in, or a result for another request, leaves the identity row unchanged.
        if (requestCode == REQUEST_SIGN_IN && resultCode == RESULT_OK) {
            showAccount();
        }
    }

    /**
     * The menu's view exists once the activity has started, so an account already signed in
     * is shown here.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Login state is read from the application's static userSession.
        if (YScreenApplication.userSession.isLoggedIn()) {
            showAccount();
        }
    }

    /**
     * Needs the fragment under "sidebarMenu" and a current account. The name and email fill the
     * row, and the third argument is null.
     */
    private void showAccount() {
        AccountManager.Account account = AccountManager.getInstance(this).getCurrentAccount();
        ((SidebarMenuFragment) getSupportFragmentManager().findFragmentByTag("sidebarMenu"))
                .setIdentity(AccountUtils.getDisplayName(account), account.getEmail(), null);
    }

    @Override
    public void onTermsClicked() {
        // The terms and privacy pages open in the in-app mini browser, each at a URL read from
        // configuration.
        startActivity(YMobileMiniBrowserActivity.createIntent(this, ApplicationBase.getStringValue("SIDEBAR_TERMS_URL")));
    }

    @Override
    public void onPrivacyClicked() {
        startActivity(YMobileMiniBrowserActivity.createIntent(this, ApplicationBase.getStringValue("SIDEBAR_PRIVACY_URL")));
    }
}
