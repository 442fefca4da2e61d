package com.yahoo.mobile.client.share.activity;

import java.util.Observable;

/**
 * Tells its observers the number of accounts selected in an SSOAdapter, each time it changes.
 */
class SelectionObservable extends Observable {

    SelectionObservable(SSOAdapter adapter) {
        // The adapter hands itself in; observers need only the count it sends.
    }

    @Override
    public void notifyObservers(Object selectedCount) {
        setChanged();
        super.notifyObservers(selectedCount);
    }
}
