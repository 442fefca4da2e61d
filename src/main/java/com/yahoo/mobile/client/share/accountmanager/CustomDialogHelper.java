/*
 * Builds the account screens' dialogs on a Dialog the caller creates and later shows, using two
 * fixed layouts whose title, message and buttons are found by view id. Every public setup goes
 * through setContent first, because the button views exist only after the layout is set. The
 * confirm and untitled two-button variants pass a null title down to setupTitledTwoButtonDialog.
 */
package com.yahoo.mobile.client.share.accountmanager;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.yahoo.mobile.client.android.libs.account.R;
import com.yahoo.mobile.client.share.util.Util;

/**
 * Fills a Dialog with the account screens' one- and two-button layouts.
 */
public class CustomDialogHelper {

    public static void setupOneButtonDialog(Dialog dialog, String message, String buttonText,
            View.OnClickListener listener) {
        // The one-button layout gets a null title, so setContent hides its title view.
        setContent(dialog, R.layout.account_custom_dialog_one_button, null, message);
        setButton(dialog, R.id.account_custom_dialog_button, buttonText, listener);
    }

    public static void setupTwoButtonDialog(Dialog dialog, String message, String buttonOneText,
            View.OnClickListener listenerOne, String buttonTwoText, View.OnClickListener listenerTwo) {
        // A null title here hides the title row, which gives the plain two-button look.
        setupTitledTwoButtonDialog(dialog, null, message, buttonOneText, listenerOne, buttonTwoText, listenerTwo);
    }

    public static void setupConfirmDialog(Dialog dialog, String message, String yesText,
            View.OnClickListener yesListener, String noText, View.OnClickListener noListener) {
        setupTwoButtonDialog(dialog, message, yesText, yesListener, noText, noListener);
    }

    public static void setupTitledTwoButtonDialog(Dialog dialog, String title, String message,
            String buttonOneText, View.OnClickListener listenerOne, String buttonTwoText,
            View.OnClickListener listenerTwo) {
        setContent(dialog, R.layout.account_custom_dialog_two_button, title, message);
        setButton(dialog, R.id.account_custom_dialog_button_one, buttonOneText, listenerOne);
        setButton(dialog, R.id.account_custom_dialog_button_two, buttonTwoText, listenerTwo);
    }

    /** Sets the layout, the message, and the title (hidden when empty). */
    private static void setContent(Dialog dialog, int layout, String title, String message) {
        // Window features must be requested before content is set. This call has to stay ahead of
        // setContentView, and the dialog must not have been shown yet.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        TextView titleView = (TextView) dialog.findViewById(R.id.account_custom_dialog_title);
        titleView.setText(title);
        // GONE rather than INVISIBLE, so an empty or null title takes no space in the layout.
        titleView.setVisibility(Util.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.account_custom_dialog_message)).setText(message);
    }

    private static void setButton(Dialog dialog, int id, String text, View.OnClickListener listener) {
        Button button = (Button) dialog.findViewById(id);
        button.setText(text);
        button.setOnClickListener(listener);
    }
}
