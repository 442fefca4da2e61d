/*
 * Holds the quality state for the video screen and drives its quality menu. loadQualityForVideo
 * clears the state and downloads bit rates for a cached video. On success it stores the HLS, MP4
 * and available lists, selects a default without a change event, fires onQualityLoaded and
 * rebuilds the options menu. updateQualityMenu hides the item, shows a progress view, or builds a
 * checkable submenu from the available list. Menu picks and selectQuality update the selection and
 * fire onQualityChanged only when the height differs, and a height picked from the menu is saved
 * as the default for later loads.
 */
package com.yahoo.mobile.client.android.screen.ui.video_quality;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.yahoo.mobile.client.android.screen.R;
import com.yahoo.mobile.client.android.screen.YScreenApplication;
import com.yahoo.mobile.client.android.screen.entity.YCacheManager;
import com.yahoo.mobile.client.android.screen.entity.YVideo;
import com.yahoo.mobile.client.android.screen.net.YHttpClient;
import com.yahoo.mobile.client.android.screen.ui.video_quality.PlayListDownloader.DownloadCallback;
import com.yahoo.mobile.client.android.screen.ui.video_quality.PlayListDownloader.DownloadSelector;
import com.yahoo.mobile.client.android.yvideosdk.BitRateInfo;
import com.yahoo.mobile.client.android.yvideosdk.BitRateInfoUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class QualityController {

    static final String LOG_TAG = QualityController.class.getSimpleName();
    private final PlayListDownloader downloader;
    private final PlayListParser parser;
    private final SharedPreferences prefs;
    private final QualityChangedListener listener;
    private final DownloadSelector selector;
    private final YCacheManager cacheManager;
    /**
     * Both lists are kept so that findBitRate can answer for either mime type, whichever one is
     * the available list.
     */
    private List<BitRateInfo> hlsBitRates;
    private List<BitRateInfo> mp4BitRates;
    /**
     * The list shown in the menu, where each menu item id is its index plus one; it is null until
     * a download succeeds, which keeps the menu hidden.
     */
    private List<BitRateInfo> bitRates;
    private BitRateInfo selectedBitRate;
    /**
     * When true and bitRates is set, the menu shows a disabled progress item instead of choices.
     */
    private boolean qualityLoading;

    public QualityController(Context context, QualityChangedListener listener,
            DownloadSelector selector) {
        // Uses the app-wide preferences file, cache manager and request queue; the package-private
        // constructor below takes each part directly.
        this(context.getSharedPreferences("YScreenPreferences", Context.MODE_PRIVATE),
                YHttpClient.cacheManager, new PlayListDownloader(YScreenApplication.getRequestQueue(context)),
                selector, new PlayListParser(), listener);
    }

    QualityController(SharedPreferences prefs,
            YCacheManager cacheManager, PlayListDownloader downloader, DownloadSelector selector,
            PlayListParser parser, QualityChangedListener listener) {
        this.prefs = prefs;
        this.cacheManager = cacheManager;
        this.downloader = downloader;
        this.selector = selector;
        this.parser = parser;
        this.listener = listener;
    }

    public void loadQualityForVideo(Activity activity, String uuid) {
        Log.d(LOG_TAG, "loadQualityForVideoWithUuid - uuid=" + uuid);
        // Only cached videos load; an unknown uuid leaves the current state untouched.
        YVideo video = cacheManager.getVideo(uuid);
        if (video != null) {
            // Clearing before the download drops the lists from the previous video and, because
            // bitRates becomes null, hides the quality menu on the next refresh.
            setAvailableBitRates(null, null);
            setQualityLoading(false);
            setBitRates(null);
            activity.invalidateOptionsMenu();
            // The callback holds the activity weakly; if the activity is gone when the response
            // arrives, the results are discarded and no state changes.
            final WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);
            downloader.downloadPlayList(video, selector, new DownloadCallback() {
                @Override
                public void onPlayListDownloaded(String playListURL,
                        List<BitRateInfo> hlsBitRates, List<BitRateInfo> mp4BitRates,
                        List<BitRateInfo> availableBitRates) {
                    Activity activity = activityRef.get();
                    if (activity != null) {
                        Log.d(LOG_TAG, "onPlayListDownloaded - playListURL=" + playListURL
                                + ", bit rate count=" + availableBitRates.size());
                        setAvailableBitRates(hlsBitRates, mp4BitRates);
                        setBitRates(availableBitRates);
                        // Passing false means the first selection for a video fires only
                        // onQualityLoaded, not onQualityChanged.
                        selectDefaultBitRate(false);
                        dispatchQualityLoaded();
                        activity.invalidateOptionsMenu();
                    }
                }

                @Override
                public void onPlayListDownloadFailed(String playListURL) {
                    // On failure bitRates stays null, so the menu stays hidden for this video.
                    Log.d(LOG_TAG, "onPlayListDownloadFailed - playListURL=" + playListURL);
                }

            });
        }
    }

    /**
     * Does nothing if no loaded entry has exactly this height, e.g. 1080 on a list that tops out
     * at 720; unlike a menu pick, the height is not saved as the default.
     */
    public void selectQuality(int qualityHeight) {
        Log.d(LOG_TAG, "selectQuality " + qualityHeight);
        BitRateInfo found = parser.findBitRateByHeight(bitRates, qualityHeight);
        if (found != null) {
            setSelectedBitRate(found, true);
        }
    }

    public void updateQualityMenu(Menu menu, int menuResource, YVideo currentVideo) {
        MenuItem qualityMenu = menu.findItem(menuResource);
        // The menu is also hidden when the current video has no bit rates of its own, even if an
        // HLS list was loaded.
        boolean bitRatesUnavailable = bitRates == null
                || (currentVideo != null && currentVideo.getBitRates().isEmpty());
        if (bitRatesUnavailable) {
            qualityMenu.setVisible(false);
        } else if (qualityLoading) {
            showLoadingItem(qualityMenu);
        } else {
            showQualityMenu(qualityMenu);
        }
    }

    /**
     * Only group 1238 items, the ones showQualityMenu adds, are handled; id 3, for example,
     * selects bitRates.get(2). The menu rebuild that follows sets the checks from the new
     * selection.
     */
    public boolean onQualityMenuItemSelected(Activity activity, MenuItem menuItem) {
        boolean performed = false;
        if (menuItem.getGroupId() == 1238) {
            menuItem.setChecked(!menuItem.isChecked());
            int itemIndex = menuItem.getItemId() - 1;
            BitRateInfo bitRateInfo = bitRates.get(itemIndex);
            setSelectedBitRate(bitRateInfo, true);
            setDefaultQualityHeight(bitRateInfo.getHeight());
            activity.invalidateOptionsMenu();
            performed = true;
        } else {
            performed = false;
        }
        return performed;
    }

    /**
     * The progress view appears or clears on the menu rebuild this triggers.
     */
    public void setLoadingAndRefresh(Activity activity, boolean loading) {
        setQualityLoading(loading);
        activity.invalidateOptionsMenu();
    }

    public void cancelDownload() {
        downloader.cancelExistingRequest();
    }

    public BitRateInfo getSelectedBitRate() {
        return selectedBitRate;
    }

    /**
     * Maps the current selection to the entry of the same height in the requested mime type's
     * list; returns null if nothing is selected or that list has no such height.
     */
    public BitRateInfo getMatchingBitRate(String returnMimeType) {
        return selectedBitRate == null ? null : findBitRate(returnMimeType, selectedBitRate.getHeight());
    }

    /**
     * video/mp4 picks the MP4 list; any other mime type, including null, picks the HLS list.
     */
    public BitRateInfo findBitRate(String mimeType, int height) {
        List<BitRateInfo> bitRates = "video/mp4".equals(mimeType) ? mp4BitRates
                : hlsBitRates;
        return parser.findBitRateByHeight(bitRates, height);
    }

    private void setQualityLoading(boolean isQualityLoading) {
        Log.d(LOG_TAG, "setQualityLoading - isQualityLoading=" + isQualityLoading);
        this.qualityLoading = isQualityLoading;
    }

    private void showLoadingItem(MenuItem qualityMenu) {
        qualityMenu.setEnabled(false);
        qualityMenu.setActionView(R.layout.mai_quality_progress_layout);
    }

    private void showQualityMenu(MenuItem qualityMenu) {
        qualityMenu.setEnabled(true);
        qualityMenu.setActionView(null);
        // Auto, height -1, counts as good quality; this needs selectedBitRate to be set, which a
        // successful load does before bitRates is set.
        boolean isGoodQuality = selectedBitRate.getHeight() >= BitRateInfoUtil.HD_HEIGHT
                || selectedBitRate.getHeight() == -1;
        if (isGoodQuality) {
            qualityMenu.setIcon(R.drawable.btn_quality_hd_normal);
        } else {
            qualityMenu.setIcon(R.drawable.btn_quality_hd_off);
        }
        SubMenu subMenu = qualityMenu.getSubMenu();
        subMenu.clear();
        // Position 0 is a disabled header, so quality items start at id 1.
        subMenu.addSubMenu(R.string.quality_label);
        subMenu.getItem(0).setEnabled(false);
        // Labels are paired with bitRates by index, so item i+1 stands for bitRates.get(i).
        String[] bitRateLabels = BitRateInfoUtil.getBitRateLabels(bitRates);
        for (int i = 0; i < bitRateLabels.length; i++) {
            int qualityItem = i + 1;
            MenuItem newItem = subMenu.addSubMenu(1238, qualityItem,
                    qualityItem, bitRateLabels[i]).getItem();
            newItem.setChecked(isSelected(bitRates.get(i)));
        }
        // Exclusive checking makes the items act as a single-choice group.
        subMenu.setGroupCheckable(1238, true, true);
    }

    void setBitRates(List<BitRateInfo> availableQualities) {
        this.bitRates = availableQualities;
    }

    final void dispatchQualityLoaded() {
        Log.d(LOG_TAG, "dispatchQualityLoadedEvent - selectedBitRate=" + selectedBitRate);
        if (listener != null) {
            listener.onQualityLoaded();
        }
    }

    private void dispatchQualityChanged() {
        Log.d(LOG_TAG, "dispatchQualityChangedEvent - selectedBitRate=" + selectedBitRate);
        if (listener != null) {
            listener.onQualityChanged(selectedBitRate);
        }
    }

    private void setSelectedBitRate(BitRateInfo bitRate, boolean dispatchQualityChanged) {
        Log.d(LOG_TAG, "setSelectedBitRate to " + bitRate + ", dispatchQualityChanged="
                + dispatchQualityChanged);
        // A change is judged by height only, so picking another entry with the same height
        // replaces the selection without an event.
        boolean changed = this.selectedBitRate == null
                || this.selectedBitRate.getHeight() != bitRate.getHeight();
        this.selectedBitRate = bitRate;
        if (changed && dispatchQualityChanged) {
            dispatchQualityChanged();
        }
    }

    /**
     * The fallback order is the saved height (default -1), then the auto entry at -1, then 360,
     * then the first and lowest-bandwidth entry; for example, a saved 720 on a list with only 240
     * and 360 picks 360.
     */
    private void selectDefaultBitRate(boolean dispatchQualityChange) {
        Log.d(LOG_TAG, "setSelectedBitRateFromAvailableBitRates - dispatchQualityChange="
                + dispatchQualityChange);
        int defaultQualityHeight = getDefaultQualityHeight();
        BitRateInfo bitRate = parser.findBitRateByHeight(bitRates, defaultQualityHeight);
        if (bitRate == null) {
            bitRate = parser.findAutoBitRate(bitRates);
        }
        if (bitRate == null) {
            bitRate = parser.findBitRateByHeight(bitRates, 360);
        }
        if (bitRate == null) {
            bitRate = bitRates.get(0);
        }
        setSelectedBitRate(bitRate, dispatchQualityChange);
    }

    private boolean isSelected(BitRateInfo bitRate) {
        // Compares heights, matching how setSelectedBitRate detects a change.
        return selectedBitRate.getHeight() == bitRate.getHeight();
    }

    private int getDefaultQualityHeight() {
        return prefs.getInt("quality_height", -1);
    }

    public void setDefaultQualityHeight(int height) {
        Log.d(LOG_TAG, "setDefaultQualityHeight - qualityHeight=" + height);
        // commit writes the preference synchronously before returning.
        prefs.edit().putInt("quality_height", height).commit();
    }

    /**
     * Both lists are set to null at the start of each load, so findBitRate returns null until the
     * next download succeeds.
     */
    private void setAvailableBitRates(List<BitRateInfo> hlsBitRates, List<BitRateInfo> mp4BitRates) {
        this.hlsBitRates = hlsBitRates;
        this.mp4BitRates = mp4BitRates;
    }

}
