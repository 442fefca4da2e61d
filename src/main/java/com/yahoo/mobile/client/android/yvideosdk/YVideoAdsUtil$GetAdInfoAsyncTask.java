/*
 * Base for the ad lookup tasks, pairing each background fetch with a timeout. onPreExecute posts a
 * timeout runnable on the given handler. A normal finish removes it in deliverResult and passes
 * the result to the callback, a cancellation removes it in onCancelled, and if the runnable fires
 * first it cancels the task and reports null.
 */
package com.yahoo.mobile.client.android.yvideosdk;

import android.os.AsyncTask;
import android.os.Handler;

abstract class YVideoAdsUtil$GetAdInfoAsyncTask extends AsyncTask
{
  /**
   * Package-visible because the timeout runnable reads video and callback to report the null
   * result.
   */
  YVideo video;
  YVideoAdsUtil$GetAdInfoCallCallback callback;
  private Handler handler;
  private long timeoutMillis;
  private Runnable timeoutRunnable;

  YVideoAdsUtil$GetAdInfoAsyncTask(YVideo video, YVideoAdsUtil$GetAdInfoCallCallback callback, Handler handler, long timeoutMillis)
  {
    this.video = video;
    this.callback = callback;
    this.handler = handler;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  protected void onPostExecute(Object result)
  {
    deliverResult((VideoAdCallResponseContainer) result);
  }

  protected void deliverResult(VideoAdCallResponseContainer fetchAdsResult)
  {
    super.onPostExecute(fetchAdsResult);

    // Removing the pending timeout before reporting stops the callback from also getting a null
    // result later; handler must be non-null.
    this.handler.removeCallbacks(this.timeoutRunnable);

    if (this.callback != null)
      this.callback.onAdInfoReceived(this.video, fetchAdsResult);
  }

  @Override
  protected void onCancelled()
  {
    super.onCancelled();
    this.handler.removeCallbacks(this.timeoutRunnable);
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();

    this.timeoutRunnable = new YVideoAdsUtil$GetAdInfoAsyncTask$1(this);
    this.handler.postDelayed(this.timeoutRunnable, this.timeoutMillis);
  }
}
