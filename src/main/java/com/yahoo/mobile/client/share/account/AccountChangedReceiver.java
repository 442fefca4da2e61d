package com.yahoo.mobile.client.share.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yahoo.mobile.client.share.apps.ApplicationBase;

public class AccountChangedReceiver extends BroadcastReceiver
{
    protected static final String accountModifiedPermission = ApplicationBase.getStringValue("ACCOUNT_MODIFIED_PERMISSION");
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Read here, not from the field: the field is set when the class loads, which can be
        // before the Application has put the config.
        if (ApplicationBase.getStringValue("ACCOUNT_MODIFIED_PERMISSION").equals(intent.getAction()))
        {
            IAccount account = AccountManager.getInstance(context.getApplicationContext()).getAccount(intent.getStringExtra("yid"));
            if (account != null) {
                account.clearSession();
            }
        }
    }
}
