/*
 * Subclasses a_2 so the task's untyped result is cast to JSONArray in onPostExecute and passed to
 * a; the protected constructor passes two nulls to the superclass.
 */
package com.yahoo.mobile.client.android.libs.hockey;

import b.a.a.a_2;

import org.json.JSONArray;

public class YahooCheckUpdateTaskAdaptor extends a_2 {

    @Override
    protected void onPostExecute(Object o) {
        a( ( JSONArray ) o );
    }

    @Override
    protected void a(JSONArray array) {
        super.a(array);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    protected YahooCheckUpdateTaskAdaptor() {
        super(null, null);
    }
}
