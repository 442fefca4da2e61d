/*
 * Drives the share dialog end to end under Robolectric. Each test registers ACTION_SEND text/plain
 * activities with the shadow package manager, opens a ShareDialogFragment over a real
 * MainActivity, and then checks several things: the order of the apps, the layout chosen for how
 * many there are, row gestures, the intent that gets started and the analytics events recorded.
 * setUp points EYC_SERVER_URL at a local LoopbackServer before the activity is built, so catalogue
 * requests reach it. tearDown deactivates the EYCClient, stops the server and resets analytics, so
 * tracked and last see only the events of the running test.
 */
package com.yahoo.android.sharing;

import static com.yahoo.mobile.client.android.snoopy.SnoopyTest.last;
import static com.yahoo.mobile.client.android.snoopy.SnoopyTest.tracked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.yahoo.android.sharing.target.ActivityShareTarget;
import com.yahoo.android.sharing.target.CopyShareTarget;
import com.yahoo.mobile.client.android.screen.MainActivity;
import com.yahoo.mobile.client.android.snoopy.AnalyticsReset;
import com.yahoo.mobile.client.share.apps.ConfigAccess;
import com.yahoo.mobile.client.share.eyc.EYCClient;

import loopback.LoopbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /**
     * Package names used as installed apps; MAIL is also the catalogue AppID and the market URI of
     * an app that is not installed.
     */
    static final String MAIL = "com.yahoo.mobile.client.android.mail";
    static final String TUMBLR = "com.tumblr";

    private LoopbackServer server;
    private MainActivity activity;
    private ShareDialogFragment dialog;

    /**
     * Clears analytics once before the first test, so events left by other test classes in the
     * same run don't add to the counts below.
     */
    @BeforeClass
    public static void fresh() {
        AnalyticsReset.reset();
    }

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer().start();
        // The config goes in before the activity is built, so whatever the activity and its
        // clients read at start-up already points at the local server.
        HashMap<String, Object> config = new HashMap<String, Object>();
        config.put("EYC_SERVER_URL", server.url());
        ConfigAccess.put(config);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        EYCClient.getInstance(activity).deactivate();
        server.stop();
        AnalyticsReset.reset();
    }

    /** An app with an activity taking ACTION_SEND text/plain, as the package manager lists it. */
    private void install(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = pkg + ".Send";
        info.activityInfo.packageName = pkg;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.nonLocalizedLabel = label;
        // Every call adds one more match for the same intent, so installed apps build up in call
        // order; the list test relies on that order for the apps it doesn't rank.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
    }

    /**
     * The title comes back as the dialog heading and as EXTRA_TITLE, and the image URL field comes
     * back as EXTRA_SUBJECT. The link and message make up the shared text, whose layout differs by
     * target.
     */
    private static ShareContent content() {
        ShareContent content = new TextShareContent();
        content.setTitle("Share via");
        content.setImageUrl("Subject");
        content.setLink("http://link.example/a");
        content.setMessage("Hello");
        return content;
    }

    /** Opens the dialog the way the sidebar and the browser do. */
    private View show(ShareContent content, int theme) {
        dialog = ShareDialogFragment.newInstance(content, theme);
        // Adds the copy action, which shows in the contentActionLayer row labelled Copy.
        assertTrue(dialog.addSelectedProvider(new CopyShareTarget()));
        dialog.show(activity.getSupportFragmentManager(), "share");
        // show only schedules the fragment transaction; executing it and idling the looper makes
        // getView non-null and lets work posted during creation run before the caller looks at the
        // view.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog.getView();
    }

    private static List<String> labels(AdapterView<?> list) {
        List<String> labels = new ArrayList<String>();
        // Walks every adapter position but keeps only ActivityShareTarget items, so anything else
        // the adapter returns, such as a footer's item, stays out of the labels.
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ActivityShareTarget) {
                labels.add(((ActivityShareTarget) item).getLabel());
            }
        }
        return labels;
    }

    /** The last share event: the app, its place in the list and where the share went. */
    private static void assertShared(String app, int pos, String src) {
        com.yahoo.a.a.p share = last(tracked("event", "share")).params;
        assertEquals(app, share.get("app"));
        assertEquals(pos, share.get("pos"));
        assertEquals(src, share.get("src"));
    }

    private static void fling(View view, float fromY, float toY) {
        // Sends three events 10 ms apart: down at fromY, one move at the midpoint and up at toY;
        // for 150 to 20 the move lands at 85. Idling 600 ms of looper time afterwards lets the
        // resulting animation finish before positions are read.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, toY, 0));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    @Test
    public void listDialogSortsAppsSwipesAndSharesToThePickedApp() {
        // Installs seven apps in an order unlike the expected one, so the label assertion shows
        // the sorting and not the install order.
        for (String[] app : new String[][] {{"org.b", "Bee"}, {TUMBLR, "Tumblr"},
                {"com.yahoo.mobile.client.android.flickr", "Flickr"}, {"org.a", "Ant"},
                {"com.facebook.katana", "Facebook"}, {"com.twitter.android", "Twitter"}, {MAIL, "Mail"}}) {
            install(app[0], app[1]);
        }
        View root = show(content(), ShareDialogFragment.themeDark);
        assertEquals(1, tracked("event", "share_dialog_shown").size());
        assertEquals("Share via", ((TextView) root.findViewById(IdRes.shareTitleView)).getText().toString());
        ViewGroup row = (ViewGroup) root.findViewById(IdRes.contentActionLayer);
        assertEquals("Copy", ((TextView) row.findViewById(IdRes.serviceProviderLabel)).getText().toString());

        // Known apps first in their order, the others after them as the package manager gave them
        ListView list = (ListView) root.findViewById(IdRes.shareList);
        // The five known apps come in a fixed rank whatever their install order; Bee and Ant keep
        // the order in which install registered them.
        assertEquals("[Mail, Twitter, Facebook, Tumblr, Flickr, Bee, Ant]", labels(list).toString());
        // As many apps as the threshold: no footer, the dialog keeps its height, the row swipes
        assertEquals(0, list.getFooterViewsCount());
        assertTrue(root.findViewById(IdRes.innerShareDialogLayout).getLayoutParams().height > 0);
        // Gives the row a top of 100 and a height of 64, so its Y starts at a known value; the
        // flings then move it to 174 and back to 100, within half a pixel.
        row.layout(0, 100, 200, 164);
        fling(list, 150, 20);
        assertEquals(174f, row.getY(), 0.5f);
        fling(list, 20, 150);
        assertEquals(100f, row.getY(), 0.5f);

        // Position 1 is the second entry of the sorted list; picking it closes the dialog and
        // starts that package's ACTION_SEND activity.
        list.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.twitter.android", sent.getComponent().getPackageName());
        assertEquals("text/plain", sent.getType());
        // This target gets the message, a newline and then the link; the copy row and the
        // first-ranked app in the ShareManager test use other layouts.
        assertEquals("Hello\nhttp://link.example/a", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Subject", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Share via", sent.getStringExtra(Intent.EXTRA_TITLE));
        // pos is the list position plus one: the click at position 1 records 2, the click at 0 in
        // the catalogue test records 1, and the copy row records 0. src is APP for an installed
        // app.
        assertShared("twitter", 2, "APP");
    }

    @Test
    public void shortListCopiesToClipboardAndCancels() {
        // With a single app the dialog adds one footer and sizes its inner layout to WRAP_CONTENT,
        // unlike the seven-app list, which has no footer and a fixed positive height.
        install("org.a", "Ant");
        View root = show(content(), ShareDialogFragment.themeLight);
        ListView list = (ListView) root.findViewById(IdRes.shareList);
        assertEquals(1, list.getFooterViewsCount());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT,
                root.findViewById(IdRes.innerShareDialogLayout).getLayoutParams().height);

        // Copying puts the link first, then a blank line, then the message, which is the reverse
        // of the ACTION_SEND text. It also shows a toast and leaves the dialog open.
        root.findViewById(IdRes.serviceProviderInnerLayout).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://link.example/a\n\nHello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
        // The copy row is logged with pos 0 and src UNSPECIFIED.
        assertShared("copy", 0, "UNSPECIFIED");

        // Cancelling the still-open dialog records exactly one share_dialog_cancelled event once
        // the looper has run.
        dialog.getDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(1, tracked("event", "share_dialog_cancelled").size());
    }

    @Test
    public void gridDialogShowsSubtitleAndApps() {
        install("org.a", "Ant");
        install(TUMBLR, "Tumblr");
        ShareContent content = content();
        // The subtitle has spaces around it, which the view shows trimmed.
        content.setSubtitle(" A page ");
        View root = show(content, ShareDialogFragment.themeGridLight);
        TextView subtitle = (TextView) root.findViewById(IdRes.shareSubTitleView);
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        assertEquals("A page", subtitle.getText().toString());
        // The grid theme lists apps in appGrid instead of shareList, with the same ranking (the
        // known app before Ant), and it still shows the copy row.
        assertEquals("[Tumblr, Ant]", labels((AdapterView<?>) root.findViewById(IdRes.appGrid)).toString());
        assertEquals(View.VISIBLE, root.findViewById(IdRes.contentActionLayer).getVisibility());
    }

    @Test
    public void missingMailAppearsWithItsCatalogueLogoAndOpensTheStore() throws Exception {
        // Bytes served as the Mail logo; the test only checks that the logo path is requested.
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", Base64.DEFAULT);
        // The catalogue has an icon base URL on the local server, an entry with a blank AppID,
        // Mail with mail.png and one other app. The logo URL is the base plus IconPath, which
        // gives /logos/mail.png.
        server.serve("/apps", "application/json", "{\"Market\":{\"Properties\":{\"iconURL\":\"" + server.url()
                + "logos/\"}},\"Applications\":[{\"AppID\":\" \"},"
                + "{\"AppID\":\"" + MAIL + "\",\"Name\":\"Mail\",\"IconPath\":\"mail.png\"},"
                + "{\"AppID\":\"org.other\",\"Name\":\"Other\",\"IconPath\":\"other.png\"}]}");
        server.serve("/logos/mail.png", "image/png", png);
        install("org.a", "Ant");
        ListView list = (ListView) show(content(), ShareDialogFragment.themeLight).findViewById(IdRes.shareList);
        // The catalogue is fetched in real time, so the loop sleeps and then drains the main
        // looper until two labels show. It runs at most 250 rounds of 20 ms, about 5 s, and the
        // assertion below fails if Mail never arrived.
        for (int i = 0; i < 250 && labels(list).size() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Of the catalogue entries only Mail is added, ahead of the installed Ant; the blank and
        // org.other entries add nothing, and other.png is never requested.
        assertEquals("[Mail, Ant]", labels(list).toString());
        List<String> asked = new ArrayList<String>();
        for (LoopbackServer.Request r : server.requests()) {
            // The launcher's sidebar asks for its own apps and sites
            if (!r.uri.equals("/apps") && !r.uri.equals("/sites")) {
                asked.add(r.uri);
            }
        }
        // The dialog's own request carries suggestion=yahoo, which the filter above keeps apart
        // from the sidebar's plain /apps.
        assertEquals("[/apps?suggestion=yahoo, /logos/mail.png]", asked.toString());

        // Picking an app that isn't installed opens its market details page instead of sending,
        // and the share is logged with pos 1 and src APPSTORE.
        list.performItemClick(null, 0, 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + MAIL, store.getDataString());
        assertShared("mail", 1, "APPSTORE");
    }

    @Test
    public void shareManagerSharesWithoutTheDialogWithTumblrSeparatorAndImages() {
        install("org.a", "Ant");
        install(TUMBLR, "Tumblr");
        // ShareManager gives the same targets and shares without any dialog; its items put the
        // known app first.
        ShareManager manager = new ShareManager(content(), activity);
        List<ActivityShareTarget> items = manager.getShareItems();
        assertEquals(TUMBLR, items.get(0).getItem().getPackageName());
        manager.share(items.get(0));
        // This target gets the text with a space on each side of the newline, while the other
        // installed app gets the plain newline layout.
        assertEquals("Hello \n http://link.example/a",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        manager.share(items.get(1));
        assertEquals("Hello\nhttp://link.example/a",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        // An image goes as a stream
        ImageShareContent image = new ImageShareContent();
        // An ImageShareContent with a file path is sent as image/jpeg, with the path as
        // EXTRA_STREAM instead of text.
        image.setImagePath("file:///sdcard/a.jpg");
        manager = new ShareManager(image, activity);
        manager.share(manager.getShareItems().get(1));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("image/jpeg", sent.getType());
        assertEquals("file:///sdcard/a.jpg", sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}
