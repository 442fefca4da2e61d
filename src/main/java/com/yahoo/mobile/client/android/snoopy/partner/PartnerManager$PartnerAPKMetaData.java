package com.yahoo.mobile.client.android.snoopy.partner;

/**
 * Small structure to store the APK metadata.
 *
 */
/* package */ class PartnerAPKMetaData {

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
