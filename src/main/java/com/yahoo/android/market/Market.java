package com.yahoo.android.market;

/**
 * An app store, with the address of an app's page in it.
 */
public enum Market {

    GOOGLE("google", "https://play.google.com/store/apps/details?id=");

    private final String id;
    private final String appUrlPrefix;

    Market(String id, String appUrlPrefix) {
        this.id = id;
        this.appUrlPrefix = appUrlPrefix;
    }

    /**
     * @return the market with the given id, or null
     */
    public static Market fromId(String id) {
        for (Market market : values()) {
            if (market.id.equals(id)) {
                return market;
            }
        }
        return null;
    }

    /**
     * @return the address of the app's page in this market
     */
    public String getAppUrl(String packageName) {
        return appUrlPrefix + packageName;
    }
}
