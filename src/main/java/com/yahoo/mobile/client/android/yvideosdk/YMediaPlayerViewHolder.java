/*
 * Keeps a video player view inside a host container, either as a direct child or nested in an
 * inflated ad layout, and sizes it to a stored aspect ratio. The constructor calls bind, which
 * stores the activity, container and player view, inflates a new ad layout and shows one of the
 * two arrangements. It then registers a one-shot layout listener that runs fitToContainer once the
 * container has been laid out; onConfigurationChanged registers it again. currentContainer records
 * which arrangement is up, so repeated show calls don't fade in again or detach views. The
 * remaining setters pass ad state on to the ad layout.
 */
package com.yahoo.mobile.client.android.yvideosdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.yahoo.mobile.client.android.yvideosdk.interfaces.YAdEventListener;
import com.yahoo.mobile.client.android.yvideosdk.ui.YAdLayout;

import java.lang.ref.WeakReference;

/**
 * Holds the player view and the ad layout and switches which of them is shown in the container
 */
class YMediaPlayerViewHolder {

    /**
     * AdLayout means the player view is nested inside adLayout; PlayerViewContainer means it is a
     * direct child of container.
     */
    enum PlayerViewContainer {
        AdLayout,
        PlayerViewContainer
    }

    /**
     * Starts null, so the first showAdLayout or showPlayerView call always takes its switching
     * branch.
     */
    private PlayerViewContainer currentContainer;
    ViewGroup container;
    private View playerView;

    private YAdLayout adLayout;
    private int layoutResId;

    private WeakReference<Activity> activityRef;
    /**
     * Both are 0 until the first fit, and setAspectRatio turns zeros into 16:9; fitToContainer
     * reuses the stored pair on later layout passes.
     */
    private float aspectWidth;
    private float aspectHeight;

    YMediaPlayerViewHolder(WeakReference<Activity> activityRef, ViewGroup container,
                           View playerView, YAdEventListener adEventListener,
                           int adLayoutResId, boolean displayingAd) {
        // bind must run first, because the listener's fitToContainer reads container and
        // playerView.
        bind(activityRef, container, playerView, adEventListener, adLayoutResId, displayingAd);
        addLayoutListener();
    }

    /**
     * Each call replaces adLayout with a newly inflated one; it does not register a layout
     * listener itself.
     */
    void bind(WeakReference<Activity> activityRef, ViewGroup container,
              View playerView, YAdEventListener adEventListener,
              int adLayoutResId, boolean displayingAd) {
        // Set state variables
        this.activityRef = activityRef;
        this.container = container;
        this.playerView = playerView;
        // Must come before createAdLayout, which reads layoutResId.
        setLayoutResId(adLayoutResId);

        // Instantiate or update views
        createAdLayout(adEventListener);

        if (displayingAd) {
            showAdLayout();
        } else {
            showPlayerView();
        }
    }

    void createAdLayout(YAdEventListener adEventListener) {
        int adLayoutResource = layoutResId;
        // A zero or negative id falls back to the default, so passing 0 inflates
        // R.layout.ad_layout.
        if (adLayoutResource <= 0) {
            adLayoutResource = R.layout.ad_layout;
        }

        // With attachToRoot false, container only supplies layout params; showAdLayout adds the
        // view later.
        adLayout = (YAdLayout) LayoutInflater.from(activityRef.get())
                .inflate(adLayoutResource, container, false);
        adLayout.setActivity(activityRef.get());
        adLayout.setEventListener(adEventListener);
    }

    boolean fitToContainer() {
        return fitPlayerView(aspectWidth, aspectHeight);
    }

