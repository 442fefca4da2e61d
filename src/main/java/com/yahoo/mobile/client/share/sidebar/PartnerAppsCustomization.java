package com.yahoo.mobile.client.share.sidebar;

import com.yahoo.mobile.client.share.apps.ApplicationBase;

/**
 * The customization of the partner apps section.
 */
public class PartnerAppsCustomization extends AppsSectionCustomization {

    /**
     * @return the partner named by the config value SB_PARTNER_NAME, in the catalogue's default
     *         language and region
     */
    public static PartnerAppsCustomization createDefault() {
        PartnerAppsCustomization custom = new PartnerAppsCustomization();
        custom.partnerName = ApplicationBase.getStringValue("SB_PARTNER_NAME");
        return custom;
    }
}
