/*
 * Builds a user agent string once, at construction, and getUserAgent returns that cached string.
 * It combines the app package and version, the OS release, build id, device, manufacturer, model,
 * the screen diagonal in inches, and the pixel size with the longer side first.
 */
package com.yahoo.mobile.client.share.apps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DefaultUserAgentProvider implements IUserAgentProvider {

    private final String userAgent;

    public DefaultUserAgentProvider(Context context) {

        Context appContext = context.getApplicationContext();

        String appPackage = appContext.getPackageName();

        PackageManager packageManager = appContext.getPackageManager();
        // Stays null when there is no PackageManager. It becomes "unknown" only if the package
        // lookup throws.
        String appVersion = null;
        if (packageManager != null) {
            appVersion = "unknown";
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(),
                        0);
                appVersion = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // Do nothing.
            }
        }

        String platformVersion = Build.VERSION.RELEASE;

        String buildId = Build.ID;
        String device = Build.DEVICE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // Without a WindowManager, the string reports size 0.0 and -1x-1.
        double screenSize = 0;

        int height = -1;
        int width = -1;

        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            height = displayMetrics.heightPixels;
            width = displayMetrics.widthPixels;

            // this is to calculate screen size, rounded to two decimals
            double x = Math.pow(width / displayMetrics.xdpi, 2);
            double y = Math.pow(height / displayMetrics.ydpi, 2);
            double diagonal = Math.sqrt(x + y);
            diagonal = Math.round(diagonal * 100);
            screenSize = diagonal / 100;

            // report the longer side first
            if (width <= height) {
                int shorter = width;
                width = height;
                height = shorter;
            }

        }
        // Produces "YMobile/1.0 (package/version; Android/release; id; device; maker; model; size;
        // WxH;)".
        this.userAgent = new StringBuilder(128)
        .append(
                "YMobile/1.0")
                .append(" (")
                .append(appPackage)
                .append('/')
                .append(appVersion)
                .append("; ")
                .append("Android")
                .append('/')
                .append(platformVersion)
                .append("; ")
                .append(buildId)
                .append("; ")
                .append(device)
                .append("; ")
                .append(manufacturer)
                .append("; ")
                .append(model)
                .append("; ")
                .append(screenSize)
                .append("; ")
                .append(width)
                .append('x')
                .append(height)
                .append(";)")
                .toString();
    }

    public String getUserAgent() {
        return userAgent;
    }

}
