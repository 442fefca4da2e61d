package com.yahoo.mobile.client.share.activity;

import android.app.Dialog;
import android.view.View;

class SignUpActivity$2 implements View.OnClickListener {
    final SignUpActivity activity;

    final Dialog dialog;

    SignUpActivity$2(SignUpActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only closes the dialog; the sign-up page stays open.
        dialog.dismiss();
    }
}
