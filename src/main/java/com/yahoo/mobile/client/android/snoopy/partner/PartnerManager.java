package com.yahoo.mobile.client.android.snoopy.partner;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.yahoo.mobile.client.android.snoopy.YSNSnoopy.YSNLogLevel;

/**
 * Gives the pre-installation and partner details of the current application.
 *
 */
public class PartnerManager
{
    // TAG
    private static final String TAG = "PartnerManager";

    private static PartnerManager instance;
    
    //****************************
    // Manager methods
    //****************************
    
    /**
     * @param context
     * @param logLevel
     * @return The singleton -- it is lazy initialized if necessary
     */
    public static synchronized PartnerManager getInstance(final Context context, YSNLogLevel logLevel)
    {
        if (null == instance)
        {
            instance = new PartnerManager(context.getApplicationContext(), logLevel);
        }
        return instance;
    }

    private YSNLogLevel logLevel = YSNLogLevel.YSNLogLevelNone;

    /**
     * True, if the current app is preinstalled.
     */
    private final boolean preInstalled;
    /**
     * If the app was installed thanks to a partner, the name or ID of this partner is available here.
     */
    private final String installationPartner;
    /**
     * The APK metadata.
     */
    private final PartnerAPKMetaData apkMetaData;
    /**
     * The referrer that was passed at install time.
     */
    private final String installReferrer;

    /**
     *
     * @param context
     * @param ll
     */
    private PartnerManager(final Context context, YSNLogLevel ll) {
        this.logLevel = ll;
        this.preInstalled = checkPreInstalled(context);
        this.installationPartner = loadInstallationPartner(context);
        this.apkMetaData = loadApkMetaData(context);

        // The install referrer is stored in the preferences by InstallReferrerBroadcastReceiver.
        String irTemp = null;
        if ((context != null) && (context.getApplicationContext() != null)) {
            final SharedPreferences sharedPref =
                context.getApplicationContext().getSharedPreferences("com.yahoo.mobile.client.android.snoopy.partner", Context.MODE_PRIVATE);
            if (sharedPref == null) {
              irTemp = null;
            } else {
              irTemp = sharedPref.getString("INSTALL_REFERRER", null);
            }
        }
        this.installReferrer = irTemp;

    }

    /**
     * @return True if the current application was pre-installed with the phone,
     * either by its ApplicationInfo flags or because the installation partner is "preinstalled".
     */
    public boolean isPreInstalled() {
        return (preInstalled || ((installationPartner != null) && ("preinstalled".equals(installationPartner))));
    }

    /**
     * @return True if the current application was installed thanks to a partner.
     * @see #getPartnerId()
     */
    public boolean isInstalledByPartner() {
        return ((installationPartner != null) && !"preinstalled".equals(installationPartner));
    }

    /**
     * @return The ID of the partner that brought (or preinstalled) the application, or null if it is not from a partner.
     * Uses the APK metadata.
     */
    public String getPartnerId() {
        return ((apkMetaData == null) ? null : apkMetaData.partnerId);
    }

    /**
     * @return The marketing campaign ID. Null if there is none.
     * Uses the APK metadata
     */
    public String getCampaignId() {
        return ((apkMetaData == null) ? null : apkMetaData.campaignId);
    }

    /**
     * Check if the current application is a system application, thanks to the {@link ApplicationInfo#FLAG_SYSTEM} and
     * {@link android.content.pm.ApplicationInfo#FLAG_UPDATED_SYSTEM_APP} flags in the
     * {@link PackageManager#getApplicationInfo(String, int)} structure.
     *
     * @param aContext The context
     * @return True if the current application is pre-installed
     */
    private boolean checkPreInstalled(final Context aContext) {
        boolean lPreInstalled = false;

        // Valid this pointer
        if (aContext == null) {
            Log.e(TAG, "Can not get the context.");
        } else {
            // Get the package manager
            final PackageManager lPackageManager = aContext.getPackageManager();
            if (lPackageManager == null) {
                Log.e(TAG, "Can not get the packageManager from the context.");
            } else {
                final String packageName = aContext.getPackageName();
                if (packageName == null) {
                    Log.e(TAG, "Can not get the package name of the current application.");
                } else {
                    try {
                        final ApplicationInfo info = lPackageManager.getApplicationInfo(packageName, 0);

                        if (info == null) {
                            Log.e(TAG, "Can not get the ApplicationInfo of the current application.");
                        } else {
                            lPreInstalled = (((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) || ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0));

                            // Log a message to inform the user.
                            if (logLevel.getValue() >= YSNLogLevel.YSNLogLevelBasic.getValue()) {
                                Log.d(TAG, "Is " +  packageName + " pre-installed ? : " + lPreInstalled);
                            }
                        }
                    } catch (final PackageManager.NameNotFoundException e) {
                        Log.e(TAG, "Can not access the package information of the current application.", e);
                    }
                }
            }
        }

        return lPreInstalled;
    }

    /**
     * Try to retrieve the installation partner stored under the package name.
     *
     * @param aContext The application context
     * @return The partner or null if none was found
     */
    private String loadInstallationPartner(final Context aContext) {
        String lResult = null;

        // Valid this pointer
        if (aContext == null) {
            Log.e(TAG, "Can not get the context.");
        } else {
            final String lPackageName = aContext.getPackageName();
            if (lPackageName == null) {
                Log.e(TAG, "Can not get the package name of the current application.");
            } else {
                lResult = AppKeyDAO.getValue(aContext, "installation.", lPackageName);

                // Log a message to inform the user.
                if (logLevel.getValue() >= YSNLogLevel.YSNLogLevelBasic.getValue()) {
                    Log.d(TAG, "Is " +  lPackageName + " installed thanks to a partner ? : " + ((lResult != null) ? "yes" : "no") + ((lResult != null) ? " (" + lResult + ")" : ""));
                }
            }
        }

        return lResult;
    }

    /**
     * Load the APK metadata.
     *
     * @param aContext The application context
     * @return The APK metadata or null if none was found
     */
    private PartnerAPKMetaData loadApkMetaData(final Context aContext) {
        PartnerAPKMetaData lResult = null;

        // Valid this pointer
        if (aContext == null) {
            Log.e(TAG, "Can not get the context.");
        } else {
            lResult = new PartnerAPKMetaData();
            lResult.partnerId = AppKeyDAO.getValue(aContext, "meta.", "partner_id");
            lResult.campaignId = AppKeyDAO.getValue(aContext, "meta.", "campaign_id");
            lResult.partnerName = AppKeyDAO.getValue(aContext, "meta.", "partner_name");
            lResult.hsPartner = AppKeyDAO.getValue(aContext, "meta.", "hspart");

            // If no results, considers the case there is none.
            if ((lResult.partnerId == null) && (lResult.campaignId == null) && (lResult.partnerName == null) && (lResult.hsPartner == null)) {
                lResult = null;
            }
        }

        return lResult;
    }

    /**
     * Small structure to store the APK metadata.
     *
     */
    /* package */ static class PartnerAPKMetaData {

        /**
         * Partner ID, from the "meta.partner_id" key.
         * Default: null
         */
        /* package */ String partnerId;

        /**
         * Marketing campaign ID, from the "meta.campaign_id" key.
         * Default: null
         */
        /* package */ String campaignId;

        /**
         * Partner name, from the "meta.partner_name" key.
         * Default: null
         */
        /* package */ String partnerName;

        /**
         * hspart, from the "meta.hspart" key.
         * Default: null
         */
        /* package */ String hsPartner;

    }
}
