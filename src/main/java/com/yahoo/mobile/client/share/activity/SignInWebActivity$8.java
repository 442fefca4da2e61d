package com.yahoo.mobile.client.share.activity;

import android.app.Dialog;
import android.view.View;

class SignInWebActivity$8 implements View.OnClickListener {
    String message;
    int code;
    Dialog dialog;
    SignInWebActivity activity;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.notifyError(code, message);
        // Reports its own error first; exitWithResult(4) makes no further listener call.
        activity.exitWithResult(4);
    }
}
