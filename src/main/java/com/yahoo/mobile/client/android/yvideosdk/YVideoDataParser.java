/*
 * Turns a JSON video listing into YVideo objects. parseVideos walks the array at videos.result,
 * and parseVideo feeds each entry's fields through YVideo.Builder. It adds optional ad-type data
 * and music metadata through parseAdData and parseMeta, and parseStringList converts the artist
 * arrays. A missing required field aborts the whole listing, while a malformed ad or meta section
 * is logged and skipped.
 */
package com.yahoo.mobile.client.android.yvideosdk;

import com.yahoo.mobile.client.share.logging.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class YVideoDataParser {

    final private static String TAG = YVideoDataParser.class.getSimpleName();

    static ArrayList<YVideo> parseVideos(JSONObject response) throws JSONException {

        // A missing "videos" object or "result" array throws JSONException to the caller; an empty
        // array yields an empty list.
        JSONArray videoJSONArray = response.getJSONObject("videos").getJSONArray("result");
        ArrayList<YVideo> videos = new ArrayList<YVideo>();

        for (int itr = 0; itr < videoJSONArray.length(); itr++) {

            // Entries are parsed in array order, and any exception aborts the loop, so no partial
            // list is returned.
            videos.add(parseVideo(videoJSONArray.getJSONObject(itr)));
        }
        return videos;
    }

    private static YVideo parseVideo(JSONObject videoJSONObject) throws JSONException {
        // title, streaming_url and id are required, since getString throws when they are absent.
        // The rest fall back: duration to 0 and event type to the VIDEO_ON_DEMAND code. An
        // event_type other than 0 or 1 throws IllegalArgumentException, which the JSONException
        // handlers below do not catch.
        YVideo.Builder videoBuilder = YVideo.newBuilder()
                .setTitle(videoJSONObject.getString("title"))
                .setStreamingUrl(videoJSONObject.getString("streaming_url"))
                .setTtmlUrl(videoJSONObject.optString("ttml_url", null))
                .setId(videoJSONObject.getString("id"))
                .setPublishTime(videoJSONObject.optString("publish_time"))
                .setDuration(videoJSONObject.optInt("duration", 0))
                .setEventType(videoJSONObject.optInt("event_type", YVideoEventType.VIDEO_ON_DEMAND.getCode()));

        // Only whether a non-empty bitrates array exists is kept; a missing or empty array gives
        // false, and the entries themselves are ignored.
        JSONArray bitrates = videoJSONObject.optJSONArray("bitrates");
        boolean hasBitrates = (bitrates != null && bitrates.length() > 0);
        videoBuilder.setHasBitrates(hasBitrates);

        // If adtype info exists, parse and set
        if (videoJSONObject.has("adData")) {
            // The error is caught so that the video is still built, just without an lmsId.
            try {
                parseAdData(videoBuilder, videoJSONObject);
            } catch (JSONException e) {
                Log.error(TAG, "Failed to parse ad data", e);
            }
        }

        if (videoJSONObject.has("meta")) {
            try {
                // A failure partway through keeps the earlier setter calls, e.g. isrc and provider
                // id stay set if reading credits fails.
                parseMeta(videoBuilder, videoJSONObject);
            } catch (JSONException e) {
                Log.error(TAG, "Failed to parse meta data", e);
            }
        }

        return videoBuilder.build();
    }

    /**
     * Follows adData.result.adList[0].key, so only the first ad counts; an empty adList throws
     * JSONException, which parseVideo catches. A missing lmsId key yields the empty string from
     * optString.
     */
    private static void parseAdData(final YVideo.Builder videoBuilder, JSONObject jsonStreamObject) throws JSONException {
        JSONObject adData = jsonStreamObject.getJSONObject("adData");
        JSONObject resultObj = adData.getJSONObject("result");
        JSONArray adList = resultObj.getJSONArray("adList");
        JSONObject ad = adList.getJSONObject(0);
        JSONObject key = ad.getJSONObject("key");
        videoBuilder.setLmsId(key.optString("lmsId"));
    }

    /**
     * Without a credits object, both artist lists stay null in the builder; the key names are
     * matched exactly, including the space and capitals.
     */
    private static void parseMeta(final YVideo.Builder videoBuilder, JSONObject jsonStreamObject) throws JSONException {
        JSONObject meta = jsonStreamObject.getJSONObject("meta");
        JSONObject credits = meta.optJSONObject("credits");
        videoBuilder.setIsrc(meta.optString("isrc"));
        videoBuilder.setProviderId(meta.optString("provider_id"));
        if (credits != null) {
            JSONArray mainArtistsObj = credits.optJSONArray("Main Artist");
            JSONArray featuredArtistsObj = credits.optJSONArray("Featuredartist");
            videoBuilder.setMainArtists(parseStringList(mainArtistsObj));
            videoBuilder.setFeaturedArtists(parseStringList(featuredArtistsObj));
        }
    }

    /**
     * Returns null for a missing array and an empty list for an empty one, so callers can tell
     * absent credits from empty credits.
     */
    private static ArrayList<String> parseStringList(JSONArray array) throws JSONException {
        ArrayList<String> ret = null;
        if (array != null){
            ret = new ArrayList<String>();
            for (int i = 0; i < array.length(); i++) {
                ret.add(array.getString(i));
            }
        }
        return ret;
    }
}
