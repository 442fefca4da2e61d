/*
 * Timeout action posted by GetAdInfoAsyncTask: when it runs, it logs the timeout, cancels the task
 * and reports a null result to the callback.
 */
package com.yahoo.mobile.client.android.yvideosdk;

import android.util.Log;

import com.yahoo.videoads.constants.AdEvent;
import com.yahoo.videoads.core.AdManager;

class YVideoAdsUtil$GetAdInfoAsyncTask$1 implements Runnable
{
  final YVideoAdsUtil$GetAdInfoAsyncTask task;

  YVideoAdsUtil$GetAdInfoAsyncTask$1(YVideoAdsUtil$GetAdInfoAsyncTask task)
  {
    this.task = task;
  }

  @Override
  public void run()
  {
    Log.d("VideoSDK", "Get ad url request timeout!");


    if( AdManager.isEventLoggingEnabled() )
      AdManager.logEvent(AdEvent.TimeOut.name(),null);

    // Once cancelled, AsyncTask calls onCancelled instead of onPostExecute, so deliverResult does
    // not run afterwards, and the null below is the result the callback sees.
    this.task.cancel(true);

    if (this.task.callback != null)
    {
      this.task.callback.onAdInfoReceived(this.task.video, null);
    }
  }
}
