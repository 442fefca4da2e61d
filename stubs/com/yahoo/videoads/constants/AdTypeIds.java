package com.yahoo.videoads.constants;

/**
 * Stand-in for the video ads SDK's ad type ids, which are not served from any public repository.
 * It holds only the constants the app reads: a video's lmsId is compared with them to tell the
 * NFL (one), VEVO (two) and Warner (three) ad types apart. The values are this stand-in's own.
 */
public final class AdTypeIds {

    public static final String AD_TYPE_ONE = "1";
    public static final String AD_TYPE_TWO = "2";
    public static final String AD_TYPE_THREE = "3";

    private AdTypeIds() {
    }
}
