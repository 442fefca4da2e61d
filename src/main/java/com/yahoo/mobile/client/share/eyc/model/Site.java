/*
 * Builds a site entry from a JSON object after the superclass reads the shared fields. Each site
 * key is stored, and the constructor fails with EYCException when the trimmed URL is empty.
 */
package com.yahoo.mobile.client.share.eyc.model;

import com.yahoo.mobile.client.share.eyc.EYCException;

import org.json.JSONObject;

/**
 * A site entry.
 */
public class Site extends AbstractEYCEntity {

    private String pid;
    private String language;
    private boolean html5;
    private String suid;
    private String promotion;
    private String url;
    private String region;
    private String icon;
    private String featuredLogoUrl;


    public Site(JSONObject json) throws EYCException {
        super(json);

        pid = getString(json, "Pid");
        language = getString(json, "Language");
        // Only the exact string "Yes" sets html5.
        html5 = "Yes".equals(getString(json, "IsHTML5"));
        suid = getString(json, "Suid");
        promotion = getString(json, "Promotion");
        // Trimmed so a URL made only of whitespace counts as empty.
        url = getString(json, "URL").trim();
        region = getString(json, "Region");
        icon = getString(json, "Icon");
        featuredLogoUrl = getString(json, "FeaturedLogoURL");

        // This check runs only after every field has been read.
        if (url.length() == 0) {
            throw new EYCException("Site has an enpty URL");
        }
    }

    public String getUrl() {
        return url;
    }
}
