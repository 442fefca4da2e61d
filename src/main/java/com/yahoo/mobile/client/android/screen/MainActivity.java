package com.yahoo.mobile.client.android.screen;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher screen.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
