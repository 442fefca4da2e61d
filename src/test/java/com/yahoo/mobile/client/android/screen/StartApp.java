/*
 * Runs the app up to its open sidebar and leaves the result for a person to look at; nothing is
 * asserted. The single test serves an app list and a site list from a LoopbackServer and writes
 * its URL into the config before MainActivity is built. It then opens the sidebar, waits for both
 * catalogue requests and advances animation time while drawing. Last, it prints the visible texts
 * found by a depth-first walk and saves a PNG of the decor view, with NATIVE graphics mode
 * rendering real pixels.
 */
package com.yahoo.mobile.client.android.screen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.yahoo.mobile.client.share.apps.ConfigAccess;

import com.yahoo.mobile.client.share.sidebar.SidebarLayout;

import loopback.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start example (README): builds the Application from the manifest, brings the launcher up,
 * opens its sidebar, prints the texts visible on screen and writes target/screen.png. The outside servers the app
 * calls are the loopback stand-in, their URLs put into the config.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        LoopbackServer server = new LoopbackServer().start();
        // A small app catalogue for the sidebar's Apps section
        server.serve("/apps", "application/json", "{\"Applications\":["
                + "{\"AppID\":\"com.example.news\",\"DisplayName\":\"News\"},"
                + "{\"AppID\":\"com.example.weather\",\"DisplayName\":\"Weather\"}]}");
        server.serve("/sites", "application/json",
                "{\"Sites\":[{\"URL\":\"https://site.example\",\"DisplayName\":\"Site\"}]}");
        // Set before buildActivity, so the sidebar's catalogue clients start with the local URL.
        HashMap<String, Object> urls = new HashMap<>();
        urls.put("EYC_SERVER_URL", server.url());
        ConfigAccess.put(urls);
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            // Open the sidebar, as a swipe from the left edge does, and let its animation and the
            // catalogue's answers run.
            ((SidebarLayout) activity.findViewById(R.id.sidebared_layout)).setMenuOpened(Gravity.LEFT);
            // A scratch canvas the size of the laid-out decor view, reused for each animation
            // frame below; its bitmap is never saved.
            Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
            // Waits for the two catalogue requests for at most 60 rounds of 20 ms; if fewer
            // arrive, the run goes on anyway.
            for (int i = 0; i < 60 && server.requests().size() < 2; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // Forty 16 ms steps, 640 ms of looper time, drawing after each step so the opening
            // animation advances frame by frame.
            for (int i = 0; i < 40; i++) {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
                root.draw(frame);
            }
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("Visible texts: " + texts);

            // A fresh bitmap for the final frame, written as PNG at quality 100, a setting PNG
            // ignores because it is lossless.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; if the target folder is missing,
            // FileOutputStream throws and the test fails.
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png.getAbsolutePath());
        } finally {
            // Stops the server even when building, drawing or writing fails.
            server.stop();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that isn't VISIBLE is skipped with its whole subtree, so texts inside a GONE or
        // INVISIBLE parent never show; views clipped or off screen still count.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView subclasses such as buttons count too, while empty texts are left out; texts are
        // collected parent before child, in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
