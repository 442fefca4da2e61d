/*
 * Exercises the launcher's sidebar menu end to end under Robolectric, against a local loopback
 * server that serves an app catalogue, a site list and one icon. setUp points the catalogue
 * client's server config at that server before each test. launch() builds the activity, opens the
 * left sidebar and pumps the main looper until the server has seen three requests. idle() then
 * draws frames so that list rows exist and animations finish. Helpers map item ids to menu
 * positions, tap rows with real touch events and flatten the menu into a string that many
 * assertions compare. The section-order and featured-app tests build menus directly and start no
 * activity.
 */
package com.yahoo.mobile.client.share.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.yahoo.a.a.v;
import com.yahoo.android.sharing.IdRes;
import com.yahoo.mobile.client.android.screen.MainActivity;
import com.yahoo.mobile.client.share.apps.ConfigAccess;
import com.yahoo.mobile.client.share.eyc.EYCClient;
import com.yahoo.mobile.client.share.eyc.model.Applications;
import com.yahoo.mobile.client.share.sidebar.SidebarMenuItem.UIState;
import com.yahoo.mobile.client.share.sidebar.eyc.AppsSectionBuilder;
import com.yahoo.mobile.client.share.sidebar.eyc.EYCResultBuilder;
import com.yahoo.mobile.client.share.sidebar.eyc.IconFetcher;
import com.yahoo.mobile.client.share.sidebar.gui.SidebarMenuListView;
import com.yahoo.mobile.client.share.sidebar.util.XmlMenuParser;
import com.yahoo.mobile.client.share.ymobileminibrowser.YMobileMiniBrowserActivity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import loopback.LoopbackServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The tall-screen qualifier lets the whole menu, footer included, be on screen at once. Tests that
 * take the last child as the footer and index children by adapter position rely on that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SidebarMenuTest {

    /** Two featured apps (News with an icon), two others. */
    private static final String APPS = "{\"MarketURL\":\"%s\",\"Applications\":["
            + "{\"AppID\":\"com.example.news\",\"DisplayName\":\"News\",\"Visibility\":[\"sb\"],\"Order\":1,"
            + "\"IconPath\":\"//%slogos/news.png\"},"
            + "{\"AppID\":\"com.example.mail\",\"DisplayName\":\"Mail\",\"Visibility\":[\"sb\"],\"Order\":2},"
            + "{\"AppID\":\"com.example.games\",\"DisplayName\":\"Games\"},"
            + "{\"AppID\":\"com.example.weather\",\"DisplayName\":\"Weather\"}]}";
    /**
     * Served as is. Its two entries are what the More Sites dialog lists.
     */
    private static final String SITES = "{\"Sites\":[{\"URL\":\"https://a.example\",\"DisplayName\":\"Site A\"},"
            + "{\"URL\":\"https://b.example\",\"DisplayName\":\"Site B\"}]}";

    /**
     * Started fresh in setUp and stopped in tearDown, so recorded requests never carry over
     * between tests.
     */
    private LoopbackServer server;
    private MainActivity activity;
    private SidebarLayout layout;
    private SidebarMenuFragment fragment;
    private SidebarMenuListView list;
    /**
     * Filled by the listener that recordHost installs; only tests that call recordHost see entries
     * here.
     */
    private final List<Object> host = new ArrayList<Object>();

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer().start();
        server.serve("/apps", "application/json", String.format(APPS, server.url(), server.url().substring(7)));
        server.serve("/sites", "application/json", SITES);
        // An empty body is enough: the tests only check that the icon was requested, never that it
        // decodes.
        server.serve("/logos/news.png", "image/png", new byte[0]);
        HashMap<String, Object> config = new HashMap<String, Object>();
        config.put("EYC_SERVER_URL", server.url());
        // Must run before launch(), because the client reads the server URL when the activity
        // starts. The partner test calls put again with its own keys before launching.
        ConfigAccess.put(config);
    }

    private void launch() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        layout = (SidebarLayout) activity.findViewById(com.yahoo.mobile.client.android.screen.R.id.sidebared_layout);
        layout.setMenuOpened(Gravity.LEFT);
        fragment = (SidebarMenuFragment) activity.getSupportFragmentManager().findFragmentByTag("sidebarMenu");
        // The menu view is reachable only after setup() has attached the fragment under the
        // "sidebarMenu" tag.
        list = (SidebarMenuListView) fragment.getMenuView().findViewById(R.id.main_menu);
        // Up to 250 rounds of 20 ms, about five seconds. Sleeping lets the fetch threads run, and
        // idling delivers their results to the main thread. If fewer than three requests arrive,
        // the loop still ends and the later assertions fail instead of hanging.
        for (int i = 0; i < 250 && server.requests().size() < 3; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Lays out whatever the last delivered results added to the menu.
        idle();
    }

    @After
    public void tearDown() {
        // Tests that never build an activity skip the client shutdown; the server is stopped in
        // every case.
        if (activity != null) {
            EYCClient.getInstance(activity).deactivate();
        }
        server.stop();
    }

    /** Runs the looper in 16ms frames, drawing the window as it would be drawn. */
    private void idle() {
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view, so the window must already be laid out; a zero
        // width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 40 frames of 16 ms advance the looper by 640 ms. Drawing after each frame runs layout
        // and animation steps the way a real frame would.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    private int row(int id) {
        // Gives the item's position in the menu's flat list. Tests pass it straight to click() and
        // compare it with the list's checked position, so menu and adapter positions must match.
        return fragment.getMenu().getPositionOfItemId(id);
    }

    /** A tap on the row: the list clicks it once the press has been shown. */
    private void click(int position) {
        // Turns the adapter position into a child index; a row scrolled out of view gives null,
        // and the next line then throws.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The touch lands 10 px from the left edge at the row's vertical centre. UP follows DOWN
        // after 20 ms, which makes it a tap rather than a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, y, 0));
        // Advancing 100 ms runs the press and click callbacks the list posted.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The rows: items by title (name if none), headers in brackets, the show row as "more"/"less". */
    private String rows() {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < fragment.getMenu().getItemCount(); i++) {
            SidebarNode node = fragment.getMenu().getItem(i);
            if (node instanceof SidebarMenuSectionHeader) {
                rows.add("[" + ((SidebarMenuSectionHeader) node).getSection().getTitle() + "]");
            } else if (node instanceof SidebarMenuShowItem) {
                // The show row keeps one object but switches its id between show-more and
                // show-less, so the id decides the word.
                rows.add(((SidebarMenuShowItem) node).getItemId() == R.id.sidebar_item_show_more ? "more" : "less");
            } else {
                SidebarMenuItem item = (SidebarMenuItem) node;
                // Falls back to the name for items that have no title.
                rows.add(item.getTitle() != null ? item.getTitle() : item.getName());
            }
        }
        return rows.toString();
    }

    private static boolean tracked(String event) {
        // Returns true at the first record whose name matches. Records are never cleared here, so
        // callers clear them first to see only new events.
        for (v.Record record : v.d().records) {
            if (record.name.equals(event)) {
                return true;
            }
        }
        return false;
    }

    /** Keeps what the host is given, besides the launcher's own handling. */
    private void recordHost() {
        // Each item click is logged by title and then forwarded to the activity, which starts its
        // intents. onFirstAction is only logged. Terms and privacy are forwarded without logging.
        fragment.setOnMenuItemClickListener(new OnMenuItemClickListener() {
            public void onMenuItemClick(SidebarMenuItem item) {
                host.add(item.getTitle());
                activity.onMenuItemClick(item);
            }

            public void onFirstAction() {
                host.add("first");
            }

            public void onTermsClicked() {
                activity.onTermsClicked();
            }

            public void onPrivacyClicked() {
                activity.onPrivacyClicked();
            }
        });
    }

    @Test
    public void launcherShowsTheMenuWithTheCatalogueAppsAndTheFooter() throws Exception {
        launch();
        // Expected layout: identity and search rows, the Apps header with two featured apps and
        // the show-more row, then the Tools header with six items.
        assertEquals("[Sign in, search, [Apps], News, Mail, more, [Tools], Settings, Help, Send Feedback, "
                + "Share This App, Rate This App, System Status]", rows());
        assertEquals("Sign in", ((TextView) list.getChildAt(0).findViewById(R.id.identity_title)).getText().toString());
        // The footer is the list's last child, which the tall screen keeps on screen.
        TextView footer = (TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.sidebar_privacy);
        assertEquals("terms and privacy", footer.getText().toString());
        // The icon path "//host/..." is completed with the market URL's scheme
        boolean iconAsked = false;
        for (LoopbackServer.Request r : server.requests()) {
            iconAsked |= r.uri.equals("/logos/news.png");
        }
        assertTrue(iconAsked);
    }

    @Test
    public void hostItemClosesTheSidebarThenReachesTheHostAndIsTracked() throws Exception {
        launch();
        recordHost();
        // Clears events recorded during launch, so the check below sees only this click.
        v.d().records.clear();
        click(row(R.id.sidebar_item_send_feedback));
        idle();
        assertEquals(Arrays.asList("Send Feedback"), host);
        // Status 0 after the click confirms the sidebar closed as well as reaching the host.
        assertEquals(0, layout.getMenuStatus());
        // The launcher's handling of Send Feedback starts a mailto intent.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertTrue(tracked("sbsdk_feedback"));

        click(row(R.id.sidebar_item_rate_this_app));
        idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.yahoo.mobile.client.android.screen",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The identity row and the catalogue apps are not the host's items
        click(0);
        idle();
        click(3);
        idle();
        assertEquals(Arrays.asList("Send Feedback", "Rate This App", "first"), host);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.news",
                shadowOf(activity).getNextStartedActivity().getDataString());

        final List<SidebarMenuItem> pressed = new ArrayList<SidebarMenuItem>();
        fragment.getMenuView().setOnMenuItemLongClickListener(new OnMenuItemLongClickListener() {
            public void onMenuItemLongClick(SidebarMenuItem item, View view) {
                pressed.add(item);
            }
        });
        int help = row(R.id.sidebar_item_help);
        // Calls the list's long-click listener directly. The help position serves as both child
        // index and id, which holds while the first visible position is 0.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(help), help, help);
        assertEquals(R.id.sidebar_item_help, pressed.get(0).getId());
    }

    @Test
    public void shareThisAppShowsTheShareDialogWithTheStoreLinkAndCopy() throws Exception {
        launch();
        click(row(R.id.sidebar_item_share_this_app));
        idle();
        DialogFragment share = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("share_fragment");
        // Reads the dialog's private theme field by reflection to check it was opened with the
        // light theme.
        assertEquals(com.yahoo.android.sharing.ShareDialogFragment.themeLight,
                (int) (Integer) ReflectionHelpers.getField(share, "theme"));
        // The first provider in the dialog is Copy. The clipboard then holds the app's share text
        // followed by its store link.
        share.getView().findViewById(IdRes.serviceProviderInnerLayout).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("I am using Screen\n\nGet the app here: "
                + "https://play.google.com/store/apps/details?id=com.yahoo.mobile.client.android.screen",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void systemStatusOpensTheBrowserOnItsUrl() throws Exception {
        launch();
        click(row(R.id.sidebar_item_system_status));
        idle();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        // System Status starts the mini browser with its URL in the WEB_URL extra, not an external
        // view intent.
        assertEquals(YMobileMiniBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://status.mobile.example/app/screen", browser.getStringExtra("WEB_URL"));
    }

    @Test
    public void footerPopupOpensTermsAndPrivacyAndHandsOnItsOwnItems() throws Exception {
        launch();
        // Adds a third popup entry after the built-in two, which is why every popup below lists
        // three rows.
        FooterPopupMenuItem credits = new FooterPopupMenuItem();
        credits.setId(7);
        credits.setTitle("Credits");
        fragment.getMenu().getFooter().addPopupMenuItem(credits);
        final List<FooterPopupMenuItem> picked = new ArrayList<FooterPopupMenuItem>();
        fragment.setOnFooterClickListener(new OnFooterClickListener() {
            public void onFooterItemClicked(FooterPopupMenuItem item) {
                picked.add(item);
            }
        });
        View footer = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.sidebar_privacy);
        String[] urls = {"https://m.example/w/web/legal/LegalLinks.bp", "https://m.example/w/web/privacy"};
        // Rounds 0 and 1 pick terms and privacy, each of which opens the browser on its URL. Round
        // 2 picks Credits, which starts nothing, so the null intent is compared with null. That
        // entry reaches the footer listener instead.
        for (int i = 0; i < 3; i++) {
            footer.performClick();
            AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(3, popup.getListView().getCount());
            shadowOf(popup).clickOnItem(i);
            Intent browser = shadowOf(activity).getNextStartedActivity();
            assertEquals(i < 2 ? urls[i] : null, browser == null ? null : browser.getStringExtra("WEB_URL"));
        }
        assertEquals(Arrays.asList(credits), picked);
    }

    @Test
    public void moreSitesListsTheCatalogueSitesAndPassesThePickToTheHost() throws Exception {
        launch();
        recordHost();
        // More Sites appears only once the Apps section is expanded, so show-more must be tapped
        // first.
        click(row(R.id.sidebar_item_show_more));
        idle();
        click(row(R.id.sidebar_item_more_sites));
        idle();
        DialogFragment more = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("moreSitesDialog");
        ListView sites = (ListView) ((ViewGroup) more.getView()).getChildAt(0);
        assertEquals(2, sites.getCount());
        assertEquals("Site B", ((TextView) sites.getChildAt(1).findViewById(R.id.menu_title)).getText().toString());
        // Picking position 1 hands Site B to the host listener, which logs it by title.
        sites.performItemClick(sites.getChildAt(1), 1, 1);
        assertEquals(Arrays.asList("Site B"), host);
    }

    @Test
    public void editModeOpensForAnEditableSectionAndLaysTheMenuOutWhenDone() throws Exception {
        launch();
        // Editability is read when rows are built, so refresh() is needed for the header to show
        // its edit control.
        fragment.getMenu().getToolsSection().setEditable(true);
        fragment.refresh();
        idle();
        final int[] changes = {0};
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            public void onChanged() {
                changes[0]++;
            }
        });
        // The Tools header is the row directly above Settings.
        View header = list.getChildAt(row(R.id.sidebar_item_settings) - 1);
        header.findViewById(R.id.sidebar_item_l1_edit).performClick();
        idle();
        DialogFragment edit = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("editModeFragment");
        // The edit list shows the Tools section's six items.
        assertEquals(6, ((ListView) edit.getView().findViewById(R.id.edit_list)).getCount());
        // The counter is reset after the dialog opens, so only the exit is counted: closing edit
        // mode gives exactly one data-set change.
        changes[0] = 0;
        edit.getView().findViewById(R.id.edit_mode_exit).performClick();
        idle();
        assertEquals(1, changes[0]);
        assertFalse(edit.isAdded());
    }

    @Test
    public void expandCollapseAndShowMoreLessAnimateToTheirEndKeepingTheCheckedRow() throws Exception {
        launch();
        SidebarMenuSection topics = new SidebarMenuSection(fragment.getMenu());
        // Position 1 puts this untitled, headerless section ahead of Apps, right after the search
        // row.
        topics.setPosition(1);
        SidebarMenuItem sports = new SidebarMenuItem(topics);
        sports.setTitle("Sports");
        sports.setExpandable(true);
        // Sub-items take no section; they are attached to Sports through setSubItems.
        SidebarMenuItem golf = new SidebarMenuItem(null);
        golf.setTitle("Golf");
        SidebarMenuItem chess = new SidebarMenuItem(null);
        chess.setTitle("Chess");
        sports.setSubItems(Arrays.asList(golf, chess));
        SidebarMenuItem latest = new SidebarMenuItem(topics);
        latest.setTitle("Latest");
        topics.addItem(sports);
        topics.addItem(latest);
        fragment.getMenu().addSection(topics);
        fragment.refresh();
        idle();

        // Tapping row 3 (Latest) checks it; tapping row 2 then expands Sports. Golf and Chess are
        // inserted at rows 3 and 4, so the checked row moves to 5.
        click(3);
        idle();
        click(2);
        idle();
        assertEquals(UIState.EXPANDED, sports.getUIState());
        assertTrue(rows().startsWith("[Sign in, search, Sports, Golf, Chess, Latest, [Apps]"));
        assertEquals(5, list.getCheckedItemPosition());
        // Collapsing removes the two sub-rows, and the checked row returns to 3.
        click(2);
        idle();
        assertEquals(UIState.COLLAPSED, sports.getUIState());
        assertEquals(3, list.getCheckedItemPosition());
        // Once the collapse animation has run to its end, the row's expandable area holds no child
        // views.
        assertEquals(0, ((ViewGroup) list.getChildAt(2).findViewById(R.id.sidebar_item_expandable_bottom)).getChildCount());

        // The show item is fetched now because its id changes to show-less once it is expanded.
        SidebarMenuShowItem show = (SidebarMenuShowItem) fragment.getMenu().getItem(row(R.id.sidebar_item_show_more));
        click(row(R.id.sidebar_item_show_more));
        idle();
        assertEquals(UIState.EXPANDED, show.getUIState());
        // Expanded, the Apps section adds the two non-featured apps and More Sites before the
        // show-less row.
        assertTrue(rows().contains("[Apps], News, Mail, Games, Weather, More Sites, less, [Tools]"));
        click(row(R.id.sidebar_item_show_less));
        idle();
        assertEquals(UIState.COLLAPSED, show.getUIState());
        assertTrue(rows().contains("[Apps], News, Mail, more, [Tools]"));
        // Latest sits above the Apps section, so toggling show-more leaves the checked row at 3.
        assertEquals(3, list.getCheckedItemPosition());
    }

    @Test
    public void identityRowShowsTheUserAndItsPopupThenSignInAgain() throws Exception {
        launch();
        fragment.setIdentityMenuEnabled(true);
        fragment.setIdentity("Ann", "ann@mail.example", null);
        idle();
        View identity = list.getChildAt(0);
        assertEquals("Ann", ((TextView) identity.findViewById(R.id.identity_title)).getText().toString());
        assertEquals("ann@mail.example", ((TextView) identity.findViewById(R.id.identity_subtitle)).getText().toString());
        identity.findViewById(R.id.identity_dropdown).performClick();
        assertTrue(fragment.getMenuView().getIdentityDropDown().isShowing());
        // The dropdown lists two entries and dims the menu behind it.
        assertEquals(2, ((ListView) fragment.getMenuView().getIdentityDropDown().getContentView()).getCount());
        assertEquals(View.VISIBLE, fragment.getMenuView().findViewById(R.id.sidebar_dimmer).getVisibility());

        // A view refresh closes the dropdown and shows the signed-out row. That layout has no
        // subtitle view at all, so findViewById returns null.
        fragment.refreshView();
        idle();
        assertFalse(fragment.getMenuView().getIdentityDropDown().isShowing());
        assertEquals("Sign in", ((TextView) list.getChildAt(0).findViewById(R.id.identity_title)).getText().toString());
        assertNull(list.getChildAt(0).findViewById(R.id.identity_subtitle));
    }

    @Test
    public void selectedItemIsCheckedAndStaysCheckedAfterARefresh() throws Exception {
        launch();
        // Selecting by id checks the item's current row.
        fragment.getMenuView().setSelectedItem(R.id.sidebar_item_help);
        assertEquals(row(R.id.sidebar_item_help), list.getCheckedItemPosition());
        // Row 2 is checked by hand to show that refresh restores the selected item by id, not the
        // last checked position.
        list.setItemChecked(2, true);
        fragment.refresh();
        idle();
        assertEquals(row(R.id.sidebar_item_help), list.getCheckedItemPosition());
    }

    @Test
    public void sectionsFollowTheirPositionsWithPartnerAppsAppsAndToolsLast() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Sections: "Mine" has no position, "B" has position 2 and "A" has position 1;
        // search="false" leaves the menu without a search item.
        SidebarMenu menu = new XmlMenuParser().parse(new ByteArrayInputStream(("<menu search=\"false\">"
                + "<section name=\"my_tools\" title=\"Mine\"/><section title=\"B\" position=\"2\"/>"
                + "<section title=\"A\" position=\"1\"><item title=\"a1\"/></section></menu>").getBytes()),
                context, null);
        menu.getOrCreateAppsSection(context);
        menu.getOrCreatePartnerAppsSection(context);
        menu.addToolsSection(context, new boolean[] {true, false, false, false, false});
        List<String> titles = new ArrayList<String>();
        for (SidebarMenuSection section : menu.getSections()) {
            titles.add(section.getTitle());
        }
        // Positioned sections come first in position order, then Partner Apps and Apps. The
        // unpositioned "Mine" comes next, and Tools is always last.
        assertEquals("[A, B, Partner Apps, Apps, Mine, Tools]", titles.toString());
        assertNull(menu.getSearchItem());
    }

    @Test
    public void toggleableSectionHeaderHidesAndShowsItsRowsKeepingTheCheckedRow() throws Exception {
        launch();
        fragment.getMenu().getAppsSection().setToggleable(true);
        // The show-more row follows the Apps header, News and Mail, so it sits three rows below
        // the header.
        int header = row(R.id.sidebar_item_show_more) - 3;
        // header + 5 is Settings: +3 is the show-more row and +4 the Tools header.
        click(header + 5);
        idle();
        // Tapping the toggleable header hides its three rows, which moves the checked Settings row
        // up to header + 2; tapping again restores them.
        click(header);
        idle();
        assertTrue(rows().contains("[Apps], [Tools], Settings"));
        assertEquals(header + 2, list.getCheckedItemPosition());
        click(header);
        idle();
        assertTrue(rows().contains("[Apps], News, Mail, more, [Tools], Settings"));
        assertEquals(header + 5, list.getCheckedItemPosition());
    }

    @Test
    public void featuredAppsAreSplitOffOnlyWhenTwoOrMoreItemsFollowThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Fetches nothing, so populating the section makes no network calls.
        IconFetcher none = new IconFetcher() {
            public void fetchIcons(List<SidebarMenuItem> items) {
            }
        };
        // The featured app is followed by one plain app in the first catalogue and by two in the
        // second.
        String[] catalogues = {"{\"Applications\":[%s,{\"AppID\":\"c.g\",\"DisplayName\":\"G\"}]}",
                "{\"Applications\":[%s,{\"AppID\":\"c.g\",\"DisplayName\":\"G\"},"
                        + "{\"AppID\":\"c.h\",\"DisplayName\":\"H\"}]}"};
        String featured = "{\"AppID\":\"c.n\",\"DisplayName\":\"N\",\"Visibility\":[\"sb\"]}";
        for (int i = 0; i < 2; i++) {
            SidebarMenu menu = new SidebarMenu();
            EYCResultBuilder results = new EYCResultBuilder(context, true, true, true);
            results.setApplications(new Applications(new JSONObject(String.format(catalogues[i], featured))));
            new AppsSectionBuilder(context, menu, null).populate(results, none);
            assertEquals(3, menu.getAppsSection().getItemCount());
            // In both cases the section holds three entries. Only with two apps after the featured
            // one (i = 1) is the show-more row at index 2, so a single follower is not split off
            // behind it.
            assertEquals(i == 1, menu.getAppsSection().indexOfItemId(R.id.sidebar_item_show_more) == 2);
        }
    }

    @Test
    public void fragmentWithoutAMenuFileResumesAndSavesItsState() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(SidebarMenuFragment.newInstance(SidebarMenuFragment.THEME_LIGHT, null), "plain").commit();
        ShadowLooper.idleMainLooper();
        Bundle saved = new Bundle();
        // Pausing, saving and resuming must succeed with that fragment attached, and the saved
        // bundle must carry the support fragment state.
        controller.pause().saveInstanceState(saved).resume();
        assertTrue(saved.containsKey("android:support:fragments"));
    }

    @Test
    public void partnerGetsItsOwnAppsSectionAndNoSystemStatus() throws Exception {
        HashMap<String, Object> config = new HashMap<String, Object>();
        config.put("SB_PARTNER_NAME", "acme");
        config.put("SB_PARTNER_DISPLAY_NAME", "Acme");
        ConfigAccess.put(config);
        // Replaces the catalogue with one app that has no market URL or visibility. Both the
        // partner and regular sections are built from it.
        server.serve("/apps", "application/json", "{\"Applications\":[{\"AppID\":\"c.g\",\"DisplayName\":\"Games\"}]}");
        launch();
        // The partner catalogue adds a fourth request, so the loop keeps waiting after launch()
        // has seen three.
        for (int i = 0; i < 250 && server.requests().size() < 4; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        idle();
        // The partner section is titled with the display name plus "Apps". The Tools section no
        // longer has System Status.
        assertEquals("[Sign in, search, [Acme Apps], Games, More Sites, [Apps], Games, More Sites, [Tools], "
                + "Settings, Help, Send Feedback, Share This App, Rate This App]", rows());
        boolean partnerAsked = false;
        for (LoopbackServer.Request r : server.requests()) {
            // The partner's catalogue request carries the configured partner name as a query
            // parameter.
            partnerAsked |= r.uri.equals("/apps?partner=acme");
        }
        assertTrue(partnerAsked);
    }
}
