/*
 * Exercises QualityController and PlayListParser against an HLS master playlist served by a
 * LoopbackServer. Each load puts a YVideo into YHttpClient.cacheManager, asks a fresh controller
 * to load its qualities and polls until the shared listener's loaded count goes up. The same
 * listener keeps the last onQualityChanged value, which stays null until a menu pick is made. The
 * tests cover the menu built from the loaded qualities, how a pick is saved in YScreenPreferences,
 * the order of default choices, and the parser's one-entry-per-height rule.
 */
package com.yahoo.mobile.client.android.screen.ui.video_quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.yahoo.mobile.client.android.screen.MainActivity;
import com.yahoo.mobile.client.android.screen.R;
import com.yahoo.mobile.client.android.screen.entity.YVideo;
import com.yahoo.mobile.client.android.screen.net.YHttpClient;
import com.yahoo.mobile.client.android.yvideosdk.BitRateInfo;

import loopback.LoopbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QualityControllerTest {

    /**
     * Three variants listed out of order, 360p, 720p and then 240p, so sorting and lookup by
     * height show in the results.
     */
    private static final String MASTER = "#EXTM3U\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nmid.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720\nhd.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=400000,RESOLUTION=426x240\nlow.m3u8\n";

    private LoopbackServer server;
    private MainActivity activity;
    private int loaded;
    private BitRateInfo changed;
    /**
     * Shared by every controller in a test: loaded counts completed loads across calls, and
     * changed holds the last pick.
     */
    private final QualityChangedListener listener = new QualityChangedListener() {
        @Override
        public void onQualityLoaded() {
            loaded++;
        }

        @Override
        public void onQualityChanged(BitRateInfo bitRate) {
            changed = bitRate;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer().start();
        server.serve("/master.m3u8", "application/x-mpegurl", MASTER);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsQualitiesShowsTheMenuAndKeepsThePick() throws Exception {
        QualityController controller = load("hls", null);
        // The controller fetches the video's master playlist from the local server.
        assertEquals("/master.m3u8", server.requests().get(0).uri);
        // With no saved height and an HLS-only video, the selection is the auto entry, whose
        // height is -1.
        assertEquals(-1, controller.getSelectedBitRate().getHeight());

        // While loading, the quality item is disabled and shows an action view.
        controller.setLoadingAndRefresh(activity, true);
        MenuItem item = qualityItem(controller);
        assertFalse(item.isEnabled());
        assertNotNull(item.getActionView());

        controller.setLoadingAndRefresh(activity, false);
        item = qualityItem(controller);
        assertTrue(item.isEnabled());
        // With auto picked the icon is drawn in one colour; after a fixed 240p pick it changes to
        // another.
        assertEquals(0xFF2E7D32, ((GradientDrawable) item.getIcon()).getColor().getDefaultColor());
        Menu sub = item.getSubMenu();
        // Five entries: id 1, checked, is the current auto pick, and id 2 is 240p, the lowest bit
        // rate.
        assertEquals(5, sub.size());
        assertEquals("240p", sub.findItem(2).getTitle().toString());
        assertTrue(sub.findItem(1).isChecked());

        // A pick returns true, reports the 240p rate to the listener and saves height 240 under
        // quality_height; a rebuilt menu moves the check from id 1 to id 2.
        assertTrue(controller.onQualityMenuItemSelected(activity, sub.findItem(2)));
        assertEquals(240, changed.getHeight());
        assertEquals(240, activity.getSharedPreferences("YScreenPreferences", Context.MODE_PRIVATE)
                .getInt("quality_height", 0));
        item = qualityItem(controller);
        assertEquals(0xFF9E9E9E, ((GradientDrawable) item.getIcon()).getColor().getDefaultColor());
        assertTrue(item.getSubMenu().findItem(2).isChecked());
        assertFalse(item.getSubMenu().findItem(1).isChecked());
    }

    @Test
    public void defaultIsSavedHeightThenAutoThen360ThenFirst() throws Exception {
        // A saved height that matches a variant, 720, wins over auto.
        activity.getSharedPreferences("YScreenPreferences", Context.MODE_PRIVATE).edit()
                .putInt("quality_height", 720).commit();
        assertEquals(720, load("a", null).getSelectedBitRate().getHeight());
        // A saved 1080 matches no variant, so the default falls back to auto.
        activity.getSharedPreferences("YScreenPreferences", Context.MODE_PRIVATE).edit()
                .putInt("quality_height", 1080).commit();
        assertEquals(-1, load("b", null).getSelectedBitRate().getHeight());
        // a video with its own MP4 bit rates gets no auto entry
        QualityController mp4 = load("c", Arrays.asList(mp4(720, 2000000), mp4(360, 700000), mp4(240, 300000)));
        assertEquals(360, mp4.getSelectedBitRate().getHeight());
        assertEquals("mid.m3u8", mp4.getMatchingBitRate("application/x-mpegurl").getUrl());
        // With no saved match and no 360 entry, the pick is 240, the lower of the two rates, not
        // the first-listed 720.
        assertEquals(240, load("d", Arrays.asList(mp4(720, 2000000), mp4(240, 300000)))
                .getSelectedBitRate().getHeight());
        // Each of the four loads fired onQualityLoaded once, and choosing these defaults did not
        // call onQualityChanged.
        assertEquals(4, loaded);
        assertEquals(null, changed);
    }

    @Test
    public void playListParserKeepsOneEntryPerHeightSortedByBitRate() {
        // CRLF line ends, two variants each for 360 and 720, and one entry whose RESOLUTION lacks
        // a height.
        String playList = "#EXTM3U\r\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=900000,RESOLUTION=640x360\r\nsd-high.m3u8\r\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=700000,RESOLUTION=640x360\r\nsd-low.m3u8\r\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1280x720\r\nhd-low.m3u8\r\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=3000000,RESOLUTION=1280x720\r\nhd-high.m3u8\r\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=100000,RESOLUTION=640x\r\nbroken.m3u8\r\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=300000,RESOLUTION=426x240\r\nlow.m3u8\r\n";
        List<String> urls = new ArrayList<String>();
        for (BitRateInfo info : new PlayListParser().parsePlayList("http://h/m.m3u8", playList, true)) {
            urls.add(info.getUrl());
        }
        // The master URL comes first, then one entry per height by rising bandwidth. For each
        // height the later line in the file wins, so sd-low beats sd-high and hd-high beats
        // hd-low, and the 640x entry is dropped.
        assertEquals(Arrays.asList("http://h/m.m3u8", "low.m3u8", "sd-low.m3u8", "hd-high.m3u8"), urls);
    }

    private static BitRateInfo mp4(int height, int bitRate) {
        // Width is height times 16 / 9 in integer division: 360 gives 640 and 240 gives 426.
        return new BitRateInfo("video/mp4", "http://h/" + height + ".mp4", height * 16 / 9, height, bitRate);
    }

    /** Puts a video streaming from the loopback playlist in the cache and loads its qualities. */
    private QualityController load(String uuid, List<BitRateInfo> mp4BitRates) throws Exception {
        // The controller looks the video up by uuid in this cache; each call in a test uses its
        // own uuid.
        YHttpClient.cacheManager.putVideo(new YVideo(uuid, "title", "provider",
                server.url() + "master.m3u8", mp4BitRates, false));
        QualityController controller = new QualityController(activity, listener,
                new NativePlayListDownloadSelector());
        int before = loaded;
        controller.loadQualityForVideo(activity, uuid);
        // Loading finishes asynchronously, so the loop sleeps and drains the main looper until
        // loaded rises, for at most 500 rounds of 10 ms, about 5 s. The assert after it then
        // demands exactly one more load.
        for (int i = 0; i < 500 && loaded == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(before + 1, loaded);
        return controller;
    }

    private MenuItem qualityItem(QualityController controller) {
        // Builds a throwaway menu with one submenu under R.id.quality_spinner for the controller
        // to fill, so each call reflects the controller's state at that moment.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        menu.addSubMenu(0, R.id.quality_spinner, 0, "quality");
        controller.updateQualityMenu(menu, R.id.quality_spinner, null);
        return menu.findItem(R.id.quality_spinner);
    }
}
