/*
 * An Application that keeps process-wide configuration in a static map, filled during onCreate
 * from XML resources that manifest meta-data points to. Every meta-data key starting with
 * "ylibconfig_" is loaded first, then "yappconfig", so the app file replaces library values with
 * the same id. Values passed earlier through putConfigValues are re-applied last and win over
 * both. Typed getters cast the stored object and return a default when the key is absent. The
 * class also records the last-constructed instance statically, reads the package version lazily,
 * and builds the user agent once at creation.
 */
package com.yahoo.mobile.client.share.apps;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import com.yahoo.mobile.client.share.logging.Log;
import com.yahoo.mobile.client.share.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * If you want to use an Application instance:
 * <p>
 * Invoke getInstance() to get the Application object so you can query its
 * operation context.
 * </p>
 */
public class ApplicationBase
        extends Application {

    /**
     * 从 manifest 配置的 xml 中加载的配置值，请用 ApplicationBase.isFlagEnabled 或者 ApplicationBase.getStringValue 这类方法读取
     */
    static final Map<String, Object> configValues = new HashMap<>();

    /**
     * 通过 putConfigValues 传入的配置值，加载 xml 配置后会再次覆盖
     */
    protected static Map<String, Object> overrideConfigValues = null;

    /**
     * Log tag for configuration loading errors.
     */
    private String configTag = "ApplicationBase - Configuration";

    /**
     * Set by the constructor; the last-constructed instance wins.
     */
    @Deprecated
    private static ApplicationBase instance = null;
    /**
     * Created on first getUserAgent call and reused afterwards.
     */
    private DefaultUserAgentProvider userAgentProvider;
    /**
     * Null means the package info has not been read yet; loadPackageInfo uses this as its marker.
     */
    private String versionName;
    private String fullVersion;
    private int versionCode;

    @edu.umd.cs.findbugs.annotations.SuppressWarnings(
    justification="This is known to be wrong and it was already deprecated. But currently is sitll used by some consumers.",
    value = {"ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD"})
    public ApplicationBase() {
        // Lets static callers reach the Application before or without a Context.
        instance = this;

    }

    /**
     * 判断配置项对应的值是否true
     */
    public static boolean isFlagEnabled(String key) {

        // The stored value is cast to Boolean, so the key must have been declared with type
        // boolean. A missing key or an empty map gives false.
        boolean enabled = false;
        if (!Util.isNullOrEmpty(configValues)) {

            Boolean obj = (Boolean) (configValues.get(key));
            if (obj != null) {
                return obj.booleanValue();
            }
        }
        return enabled;
    }

    public static int getIntValue(String key) {
        // Returns -1 when missing. The value must be an Integer, so keys declared as byte or
        // short, stored as Byte or Short, do not qualify.
        int value = -1;
        if (!Util.isNullOrEmpty(configValues)) {

            Integer obj = (Integer) (configValues.get(key));
            if (obj != null) {
                return obj.intValue();
            }
        }
        return value;
    }

    public static long getLongValue(String key) {
        // Returns -1 when missing. The value must have been declared with type long.
        long value = -1;
        if (!Util.isNullOrEmpty(configValues)) {

            Long obj = (Long) (configValues.get(key));
            if (obj != null) {
                return obj.longValue();
            }
        }
        return value;
    }

    public static String getStringValue(String key) {
        // Null when the key is absent or the map is empty.
        String value = null;
        if (!Util.isNullOrEmpty(configValues)) {

            value = (String) (configValues.get(key));

        }
        return value;
    }

    /**
     * Merged at once, so the values are readable before onCreate. The map is also kept so
     * loadMetaDataConfig can apply it again over the XML values. Null input is ignored.
     */
    protected static void putConfigValues(HashMap<String, Object> values) {
        if (values != null) {
            overrideConfigValues = values;
            configValues.putAll(values);
        }
    }

    public static Set<String> getConfigKeys() {
        // Returns the live key view of the shared map, not a snapshot.
        return configValues.keySet();
    }

    private void loadPackageInfo() {
        if (this.versionName == null) {
            PackageManager pm = getPackageManager();
            PackageInfo pi = null;
            try {
                pi = pm.getPackageInfo(
                        getApplicationInfo().packageName,
                        0);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // falls back to the "notInit" values below
            } catch (NullPointerException e) {
                // falls back to the "notInit" values below
            }
            if (pi != null) {
                this.versionName = pi.versionName;
                this.versionCode = pi.versionCode;
                fullVersion = pi.versionName + "." + pi.versionCode;
            } else {
                this.versionName = "notInit";
                this.versionCode = -1;
                fullVersion = "notInit";
            }
        }
    }

    public String getFullVersion() {
        // Triggers the lazy package read on first use.
        if (this.versionName == null) {
            loadPackageInfo();
        }
        return this.fullVersion;
    }

    @Deprecated
    public static ApplicationBase getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Configuration is loaded before the user agent is created, so config values are already
        // available when that runs.
        loadMetaDataConfig();

        /*
         * This is just for initialization, by creating a new instance.
         */
        getUserAgentLegacy(false);
    }

    /**
     * 加载定义的配置信息，外界看不到，在 manifest 定义: ylibconfig_x="@xml/ylibconfig_y"
     */
    private void loadMetaDataConfig() {
        // application's meta data from manifest
        ApplicationInfo appInfo = null;
        // If this lookup fails, the error is logged and appInfo stays null, so no configuration is
        // loaded at all.
        try {
            PackageManager packageManager = this.getPackageManager();
            appInfo = packageManager.getApplicationInfo(this.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Log.error(configTag,
                    "Can not find the meta data from the manifest for the ApplicationBase configuration",
                    e);
        }

        // [1] Parse from xml file defined in manifest
        if (appInfo != null && appInfo.metaData != null) {
            Bundle metaData = appInfo.metaData;

            // load config values
            for (String key : metaData.keySet()) {
                // Library files load in the Bundle's key iteration order, which is unspecified, so
                // duplicate ids across library files have no fixed winner.
                if (key.startsWith("ylibconfig_")) {
                    this.loadXmlConfig(metaData, key);
                }
            }

            // load application supplied configs
            String yappconfig = "yappconfig";
            // Loaded after every library file, so its values replace theirs.
            if (metaData.containsKey(yappconfig)) {
                this.loadXmlConfig(metaData, yappconfig);
            }

            // override with the values supplied through putConfigValues
            if (!(overrideConfigValues == null || overrideConfigValues.isEmpty())) {
                // Applied last so that values from putConfigValues survive the XML load.
                configValues.putAll(overrideConfigValues);
            }
        }
    }


    /**
     * 加载定义的配置xml信息
     * @param metaData
     * @param metaKey, Something like this "ylibconfig_x", "yappconfig"
     */
    private void loadXmlConfig(Bundle metaData, String metaKey) {
        XmlResourceParser parser = null;
        try {
            // The meta-data entry holds an XML resource id.
            int resourceId = metaData.getInt(metaKey);
            Resources res = this.getResources();
            if(res != null) {
                parser = res.getXml(resourceId);
            }else if (Log.level <= Log.ERROR) {
                Log.e("ApplicationBase", "Resouces null. Cannot load app config from config.xml files!");
            }
            if (parser != null) {
                // Walks the pull-parser events until the end of the document.
                int event = parser.next();
                String elementTag = "Config";
                String attType = "type";
                String attName = "id";
                String attValue = "value";

                String cfgType = null;
                String cfgName = null;
                String cfgValue = null;
                while (event != XmlPullParser.END_DOCUMENT) {
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            // Each Config start tag clears the previous triple, then reads type,
                            // id and value from attributes whose names are matched
                            // case-insensitively.
                            if (parser.getName().equalsIgnoreCase(elementTag)) {
                                cfgType = null;
                                cfgName = null;
                                cfgValue = null;
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    if (attType.equalsIgnoreCase(parser.getAttributeName(i))) {
                                        cfgType = parser.getAttributeValue(i);
                                    } else if (attName
                                            .equalsIgnoreCase(parser.getAttributeName(i))) {
                                        cfgName = parser.getAttributeValue(i);
                                    } else if (attValue
                                            .equalsIgnoreCase(parser.getAttributeName(i))) {
                                        cfgValue = parser.getAttributeValue(i);
                                    }
                                }
                            }
                            break;

                        case XmlPullParser.END_TAG:
                            // An entry is stored at the Config end tag only when all three
                            // attributes were present. For example, type="int" id="x" value="5"
                            // stores Integer 5 under x. Unknown types are skipped. A self-closing
                            // element still produces both start and end events.
                            if (parser.getName().equalsIgnoreCase(elementTag)
                                    && cfgType != null && cfgName != null && cfgValue != null) {
                                if ("boolean".equalsIgnoreCase(cfgType)) {
                                    configValues.put(cfgName, Boolean.parseBoolean(cfgValue));
                                } else if ("byte".equalsIgnoreCase(cfgType)) {
                                    configValues.put(cfgName, Byte.parseByte(cfgValue));
                                } else if ("short".equalsIgnoreCase(cfgType)) {
                                    configValues.put(cfgName, Short.parseShort(cfgValue));
                                } else if ("int".equalsIgnoreCase(cfgType)) {
                                    configValues.put(cfgName, Integer.parseInt(cfgValue));
                                } else if ("long".equalsIgnoreCase(cfgType)) {
                                    configValues.put(cfgName, Long.parseLong(cfgValue));
                                } else if ("float".equalsIgnoreCase(cfgType)) {
                                    configValues.put(cfgName, Float.parseFloat(cfgValue));
                                } else if ("double".equalsIgnoreCase(cfgType)) {
                                    configValues.put(cfgName, Double.parseDouble(cfgValue));
                                } else if ("char".equalsIgnoreCase(cfgType)) {
                                    // Stores only the first character; an empty value gives '\0'.
                                    configValues.put(
                                            cfgName,
                                            new Character(cfgValue != null && cfgValue.length() > 0 ?
                                                    cfgValue.charAt(0) : '\0'));
                                } else if ("String".equalsIgnoreCase(cfgType)) {
                                    configValues.put(cfgName, cfgValue);
                                }
                            }
                            break;

                        case XmlPullParser.TEXT:
                        default:
                            // do nothing
                    }
                    event = parser.next();
                }
            }
        } catch (XmlPullParserException e) {
            Log.error(configTag,
                    "Can not parse the configuration resource with the key " + metaKey, e);
        } catch (IOException e) {
            Log.error(configTag,
                    "Can not read the configuration resource with the key " + metaKey, e);
        } finally {
            // The parser is closed whether parsing succeeded or threw.
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * Kept for older callers; the flag is ignored. See getUserAgent.
     */
    @Deprecated
    public String getUserAgentLegacy(boolean useProxy) {
        // The flag argument has no effect; the call returns the same cached user agent as
        // getUserAgent.
        return this.getUserAgent();
    }

    /**
     *
     * @return The User-Agent built by the default provider.
     */
    public String getUserAgent() {
        // The provider is created once and computes its string in its constructor, so later calls
        // return the same value.
        if (userAgentProvider == null) {
            userAgentProvider =  new DefaultUserAgentProvider(this);
        }
        return userAgentProvider.getUserAgent();
    }

}
