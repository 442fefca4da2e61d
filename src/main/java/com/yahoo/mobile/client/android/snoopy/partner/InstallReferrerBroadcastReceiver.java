/*
 * Saves the "referrer" extra of a received broadcast into the app's private "partner" preferences
 * under INSTALL_REFERRER, where PartnerManager's constructor reads it back. Intents without that
 * extra, or calls with no application context, are ignored.
 */
package com.yahoo.mobile.client.android.snoopy.partner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Install Referrer Broadcast Receiver
 *
 */
public class InstallReferrerBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(final Context aContext, final Intent aIntent) {
    // Check the broadcast extra
    if ((aIntent != null) && (aIntent.getExtras() != null) && (aIntent.getExtras().containsKey("referrer"))
        && (aContext != null) && (aContext.getApplicationContext() != null)) {
      // Store the referrer in the application preferences.
      final SharedPreferences lSharedPref =
          aContext.getApplicationContext().getSharedPreferences("com.yahoo.mobile.client.android.snoopy.partner", Context.MODE_PRIVATE);

      if (lSharedPref != null) {
        // apply() writes in the background, and a later referrer replaces the stored one.
        lSharedPref.edit().putString("INSTALL_REFERRER", aIntent.getExtras().getString("referrer")).apply();
      }
    }
  }
}
