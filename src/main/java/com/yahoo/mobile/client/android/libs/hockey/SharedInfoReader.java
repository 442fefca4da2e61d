/*
 * Holds a content-provider URI for a shared info table, parsed once when the class loads.
 */
package com.yahoo.mobile.client.android.libs.hockey;

import android.net.Uri;

public class SharedInfoReader {

    private static final Uri INFO_URI = Uri
            .parse("content://com.yahoo.mobile.client.android.yappstore.provider/info");

}
