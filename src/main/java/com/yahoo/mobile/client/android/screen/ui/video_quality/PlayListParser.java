/*
 * Turns an HLS master playlist and a video's own bit rates into lists of BitRateInfo sorted by
 * ascending bandwidth. parsePlayList splits the text into lines, reads each stream-info tag
 * together with the URL on the line after it, keeps one entry per height, optionally prepends a
 * default entry for the stream URL, and then sorts. buildBitRateList does the same for the video's
 * MP4 bit rates. The find methods look entries up by exact height.
 */
package com.yahoo.mobile.client.android.screen.ui.video_quality;

import com.yahoo.mobile.client.android.screen.entity.YVideo;
import com.yahoo.mobile.client.android.yvideosdk.BitRateInfo;
import com.yahoo.mobile.client.android.yvideosdk.BitRateInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlayListParser {

    /**
     * BANDWIDTH must come before RESOLUTION on the tag line; for example,
     * BANDWIDTH=1280000,RESOLUTION=640x360 gives group 1 = 1280000 and group 2 = 640x360.
     */
    private final Pattern streamInfoPattern = Pattern
            .compile("^#EXT-X-STREAM-INF:.*BANDWIDTH=(\\d+).*RESOLUTION=([\\dx]+).*");

    /**
     * Returns the first entry with exactly this height, or null when the list is null or has no
     * match.
     */
    public BitRateInfo findBitRateByHeight(List<BitRateInfo> bitRates, int height) {
        if (bitRates != null) {
            for (BitRateInfo bitRate : bitRates) {
                if (bitRate.getHeight() == height) {
                    return bitRate;
                }
            }
        }
        return null;
    }

    /**
     * Height -1 is also the controller's stored-preference default, and the menu counts it as good
     * quality.
     */
    public BitRateInfo findAutoBitRate(List<BitRateInfo> bitRates) {
        return findBitRateByHeight(bitRates, -1);
    }

    /**
     * Builds into a new list so that sorting never reorders the video's own list; the default
     * entry goes in first.
     */
    public List<BitRateInfo> buildBitRateList(YVideo video, boolean shouldDownloadDefaultVideo) {
        List<BitRateInfo> bitRateList = new ArrayList<BitRateInfo>();
        if (shouldDownloadDefaultVideo) {
            bitRateList.add(createDefaultBitRate(video.getStreamUrl()));
        }
        bitRateList.addAll(video.getBitRates());
        sortByBandwidth(bitRateList);
        return bitRateList;
    }

    public List<BitRateInfo> parsePlayList(String streamUrl, String playList,
            boolean shouldDownloadDefaultVideo) {
        // Splits on \n or \r\n, so no line keeps a trailing \r.
        String[] playListLines = playList.split("\\r?\\n");
        // Entries come back in playlist order, with at most one per height.
        List<BitRateInfo> bitRates = parseStreams(playListLines);
        if (shouldDownloadDefaultVideo) {
            // Inserted at the front so that, after the stable sort, it stays ahead of any stream
            // with equal bandwidth.
            bitRates.add(0, createDefaultBitRate(streamUrl));
        }
        sortByBandwidth(bitRates);
        return bitRates;
    }

    /**
     * Collections.sort is stable, so entries with equal bandwidth keep their current order; the
     * result is ascending, e.g. 400000, 800000, 1500000.
     */
    private void sortByBandwidth(List<BitRateInfo> bitRates) {
        Collections.sort(bitRates, new Comparator<BitRateInfo>() {
            @Override
            public int compare(BitRateInfo lhs, BitRateInfo rhs) {
                return compareBandwidth(lhs, rhs);
            }

            // Compares explicitly rather than subtracting, so large bandwidth values cannot
            // overflow the result.
            public int compareBandwidth(BitRateInfo lhs, BitRateInfo rhs) {
                int leftBandwidth = lhs.getBitRate();
                int rightBandwidth = rhs.getBitRate();
                if (leftBandwidth < rightBandwidth) {
                    return -1;
                } else if (leftBandwidth == rightBandwidth) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
    }

    private List<BitRateInfo> parseStreams(String[] playListLines) {
        List<BitRateInfo> bitRates = new ArrayList<BitRateInfo>();
        // Stops one line short of the end so that a matched tag always has a following line to
        // read as its URL; a tag on the last line is ignored.
        for (int i = 0; i < playListLines.length - 1; i++) {
            try {
                String line = playListLines[i];
                Matcher matcher = streamInfoPattern.matcher(line);
                if (matcher.find()) {
                    int bitRate = parseInt(matcher.group(1));
                    Resolution resolution = parseResolution(matcher.group(2));
                    // The line right after the tag is taken as this variant's URL.
                    String playListUrl = playListLines[i + 1];
                    BitRateInfo bitRateInfo = new BitRateInfo("application/x-mpegurl", playListUrl,
                            resolution.width, resolution.height, bitRate);
                    addIfBetter(bitRates, bitRateInfo);
                    // Skips the URL line so that it is not tested against the pattern.
                    i++;
                }
            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
            }
        }
        return bitRates;
    }

    /**
     * Entries that fail BitRateInfoUtil.isValid are dropped. When the height is already present,
     * the newcomer's HD status decides the outcome, and equal bit rates always replace. For
     * example, if an SD height holds 800000, a newcomer at 600000 replaces it and one at 900000 is
     * dropped. A replaced entry is removed and the newcomer is appended at the end; the later sort
     * restores the order.
     */
    private void addIfBetter(List<BitRateInfo> bitRates, BitRateInfo bitRateInfo) {
        if (BitRateInfoUtil.isValid(bitRateInfo)) {
            boolean replace = false;
            boolean add = true;
            int index = 0;
            // One entry per height: HD keeps the higher bit rate, SD the lower one.
            while (index < bitRates.size()) {
                BitRateInfo existing = bitRates.get(index);
                if (existing.getHeight() == bitRateInfo.getHeight()) {
                    boolean keepExistingHD = BitRateInfoUtil.isHighDefinition(bitRateInfo)
                            && bitRateInfo.getBitRate() < existing.getBitRate();
                    boolean keepExistingSD = !BitRateInfoUtil.isHighDefinition(bitRateInfo)
                            && bitRateInfo.getBitRate() > existing.getBitRate();
                    if (keepExistingHD || keepExistingSD) {
                        add = false;
                    } else {
                        replace = true;
                    }
                    break;
                }
                index++;
            }
            if (replace) {
                bitRates.remove(index);
            }
            if (add) {
                bitRates.add(bitRateInfo);
            }
        }
    }

    private int parseInt(String str) {
        return Integer.parseInt(str);
    }

    /**
     * Splits WIDTHxHEIGHT on x, so 1280x720 gives width 1280 and height 720; text without an x,
     * such as 1280, falls back to 0 by 0.
     */
    private Resolution parseResolution(String value) {
        String[] arr = value.split("x");
        Resolution resolution;
        try {
            resolution = new Resolution(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]));
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
            resolution = new Resolution(0, 0);
        }
        return resolution;
    }

    /**
     * Shared by both list builders, so the default entry is built the same way in each.
     */
    BitRateInfo createDefaultBitRate(String streamUrl) {
        return BitRateInfo.create("application/x-mpegurl", streamUrl);
    }

    /**
     * Holds one parsed width and height pair only while a stream entry is built.
     */
    static class Resolution {
        int width;
        int height;

        Resolution(int w, int h) {
            width = w;
            height = h;
        }
    }

}
