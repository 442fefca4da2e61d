package com.yahoo.mobile.client.android.snoopy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yahoo.mobile.client.android.snoopy.partner.PartnerManager;

import java.util.List;

/**
 * Handle tracking general information about the current environment as global params.
 */
public class YSNSnoopyEnvironment {

    private static PartnerManager partnerManager = null;
    String sdkVersion;
    YSNSnoopy.YSNEnvironment environment;
    YSNSnoopy.YSNLogLevel logLevel;
    List<YSNEventStore> eventStores;
    String flurryKey;

    public YSNSnoopyEnvironment(Context context, List<YSNEventStore> eventStores,
                                YSNSnoopy.YSNEnvironment environment, YSNSnoopy.YSNLogLevel logLevel, String flurryKey) {
        this(context, eventStores, environment, logLevel, flurryKey, false);
    }

    YSNSnoopyEnvironment(final Context context, List<YSNEventStore> eventStores,YSNSnoopy.YSNEnvironment environment,final YSNSnoopy.YSNLogLevel logLevel, String flurryKey,boolean initOnMainThread) {
        this.environment = environment;
        this.sdkVersion = "2.0.3";
        this.logLevel = logLevel;
        this.eventStores = eventStores;
        this.flurryKey = flurryKey;

        Runnable partnerManagerInitRunnable = new Runnable() {
            @Override
            public void run() {
                // Locking on the class keeps two instances from initializing the shared static
                // manager at the same time.
                synchronized (YSNSnoopyEnvironment.class) {
                    initPartnerManager(context, logLevel);
                }
                sendPartnerParams();
            }
        };

        // Initialize the PartnerManager on the main thread when requested
        if (initOnMainThread) {
            // A post from the main thread runs only after this constructor returns. The partner
            // params are sent from it, once the manager is set.
            new Handler(Looper.getMainLooper()).post(partnerManagerInitRunnable);
        }
        // Otherwise, initialize PartnerManager by default in a new thread
        else {
            // The thread sends the partner params once the manager is set.
            new Thread(partnerManagerInitRunnable, "YInitPartnerSDK").start();
        }
        sendEnvironmentParams();
    }

    private void initPartnerManager(Context context, YSNSnoopy.YSNLogLevel logLevel) {
        try {
            // Only Exception is caught. An Error thrown here still propagates out of the thread or
            // the posted runnable.
            partnerManager = PartnerManager.getInstance(context, logLevel);
        } catch (Exception e) {
            // ensure nothing in the PartnerManager can cause crashes
            Log.e("$NPYEnvironment", "Error while initializing the Partner Manager. Default " +
                    "to no partner.");
        }
    }

    /**
     * Gather environment params and send them over to our servers.
     */
    private void sendEnvironmentParams() {
        // These params are logged synchronously during construction, to the stores in the list at
        // that moment.
        sendParam("at", environment.toString());

        // Send SDK version
        sendParam("snsdkver", this.sdkVersion);

        // Send flurry key
        if (flurryKey != null) {
            sendParam("flurry",flurryKey);
        }
    }

    /**
     * Send the partner params, once the PartnerManager is initialized.
     */
    private void sendPartnerParams() {
        // Send partner params
        if (partnerManager != null &&
                (partnerManager.isInstalledByPartner()
                        || partnerManager.isPreInstalled())) {
            String id = partnerManager.getPartnerId();
            if (id != null) {
                sendParam("prtr", id);
            }

            String campaignId = partnerManager.getCampaignId();
            if (campaignId != null) {
                sendParam("prtr_cpn", campaignId);
            }
        }
    }

    private void sendParam(String param, String value) {
        for (YSNEventStore eventStore : eventStores) {
           eventStore.logGlobalParam(param,value);
        }
    }

}
