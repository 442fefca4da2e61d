/*
 * Static helpers for the video ad flow. The two create methods start background ad lookups:
 * preroll with playback-history analytics, and midroll at an offset. Both report through
 * GetAdInfoCallCallback. buildAdConfig maps init settings into an AdConfig, buildAnalyticsParams
 * packs playback counters into AdRequestParams, and isValidAdResponse decides whether a response
 * carries a usable ad URL.
 */
package com.yahoo.mobile.client.android.yvideosdk;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.yahoo.videoads.constants.AdConfigKey;
import com.yahoo.videoads.constants.AnalyticsKey;
import com.yahoo.videoads.core.AdConfig;
import com.yahoo.videoads.core.AdInfoResponse;
import com.yahoo.videoads.core.AdRequestParams;

import java.util.HashMap;

public class YVideoAdsUtil
{
    /**
     * Returns the already started task so the caller can cancel it. When context is null, it
     * starts nothing, returns null and never calls the callback. The timeout length comes from
     * YVideoNetworkUtil for that context.
     */
    static YVideoAdsUtil$GetAdInfoAsyncTask createPrerollTask(YVideoAdsUtil$GetAdInfoCallCallback callback, Handler handler, Context context, YVideo video, String yVideoSessionId)
    {
        YVideoAdsUtil$GetAdInfoAsyncTask fetchAdsTask = null;

        if (context != null)
        {
            // The counters are read now, on the calling thread, so the request reflects the watch
            // history at the moment the task is created.
            YPlaybackTracker playbackTracker = YPlaybackTracker.getInstance();
            final Integer contentViewedSeconds = playbackTracker.getSecondsWatched("NON_NFL");
            final Integer nflViewedSeconds = playbackTracker.getSecondsWatched("NFL");
            final Integer vevoClipCount = playbackTracker.getVideosWatched("VEVO");
            final Integer warnerClipCount = playbackTracker.getVideosWatched("WARNER");

            // Fetch preroll ads
            fetchAdsTask = new YVideoAdsUtil$1(video, callback, handler, YVideoNetworkUtil.INSTANCE.getAdRequestTimeout(context), yVideoSessionId, contentViewedSeconds, nflViewedSeconds, vevoClipCount, warnerClipCount);
            // execute runs onPreExecute at once, which posts the timeout on handler, so handler
            // must be non-null.
            fetchAdsTask.execute();
        }
        return fetchAdsTask;
    }

    /**
     * Same contract as createPrerollTask, but with no analytics; offset is handed to the task as
     * its viewed-seconds value.
     */
    static YVideoAdsUtil$GetAdInfoAsyncTask createMidrollTask(YVideoAdsUtil$GetAdInfoCallCallback callback, Handler handler, Context context, YVideo video, final Integer offset)
    {
        YVideoAdsUtil$GetAdInfoAsyncTask fetchAdsTask = null;
        if (context != null)
        {
            fetchAdsTask = new YVideoAdsUtil$2(video, callback, handler, YVideoNetworkUtil.INSTANCE.getAdRequestTimeout(context), offset);
            fetchAdsTask.execute();
        }
        return fetchAdsTask;
    }

    /**
     * initData must be non-null; its three URLs and two periods are copied into maps keyed by
     * AdConfigKey names. The category is always "NFL", whatever the input.
     */
    static AdConfig buildAdConfig(Context context, YInitData initData)
    {
        AdConfig adConfig = new AdConfig();

        // Initialize prerollUrl, bmprUrl and club url
        HashMap<String, String> urlParams = new HashMap<String, String>();
        urlParams.put(AdConfigKey.PREROLLURL.toString(), initData.prerollUrl);
        urlParams.put(AdConfigKey.BMPRURL.toString(), initData.bmprUrl);
        urlParams.put(AdConfigKey.CLUBURL.toString(), initData.clubUrl);

        // Initialize adConfig with frequency params
        HashMap<String, Integer> frequencyParams = new HashMap<String, Integer>();
        frequencyParams.put(AdConfigKey.FREEUSERPERIOD.toString(), initData.freeUserPeriod);
        frequencyParams.put(AdConfigKey.LOADERPERIOD.toString(), initData.loaderPeriod);

        adConfig.setContext(context);
        adConfig.setUrls(urlParams);
        adConfig.setFrequencies(frequencyParams);
        adConfig.setCategory("NFL");

        return adConfig;
    }

    /**
     * Null counters are stored as null map values, which HashMap allows; the session id is set as
     * given.
     */
    static AdRequestParams buildAnalyticsParams(String yVideoSessionId, Integer contentViewedSeconds, Integer nflViewedSeconds, Integer vevoClipCount, Integer warnerClipCount)
    {
        HashMap<String, Integer> analyticsParams = new HashMap<String, Integer>();
        analyticsParams.put(AnalyticsKey.SecondsContentViewed.toString(), contentViewedSeconds);
        analyticsParams.put(AnalyticsKey.SecondsNFLContentViewed.toString(), nflViewedSeconds);
        analyticsParams.put(AnalyticsKey.NumOfVevoClips.toString(), vevoClipCount);
        analyticsParams.put(AnalyticsKey.NumOfWarnerClips.toString(), warnerClipCount);

        AdRequestParams params = new AdRequestParams();
        params.setSessionId(yVideoSessionId);
        params.setAnalyticsParams(analyticsParams);

        return params;
    }

    static boolean isValidAdResponse(AdInfoResponse getAdInfoResponse)
    {
        // True only when the response, its ad URL and the URL's text are all present and
        // non-empty; a URL whose text is "" gives false.
        return (getAdInfoResponse != null && getAdInfoResponse.getAdUrl() != null && !TextUtils.isEmpty(getAdInfoResponse.getAdUrl().toString()));
    }
}
