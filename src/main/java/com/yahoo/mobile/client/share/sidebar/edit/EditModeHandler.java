package com.yahoo.mobile.client.share.sidebar.edit;

/**
 * Told when the edit mode of a section starts and when it is done.
 */
public interface EditModeHandler {

    void onEditModeStarted(EditModeFragment editModeFragment);

    void onEditModeDone(EditModeFragment editModeFragment);
}
