package com.yahoo.mobile.client.share.storage;

import android.content.Context;
import android.os.Environment;

import com.yahoo.mobile.client.share.apps.ApplicationBase;

import java.io.File;

/**
 * Where the app keeps its files on external storage.
 */
public final class FileStorage {

    private FileStorage() {
    }

    /**
     * @param type the kind of files (as for Context.getExternalFilesDir), or null for the root
     * @return the app's directory on external storage, else the external storage root
     */
    public static File getStorageDirectory(String type) {
        Context context = ApplicationBase.getInstance();
        File dir = context != null ? context.getExternalFilesDir(type) : null;
        return dir != null ? dir : Environment.getExternalStorageDirectory();
    }
}
