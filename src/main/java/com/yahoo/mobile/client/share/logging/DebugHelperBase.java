package com.yahoo.mobile.client.share.logging;

import android.os.Environment;

import com.yahoo.mobile.client.share.storage.FileStorage;

import java.io.File;

/**
 * Helper class for the location of the debug folder.
 */
public class DebugHelperBase {

    /**
     * Get the debug path for the device, creating the folder if needed.
     * @return Debug/ folder path, or the external storage path if the folder can not be created.
     */
    public static String getDebugPath() {
        // If the Debug folder neither exists nor can be created, the external storage root is
        // returned, so callers always get a path.
        File path = new File(FileStorage.getStorageDirectory(null), "Debug");
        // check to see if the path exists.
        return path.exists() || path.mkdirs()
                ? path.toString()
                : Environment.getExternalStorageDirectory().getPath();
    }
}
