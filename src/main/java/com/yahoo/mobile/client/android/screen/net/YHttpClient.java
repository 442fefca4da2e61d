package com.yahoo.mobile.client.android.screen.net;

import com.yahoo.mobile.client.android.screen.entity.YCacheManager;

/**
 * The app's network client; it keeps the videos it has loaded in one shared cache.
 */
public class YHttpClient {

    public static final YCacheManager cacheManager = new YCacheManager();
}
