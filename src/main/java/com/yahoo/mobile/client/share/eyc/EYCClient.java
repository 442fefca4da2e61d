package com.yahoo.mobile.client.share.eyc;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.yahoo.mobile.client.share.apps.ApplicationBase;
import com.yahoo.mobile.client.share.eyc.model.Applications;
import com.yahoo.mobile.client.share.eyc.model.Sites;

import org.json.JSONObject;

import java.util.Map;

/**
 * Client of the app catalogue: the apps (with their market data) and the sites it suggests, and
 * the apps' logos. The catalogue's base URL is the config value EYC_SERVER_URL; apps are read from
 * "apps" and sites from "sites" under it, with the suggestion and any extra params in the query.
 * One client serves the whole app: requests run on Volley's threads, listeners are called on the
 * main thread, and cancel() drops every pending request, whoever made it.
 */
public class EYCClient {

    private static EYCClient instance;

    private final RequestQueue queue;

    private EYCClient(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized EYCClient getInstance(Context context) {
        if (instance == null) {
            instance = new EYCClient(context);
        }
        return instance;
    }

    public void fetchApplications(final EYCListener<Applications> listener, Map<String, String> params, String suggestion) {
        fetch("apps", params, suggestion, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onSuccess(new Applications(response));
            }
        }, listener);
    }

    public void fetchSites(final EYCListener<Sites> listener, Map<String, String> params, String suggestion) {
        fetch("sites", params, suggestion, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onSuccess(new Sites(response));
            }
        }, listener);
    }

    public void fetchLogo(final String packageName, String logoUrl, final EYCLogoListener listener) {
        Request<Bitmap> request = new ImageRequest(logoUrl, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                listener.onSuccess(response);
            }
        }, 0, 0, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(new EYCException("No logo for " + packageName, error));
            }
        });
        request.setTag(this);
        queue.add(request);
    }

    /** Drops every pending request; their listeners are not called. */
    public void cancel() {
        queue.cancelAll(this);
    }

    /** Cancels and stops this client; getInstance then makes a new one. */
    public void deactivate() {
        cancel();
        queue.stop();
        synchronized (EYCClient.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void fetch(String path, Map<String, String> params, String suggestion,
            Response.Listener<JSONObject> onResponse, final EYCListener<?> listener) {
        Uri.Builder uri = Uri.parse(ApplicationBase.getStringValue("EYC_SERVER_URL")).buildUpon().appendPath(path);
        if (suggestion != null) {
            uri.appendQueryParameter("suggestion", suggestion);
        }
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                uri.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.GET, uri.build().toString(), onResponse,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onError(new EYCException("Catalogue request failed", error));
                    }
                });
        request.setTag(this);
        queue.add(request);
    }
}
