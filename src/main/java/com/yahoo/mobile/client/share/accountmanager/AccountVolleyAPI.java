/*
 * Keeps one Volley request queue per application and tags each request added to it, so requests
 * can later be found or cancelled by tag.
 */
package com.yahoo.mobile.client.share.accountmanager;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The Volley request queue of the account screens, one per application.
 */
public class AccountVolleyAPI {

    private static AccountVolleyAPI instance;

    private final Context context;
    private final RequestQueue requestQueue;

    private AccountVolleyAPI(Context context) {
        this.context = context;
        requestQueue = Volley.newRequestQueue(context);
    }

    public static synchronized AccountVolleyAPI getInstance(Context context) {
        // Keying on the application context keeps the singleton from holding an activity, and a
        // changed application object gets a new queue.
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new AccountVolleyAPI(application);
        }
        return instance;
    }

    /**
     * Queues request under tag.
     */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        requestQueue.add(request);
    }
}