    /**
     * Returns false and changes nothing while the container is unmeasured or the player view has
     * no layout params. Example: a 1080x1920 container with 16:9 gives min(67.5, 213.3) = 67.5, so
     * the view becomes 1080x607 after the int cast.
     */
    boolean fitPlayerView(float aspectWidth, float aspectHeight) {
        boolean success = false;

        setAspectRatio(aspectWidth, aspectHeight);
        float containerWidth = container.getWidth();
        float containerHeight = container.getHeight();
        // Before layout the container reports zero size; the global layout listener then calls
        // this again.
        if (containerWidth > 0 && containerHeight > 0) {
            // Taking the smaller factor keeps both dimensions inside the container, leaving bars
            // on the other axis.
            float scalingFactor = Math.min(containerWidth / this.aspectWidth, containerHeight / this.aspectHeight);
            float scaledVideoWidth = this.aspectWidth * scalingFactor;
            float scaledVideoHeight = this.aspectHeight * scalingFactor;

            ViewGroup.LayoutParams lp = playerView.getLayoutParams();
            // A new params object of the same type is created so the parent accepts it, and the
            // view is centred where the type supports gravity. The table types come before
            // LinearLayout's, which they extend, and the plain ViewGroup.LayoutParams branch must
            // stay last, because every other type extends it.
            if (lp != null) {
                if (lp instanceof RelativeLayout.LayoutParams) {
                    lp = new RelativeLayout.LayoutParams((int) scaledVideoWidth, (int) scaledVideoHeight);
                    ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                } else if (lp instanceof TableLayout.LayoutParams) {
                    lp = new TableLayout.LayoutParams((int) scaledVideoWidth, (int) scaledVideoHeight);
                    ((TableLayout.LayoutParams) lp).gravity = Gravity.CENTER;
                } else if (lp instanceof TableRow.LayoutParams) {
                    lp = new TableRow.LayoutParams((int) scaledVideoWidth, (int) scaledVideoHeight);
                    ((TableRow.LayoutParams) lp).gravity = Gravity.CENTER;
                } else if (lp instanceof LinearLayout.LayoutParams) {
                    lp = new LinearLayout.LayoutParams((int) scaledVideoWidth, (int) scaledVideoHeight);
                    ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER;
                } else if (lp instanceof FrameLayout.LayoutParams) {
                    lp = new FrameLayout.LayoutParams((int) scaledVideoWidth, (int) scaledVideoHeight);
                    ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER;
                } else if (lp instanceof AbsoluteLayout.LayoutParams) {
                    // Placed at 0,0 with no gravity, so this type is not centred.
                    lp = new AbsoluteLayout.LayoutParams((int) scaledVideoWidth, (int) scaledVideoHeight, 0, 0);
                } else if (lp instanceof GridLayout.LayoutParams) {
                    // Puts the view in row 0, column 0, then sets the scaled size and centres it.
                    lp = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(0));
                    ((GridLayout.LayoutParams) lp).width = (int) scaledVideoWidth;
                    ((GridLayout.LayoutParams) lp).height = (int) scaledVideoHeight;
                    ((GridLayout.LayoutParams) lp).setGravity(Gravity.CENTER);
                } else if (lp instanceof AbsListView.LayoutParams) {
                    lp = new AbsListView.LayoutParams((int) scaledVideoWidth, (int) scaledVideoHeight);
                } else if (lp instanceof AbsListView.LayoutParams) {
                    lp = new AbsListView.LayoutParams((int) scaledVideoWidth, (int) scaledVideoHeight);
                } else if (lp instanceof ViewGroup.LayoutParams) {
                    lp = new ViewGroup.LayoutParams((int) scaledVideoWidth, (int) scaledVideoHeight);
                } else {
                    lp = null;
                }
                playerView.setLayoutParams(lp);
                playerView.setVisibility(View.VISIBLE);
                success = true;
            }
        }

        return success;
    }

    void onConfigurationChanged(Configuration newConfig) {
        addLayoutListener();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    void addLayoutListener() {
        // The listener removes itself after its first callback, so each call yields exactly one
        // fit.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fitToContainer();
                // removeOnGlobalLayoutListener exists from Jelly Bean; older releases only have
                // the removeGlobalOnLayoutListener name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Detaches the player from both possible parents and the ad layout from container, whatever
     * currentContainer holds.
     */
    void removeViews() {
        container.removeView(playerView);
        container.removeView(adLayout);
        adLayout.removeView(playerView);
    }

    /**
     * Show ad layout View, with the player view inside it.
     */
    void showAdLayout() {
        // Detaches the player from container so it can be nested in the ad layout; if it is
        // already inside adLayout, the check below leaves it there.
        if (playerView.getParent() != null) {
            container.removeView(playerView);
        }

        if (adLayout.getParent() == null) {
            container.addView(adLayout);
        }

        if (playerView.getParent() == null) {
            // Index 0 draws the player beneath the ad layout's own children, keeping the ad
            // controls on top.
            adLayout.addView(playerView, 0);
        }

        if (currentContainer != PlayerViewContainer.AdLayout) {
            currentContainer = PlayerViewContainer.AdLayout;
            adLayout.fadeIn();
        } else {
            // The ad layout was already showing; make sure it is fully visible
            adLayout.setAlpha(1);
        }
        // Every show resets the ad progress display to 0 of 0.
        updateAdProgress(0, 0);
    }

    /**
     * Show player view. Show the player view within the player view container.
     */
    void showPlayerView() {
        // Only a real switch detaches the player from adLayout and removes adLayout from
        // container.
        if (currentContainer != PlayerViewContainer.PlayerViewContainer) {
            currentContainer = PlayerViewContainer.PlayerViewContainer;
            if (playerView.getParent() != null) {
                adLayout.removeView(playerView);
            }
            container.removeView(adLayout);
        }

        if (playerView.getParent() == null) {
            // Index 0 draws the player below the container's other children.
            container.addView(playerView, 0);
        }
    }

    void refreshAd() {
        adLayout.refresh();
    }

    void setAdData(String postRollUrl, String clickUrl) {
        adLayout.setAdData(postRollUrl, clickUrl);
    }

    void setAdSlug(String adSlug) {
        adLayout.setAdSlug(adSlug);
    }

    void setBuffering(boolean buffering) {
        adLayout.setBuffering(buffering);
    }

    void setSeeking(boolean seeking) {
        adLayout.setSeeking(seeking);
    }

    void updateAdProgress(long secondsCompleted, long totalSeconds) {
        adLayout.updateAdProgress((int) secondsCompleted, (int) totalSeconds);
    }

    void setLayoutResId(int adLayoutResId) {
        layoutResId = adLayoutResId;
    }

    /**
     * Sets the original w/h aspect ratio of the video content
     * @param aspectWidth width portion of aspect ratio
     * @param aspectHeight height portion of aspect ratio
     */
    private void setAspectRatio(float aspectWidth, float aspectHeight) {
        // Each part is replaced on its own, so (4, 0) becomes 4:9 and (0, 0) becomes 16:9.
        if (aspectWidth == 0) aspectWidth = 16f;
        if (aspectHeight == 0) aspectHeight = 9f;
        
        this.aspectWidth = aspectWidth;
        this.aspectHeight = aspectHeight;
    }

}
