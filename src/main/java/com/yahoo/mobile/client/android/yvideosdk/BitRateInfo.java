package com.yahoo.mobile.client.android.yvideosdk;

/**
 * One quality a video can be played at: a stream of the given mime type at url, with its frame
 * size and bit rate. A height of -1 marks the "auto" entry, which points at the stream itself and
 * leaves the choice of variant to the player.
 */
public class BitRateInfo {

    private final String mimeType;
    private final String url;
    private final int width;
    private final int height;
    private final int bitRate;

    public BitRateInfo(String mimeType, String url, int width, int height, int bitRate) {
        this.mimeType = mimeType;
        this.url = url;
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
    }

    /**
     * Builds the auto entry for a stream. Its bit rate is 0, so it sorts ahead of every real
     * variant.
     */
    public static BitRateInfo create(String mimeType, String url) {
        return new BitRateInfo(mimeType, url, -1, -1, 0);
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }

    public int getBitRate() {
        return bitRate;
    }

    @Override
    public String toString() {
        return "BitRateInfo{" + mimeType + " " + width + "x" + height + " @" + bitRate + " " + url + "}";
    }
}
