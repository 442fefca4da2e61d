/*
 * Midroll ad lookup task: on the background thread it asks AdManager for midroll ad info at the
 * stored viewed-seconds value and wraps the answer as a MIDROLL result, with timeout and delivery
 * handled by the base class.
 */
package com.yahoo.mobile.client.android.yvideosdk;

import android.os.Handler;

import com.yahoo.videoads.core.AdManager;

final class YVideoAdsUtil$2 extends YVideoAdsUtil$GetAdInfoAsyncTask
{
  final Integer viewedSeconds;

  YVideoAdsUtil$2(YVideo video, YVideoAdsUtil$GetAdInfoCallCallback callback, Handler handler, final long timeoutMillis, Integer viewedSeconds)
  {
    super(video, callback, handler, timeoutMillis);
    this.viewedSeconds = viewedSeconds;
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    return fetchMidrollAds(params);
  }

  protected VideoAdCallResponseContainer fetchMidrollAds(Object... params)
  {
    // viewedSeconds goes both into the result container and into the AdManager lookup.
    return new VideoAdCallResponseContainer(VideoAdCallResponseContainer$AdType.MIDROLL, this.viewedSeconds, AdManager.fetchMidrollAdInfo(this.viewedSeconds));
  }
}
