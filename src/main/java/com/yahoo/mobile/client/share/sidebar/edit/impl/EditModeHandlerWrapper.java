/*
 * Forwards both edit mode calls to the wrapped handler; with a null delegate both do nothing. A
 * subclass can override either method, do its own work and call super to pass the call on.
 */
package com.yahoo.mobile.client.share.sidebar.edit.impl;

import com.yahoo.mobile.client.share.sidebar.edit.EditModeFragment;
import com.yahoo.mobile.client.share.sidebar.edit.EditModeHandler;

/**
 * Hands the calls on to another handler, if any; subclasses add their own work.
 */
public class EditModeHandlerWrapper implements EditModeHandler {

    /**
     * May be null; it is checked on each call.
     */
    private final EditModeHandler delegate;

    public EditModeHandlerWrapper(EditModeHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onEditModeStarted(EditModeFragment editModeFragment) {
        if (delegate != null) {
            delegate.onEditModeStarted(editModeFragment);
        }
    }

    @Override
    public void onEditModeDone(EditModeFragment editModeFragment) {
        if (delegate != null) {
            delegate.onEditModeDone(editModeFragment);
        }
    }
}
