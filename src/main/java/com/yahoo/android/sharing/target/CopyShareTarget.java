/*
 * Copies the content's link and message to the system clipboard and confirms with a short toast.
 * Its icon and label come from resource ids that ShareTarget resolves once a context is set.
 */
package com.yahoo.android.sharing.target;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.widget.Toast;

import com.yahoo.android.sharing.ShareContent;
import com.yahoo.android.sharing.ShareDrawableIds;
import com.yahoo.android.sharing.ShareStringIds;

/** This sharing item is responsible for sharing with copy functionality */
public class CopyShareTarget extends ShareTarget {

    public CopyShareTarget() {
        super(ShareDrawableIds.icn_copy, ShareStringIds.sharing_copy);
    }

    @Override
    public String getName() {
        return "copy";
    }

    @Override
    public void shareTo(ShareContent shareContent) {
        // The link comes first, then a blank line, then the message, e.g. link L and message M
        // give L\n\nM. With no link the text starts with the two newlines, and with neither an
        // empty string is copied.
        String textToShare = "";
        if (shareContent.getLink() != null && !shareContent.getLink().trim().equals("")) {
            textToShare = shareContent.getLink();
        }
        if (shareContent.getMessage() != null && !shareContent.getMessage().trim().equals("")) {
            textToShare = textToShare + "\n\n" + shareContent.getMessage();
        }
        copyToClipboard(textToShare);

        Resources res = getContext().getResources();
        String copied_text = res.getString(ShareStringIds.sharing_copy_toast);
        Toast toast = Toast.makeText(getContext(), copied_text, Toast.LENGTH_SHORT);
        toast.show();
    }

    @SuppressLint("NewApi")
    public void copyToClipboard(String text) {
        // Before Honeycomb only the android.text ClipboardManager exists; later releases store a
        // ClipData labeled text. SuppressLint covers the newer API, which is reached only past
        // this check, and a missing service is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager)getContext().getSystemService(
                    Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setText(text);
            }
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getContext().getSystemService(
                    Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                android.content.ClipData clipData = android.content.ClipData.newPlainText("text", text);
                clipboard.setPrimaryClip(clipData);
            }
        }
    }

}
