/*
 * Process-wide Properties read from the app's assets. An optional defaults file is loaded first,
 * then the main file, whose entries overwrite same-named defaults. Any read failure is logged at
 * verbose level and keeps whatever was already loaded. The single instance sits in a volatile
 * field and is rebuilt under a class lock only when a different main file name is requested. Asset
 * access goes through ApplicationBase.getInstance(), so construction needs that instance to exist.
 */
package com.yahoo.mobile.client.share.apps;

import com.yahoo.mobile.client.share.logging.Log;
import com.yahoo.mobile.client.share.util.Util;

import java.io.InputStream;
import java.util.Properties;

public class BinaryConfig extends Properties {

    private static volatile BinaryConfig instance = null;

    private String configName;

    /**
     * Adds configName to the Properties hash, matching equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((configName == null) ? 0 : configName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two configs are equal only when they hold equal entries and have the same configName.
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof BinaryConfig)) {
            return false;
        }
        BinaryConfig other = (BinaryConfig) obj;
        if (configName == null) {
            if (other.configName != null) {
                return false;
            }
        } else if (!configName.equals(other.configName)) {
            return false;
        }
        return true;
    }

    private BinaryConfig(String filename, String defaultsFilename) {
        this.configName = filename;

        boolean defaultsLoaded = false;

        // Try to load the default config file
        if(!Util.isEmpty(defaultsFilename)) {
            // Defaults are parsed into a separate Properties and copied only after a complete
            // load. If the file is missing, defaultsLoaded stays false.
            Properties defaultProps = new Properties();
            try (InputStream is = ApplicationBase.getInstance().getAssets().open(defaultsFilename)) {
                if (is != null) {
                    defaultProps.load(is);
                    this.putAll(defaultProps);
                    defaultsLoaded = true;
                }
            } catch (Exception e) {
                if(Log.level <= Log.VERBOSE) {
                    Log.verbose("binconfig", "No binary config defaults found from: " + defaultsFilename);
                }
            }
        }

        // Try to load the client's config file (using defaults if not found)
        try (InputStream input = ApplicationBase.getInstance().getAssets().open(this.configName)) {
            if (input != null) {
                // Loads on top of the copied defaults, so keys present in both files take the main
                // file's value.
                this.load(input);
            }
        } catch (Exception e) {
            if (Log.level <= Log.VERBOSE) {
                if(defaultsLoaded) {
                    Log.verbose("binconfig", "Binary config loaded from defaults only from: " + defaultsFilename);
                }else {
                    Log.verbose("binconfig", "Unable to find binary config");
                }
            }
        }
    }

    public static BinaryConfig getInstance() {
        return loadInstance("binconfig.properties", "binconfig.default.properties");
    }

    private static BinaryConfig loadInstance(String filename, String defaultsFilename) {
        // Double-checked: the outer test avoids locking, and the inner test stops two threads from
        // both rebuilding. getInstance always passes the same name, so the instance is built only
        // once.
        if (instance == null || (filename != null && !filename.equals(instance.configName))) {
            synchronized (BinaryConfig.class) {
                if (instance == null || (filename != null && !filename.equals(instance.configName))) {
                    instance = new BinaryConfig(filename, defaultsFilename);
                }
            }
        }
        return instance;
    }
}
