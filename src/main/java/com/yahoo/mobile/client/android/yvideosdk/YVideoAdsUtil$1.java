/*
 * Preroll ad lookup task. It captures a session id and four playback counters when created; on the
 * background thread it packs them into request parameters, asks AdManager for preroll ad info and
 * wraps the answer as a PREROLL result with null in the second slot. Timeout handling and delivery
 * to the callback come from the GetAdInfoAsyncTask base class.
 */
package com.yahoo.mobile.client.android.yvideosdk;

import android.os.Handler;

import com.yahoo.videoads.core.AdManager;
import com.yahoo.videoads.core.AdRequestParams;

final class YVideoAdsUtil$1 extends YVideoAdsUtil$GetAdInfoAsyncTask
{
  final String sessionId;
  final Integer contentViewedSeconds;
  final Integer nflViewedSeconds;
  final Integer vevoClipCount;
  final Integer warnerClipCount;

  YVideoAdsUtil$1(YVideo video, YVideoAdsUtil$GetAdInfoCallCallback callback, Handler handler, final long timeoutMillis, String sessionId, Integer contentViewedSeconds, Integer nflViewedSeconds, Integer vevoClipCount, Integer warnerClipCount)
  {
    super(video, callback, handler, timeoutMillis);
    this.sessionId = sessionId;
    this.contentViewedSeconds = contentViewedSeconds;
    this.nflViewedSeconds = nflViewedSeconds;
    this.vevoClipCount = vevoClipCount;
    this.warnerClipCount = warnerClipCount;
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    return fetchPrerollAds(params);
  }

  protected VideoAdCallResponseContainer fetchPrerollAds(Object... params)
  {
    // The counters were read by the creator on its own thread and are only packed here, so any of
    // them may be null.
    AdRequestParams analyticsParams = YVideoAdsUtil.buildAnalyticsParams(this.sessionId, this.contentViewedSeconds, this.nflViewedSeconds, this.vevoClipCount, this.warnerClipCount);

    // Fetch preroll ads
    return new VideoAdCallResponseContainer(VideoAdCallResponseContainer$AdType.PREROLL, null, AdManager.fetchPrerollAdInfo(analyticsParams));
  }
}
