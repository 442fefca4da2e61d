/*
 * Live-or-on-demand flag whose integer codes appear in the video JSON and in parcels; fromCode
 * reverses getCode.
 */
package com.yahoo.mobile.client.android.yvideosdk;

public enum YVideoEventType {

    VIDEO_ON_DEMAND(0),
    LIVE(1);

    private final int code;

    YVideoEventType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Any code other than 0 or 1 throws IllegalArgumentException rather than falling back to a
     * default.
     */
    public static YVideoEventType fromCode(int intValue) {
        switch(intValue) {
            case 0:
                return VIDEO_ON_DEMAND;
            case 1:
                return LIVE;
            default:
                throw new IllegalArgumentException("Invalid intValue");
        }
    }
}
