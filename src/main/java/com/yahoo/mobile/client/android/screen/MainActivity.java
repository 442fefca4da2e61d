package com.yahoo.mobile.client.android.screen;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.yahoo.mobile.client.share.apps.ApplicationBase;

/**
 * The launcher screen.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        KochavaConfig.getInstance().setEnabled(ApplicationBase.isFlagEnabled("ENABLE_KOCHAVA"));
        KochavaConfig.getInstance().startTracker(this);
    }
}
