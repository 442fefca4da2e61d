/*
 * Covers the video model. It parses a JSON video list into YVideo objects and round-trips a YVideo
 * through a Parcel. It also counts watched seconds and videos per category in YPlaybackTracker and
 * checks the per-video state kept by YPlaybackCache. The tracker and cache are singletons from
 * getInstance, so each test works on its own keys and video ids.
 */
package com.yahoo.mobile.client.android.yvideosdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.yahoo.videoads.constants.AdTypeIds;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoModelTest {

    @Test
    public void parsesAVideoListWithItsOptionalFields() throws Exception {
        // org.json accepts the unquoted keys and single quotes used here. The first entry has
        // every optional field; the second leaves out duration, bitrates, meta and ad entries so
        // the defaults can be checked.
        ArrayList<YVideo> videos = YVideoDataParser.parseVideos(new JSONObject("{videos:{result:["
                + "{title:'First\\nclip',streaming_url:'http://h/1.m3u8',id:'v1',ttml_url:'null',duration:90,"
                + "event_type:1,bitrates:[{}],adData:{result:{adList:[{key:{lmsId:'" + AdTypeIds.AD_TYPE_ONE + "'}}]}},"
                + "meta:{isrc:'ISRC1',provider_id:'p1',credits:{'Main Artist':['A'],Featuredartist:['B','C']}}},"
                + "{title:'Second',streaming_url:'http://h/2.m3u8',id:'v2',ttml_url:'http://h/2.ttml',"
                + "adData:{result:{adList:[]}}}]}}"));
        assertEquals(2, videos.size());
        YVideo first = videos.get(0);
        // In Java the title holds a JSON escape that parses to a newline, and the parsed title is
        // expected to come back without it.
        assertEquals("Firstclip", first.getTitle());
        assertEquals("http://h/1.m3u8", first.getStreamingUrl());
        // A ttml_url holding the text null is expected to count as having no URL.
        assertFalse(first.hasTtmlUrl());
        assertEquals(90, first.getDuration());
        // bitrates:[{}] is a one-element list, which is enough for hasBitrates.
        assertTrue(first.hasBitrates());
        // The ad type comes from the lmsId of the ad in adData's adList.
        assertTrue(first.isAdTypeOne());
        assertEquals("ISRC1", first.getIsrc());
        assertEquals(Arrays.asList("B", "C"), first.getFeaturedArtists());
        YVideo second = videos.get(1);
        assertEquals("v2", second.getId());
        assertTrue(second.hasTtmlUrl());
        assertEquals(0, second.getDuration());
        assertFalse(second.hasBitrates() || second.isAdTypeOne());
        assertNull(second.getMainArtists());

        // An entry without streaming_url is expected to make the whole parse throw JSONException
        // rather than be skipped.
        try {
            YVideoDataParser.parseVideos(new JSONObject("{videos:{result:[{title:'t',id:'v3'}]}}"));
            fail("an entry without streaming_url fails the list");
        } catch (JSONException expected) {
        }
    }

    @Test
    public void videoComesBackFromAParcelFieldByField() {
        YVideo video = YVideo.newBuilder().setTitle("t").setStreamingUrl("s").setTtmlUrl("tt")
                .setId("id").setPublishTime("2014").setDuration(5).setHasBitrates(true)
                .setLmsId(AdTypeIds.AD_TYPE_TWO).setIsrc("i").setMainArtists(new ArrayList<String>(Arrays.asList("m")))
                .setFeaturedArtists(new ArrayList<String>()).setProviderId("p").setEventType(1).build();
        byte[] written = marshall(video);
        YVideo back = unmarshall(written);
        // Marshalling the copy again must give the same bytes, which shows every written field is
        // read back, in the same order.
        assertArrayEquals(written, marshall(back));
        assertEquals("tt", back.getTtmlUrl());
        assertTrue(back.isAdTypeTwo());

        // Unlike a parsed entry with no meta, which has null main artists, a parcelled video built
        // with only a title is expected to come back with empty artist lists.
        YVideo bare = unmarshall(marshall(YVideo.newBuilder().setTitle("t").build()));
        assertEquals(new ArrayList<String>(), bare.getMainArtists());
        assertEquals(new ArrayList<String>(), bare.getFeaturedArtists());
    }

    @Test
    public void countsPlaybackPerKindAndResetsRelatedKeys() {
        YPlaybackTracker tracker = YPlaybackTracker.getInstance();
        tracker.registerDefaultKeys();
        // Each of the four videos adds 30 seconds and one view. One counts as NFL (30) and the
        // other three as NON_NFL (3 × 30 = 90). Of the network labels, only VEVO and WARNER are
        // checked, at 1 each.
        for (String lmsId : new String[] {AdTypeIds.AD_TYPE_ONE, AdTypeIds.AD_TYPE_TWO,
                AdTypeIds.AD_TYPE_THREE, null}) {
            YVideo video = YVideo.newBuilder().setTitle("t").setLmsId(lmsId).build();
            tracker.addSecondsWatched(tracker.getVideoCategory(video), 30);
            tracker.addVideosWatched(tracker.getNetworkLabel(video), 1);
        }
        assertEquals(Integer.valueOf(30), tracker.getSecondsWatched("NFL"));
        assertEquals(Integer.valueOf(90), tracker.getSecondsWatched("NON_NFL"));
        assertEquals(Integer.valueOf(1), tracker.getVideosWatched("VEVO"));
        assertEquals(Integer.valueOf(1), tracker.getVideosWatched("WARNER"));

        // Resetting VEVO is expected to zero NON_NFL seconds as well, while NFL and WARNER keep
        // their counts.
        tracker.resetTracking("VEVO");
        assertEquals(Integer.valueOf(0), tracker.getVideosWatched("VEVO"));
        assertEquals(Integer.valueOf(0), tracker.getSecondsWatched("NON_NFL"));
        assertEquals(Integer.valueOf(30), tracker.getSecondsWatched("NFL"));
        assertEquals(Integer.valueOf(1), tracker.getVideosWatched("WARNER"));
    }

    @Test
    public void playbackCacheKeepsStateOnlyForKnownVideos() {
        YPlaybackCache cache = YPlaybackCache.getInstance();
        // Setting state for a video with no entry is expected to be ignored: no position and not
        // completed.
        cache.setPosition("unknown", 5);
        cache.setCompleted("unknown", true);
        assertNull(cache.getPosition("unknown"));
        assertFalse(cache.isCompleted("unknown"));

        cache.ensureEntry("v");
        cache.setPosition("v", 42);
        // After 42, a position of -1 is expected to be ignored, and the second ensureEntry call to
        // keep the existing state.
        cache.setPosition("v", -1);
        cache.setCompleted("v", true);
        // Seek point 20 is added and then removed by the false call, while 10 stays.
        cache.updateSeekPoint("v", 10, true);
        cache.updateSeekPoint("v", 20, true);
        cache.updateSeekPoint("v", 20, false);
        cache.ensureEntry("v");
        assertEquals(Integer.valueOf(42), cache.getPosition("v"));
        assertTrue(cache.isCompleted("v"));
        assertTrue(cache.hasSeekPoint("v", 10));
        assertFalse(cache.hasSeekPoint("v", 20));
        cache.clearPosition("v");
        assertNull(cache.getPosition("v"));
    }

    private static byte[] marshall(YVideo video) {
        // Parcel.obtain draws from a shared pool, so each parcel is recycled once its bytes are
        // out.
        Parcel parcel = Parcel.obtain();
        video.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private static YVideo unmarshall(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end, so it is set back to 0 before
        // createFromParcel reads.
        parcel.setDataPosition(0);
        YVideo video = YVideo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return video;
    }
}
