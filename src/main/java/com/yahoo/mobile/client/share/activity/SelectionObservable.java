package com.yahoo.mobile.client.share.activity;

import java.util.Observable;

/**
 * Tells its observers the number of accounts selected in an SSOAdapter, each time it changes.
 */
class SelectionObservable extends Observable {
    final SSOAdapter adapter;

    SelectionObservable(SSOAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void notifyObservers(Object selectedCount) {
        setChanged();
        super.notifyObservers(selectedCount);
    }
}
