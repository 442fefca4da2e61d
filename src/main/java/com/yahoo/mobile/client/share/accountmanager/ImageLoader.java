/*
 * Loads images through the account Volley queue and redraws each one with rounded corners. The
 * view's tag holds the URL last asked for, so a late response can't overwrite a newer one.
 */
package com.yahoo.mobile.client.share.accountmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

/**
 * Loads account images into ImageViews through the account Volley queue, with rounded corners.
 */
public class ImageLoader {

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Loads url into view. A view that has since been given another URL (a recycled list row)
     * keeps that one.
     */
    public void loadImage(final String url, final ImageView view, final int cornerRadius) {
        view.setTag(url);
        // Sizes of 0 ask Volley for the full decoded image. With a null error listener, a failed
        // load leaves the view unchanged.
        ImageRequest request = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                // A recycled row that was retagged while this request ran fails this check, so the
                // stale bitmap is dropped.
                if (url.equals(view.getTag())) {
                    view.setImageBitmap(round(bitmap, cornerRadius));
                }
            }
        }, 0, 0, Bitmap.Config.ARGB_8888, null);
        AccountVolleyAPI.getInstance(context).addToRequestQueue(request, "ImageLoader");
    }

    private static Bitmap round(Bitmap bitmap, int cornerRadius) {
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Pixels inside the round rect come from the shader, while the corners of the new
        // ARGB_8888 bitmap stay transparent.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                cornerRadius, cornerRadius, paint);
        return rounded;
    }
}
