package com.yahoo.mobile.client.share.activity;

import android.app.Dialog;
import android.view.View;

class SignUpActivity$1 implements View.OnClickListener {
    final SignUpActivity activity;

    final Dialog dialog;

    SignUpActivity$1(SignUpActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the activity finishes, then the cancel is logged and result code 2 is
        // returned.
        dialog.dismiss();
        activity.sendCancelEvent();
        activity
                .finishWithResultCode(2);
    }
}
