/*
 * Builds a share sheet as a grid of activity targets under a row of custom providers, with a title
 * and an optional subtitle. onFinishInflate binds the grid and provider row, then resizes the
 * inner layout to a screen fraction only when its minimum size does not fit or the screen is
 * landscape; otherwise the size from the layout file stands. showItems fills the grid and
 * setServiceProviders rebuilds the provider row, both sending clicks to the given
 * ProviderClickListener, and both need the views bound at inflation.
 */
package com.yahoo.android.sharing.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.yahoo.android.sharing.DimenRes;
import com.yahoo.android.sharing.IdRes;
import com.yahoo.android.sharing.IntegerRes;
import com.yahoo.android.sharing.LayoutRes;
import com.yahoo.android.sharing.adapter.ShareTargetAdapter;
import com.yahoo.android.sharing.target.ActivityShareTarget;
import com.yahoo.android.sharing.target.ShareTarget;

import java.util.List;

public class ShareGridLayout extends LinearLayout implements ShareLayout {
    /**
     * Tenths of the screen until updateDialogSize turns them into pixels; they keep these defaults
     * when no resize happens.
     */
    private int dialogHeight = 9;
    private int dialogWidth = 7;
    private LinearLayout providerLayout;
    private GridView appGrid;

    public ShareGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareGridLayout(Context context) {
        super(context);
    }

    @Override
    public void showItems(List<ActivityShareTarget> targets, final ProviderClickListener listener) {
        // Unlike the list dialog, no footer, height change or swipe setup is made here.
        ShareTargetAdapter targetAdapter = new ShareTargetAdapter(getContext(),
                 LayoutRes.share_grid_item,  IdRes.shareItemName, targets);

        appGrid.setAdapter(targetAdapter);
        // Without a listener, taps on grid items are not forwarded anywhere.
        if (listener != null) {
            appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ActivityShareTarget target = (ActivityShareTarget)parent.getItemAtPosition(position);
                    listener.onServiceProviderClick(target);
                }
            });
        }
    }

    public void setShareImageTitle(Drawable drawable){
        return;
    }

    @Override
    public void setTitle(String title) {
        TextView textView = (TextView)this.findViewById(IdRes.shareTitleView);
        textView.setText(title);
    }

    public void setSubTitle(String subTitle) {
        TextView textView = (TextView)this.findViewById(IdRes.shareSubTitleView);
        // A null, empty or whitespace-only subtitle hides the view; otherwise it is shown trimmed,
        // so "  News " shows as "News".
        if (subTitle == null || subTitle.trim().equals("")) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(subTitle.trim());
        }
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void setServiceProviders(List<ShareTarget> providers, final ProviderClickListener listener) {
        // Returns before removeAllViews, so items from an earlier call stay in the row while it is
        // hidden.
        if (providers == null || providers.isEmpty()) {
            providerLayout.setVisibility(GONE);
            return;
        }
        providerLayout.setVisibility(VISIBLE);

        int numProviders = providers.size();
        // Equal weights summing to the count give each provider the same width: four providers get
        // a quarter each.
        providerLayout.setWeightSum(numProviders);
        // A later call replaces the providers shown before.
        providerLayout.removeAllViews();

        for (final ShareTarget shareTarget : providers) {
            // Loaded before getIcon and getLabel are read.
            shareTarget.load(getContext());
            LayoutInflater inflater = (LayoutInflater) getContext().
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout serviceProviderItem = (LinearLayout )inflater.inflate(LayoutRes.service_provider_item, null);

            //Set icon
            ImageView serviceProviderIcon = (ImageView)serviceProviderItem.findViewById(IdRes.serviceProviderIcon);
            serviceProviderIcon.setImageDrawable(shareTarget.getIcon());

            //Set label
            TextView serviceProviderLabel = (TextView)serviceProviderItem.findViewById(IdRes.serviceProviderLabel);
            serviceProviderLabel.setText(shareTarget.getLabel());

            // TableLayout.LayoutParams extends LinearLayout's, so the row accepts it; width 0 with
            // weight 1 lets the weights set the size.
            TableLayout.LayoutParams params = new TableLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
            serviceProviderItem.setLayoutParams(params);
            providerLayout.addView(serviceProviderItem);

            // The click target is the inner layout of each item.
            LinearLayout filler = (LinearLayout)serviceProviderItem.findViewById(IdRes.serviceProviderInnerLayout);
            if (listener != null) {
                filler.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onServiceProviderClick(shareTarget);
                    }
                });
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View contentLayer = this.findViewById(IdRes.contentActionLayer);
        // Stays null when the layout has no such id, so the later calls need it present.
        if (contentLayer != null) {
            providerLayout = (LinearLayout)contentLayer;
        }
        View gridView = this.findViewById(IdRes.appGrid);
        if (gridView != null) {
            appGrid = (GridView)gridView;
        }
        // Called only after the children exist, because it finds the inner layout by id.
        updateDialogSize();
    }

    private void updateDialogSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // Each minimum size is the inner dimension plus one base padding, in pixels.
        int padding = getContext().getResources().getDimensionPixelSize(DimenRes.shareBasePadding);

        int dialogHeightMin = getContext().getResources().getDimensionPixelSize(DimenRes.innerDialogHeight) +
                padding;
        int dialogWidthMin = getContext().getResources().getDimensionPixelSize(DimenRes.innerDialogWidth) +
                padding;

        // Example: an inner width of 600 px plus 16 px padding on a 480-pixel-wide portrait screen
        // gives 616 > 480, so the fraction sizing applies; in landscape it applies even when the
        // minimum fits.
        if (dialogWidthMin > width || dialogHeightMin > height || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialogWidth = getResources().getInteger(IntegerRes.sharing_grid_dialog_width);
            dialogHeight = getResources().getInteger(IntegerRes.sharing_grid_dialog_height);

            LinearLayout linearLayout = (LinearLayout)findViewById(IdRes.innerShareDialogLayout);

            // Multiplying first keeps integer precision: 7 tenths of an 800-pixel width is
            // 7*800/10 = 560 pixels.
            dialogWidth = dialogWidth * width/10;
            dialogHeight = dialogHeight * height/10;
            LayoutParams layoutParams = new LinearLayout.LayoutParams(dialogWidth, dialogHeight);
            linearLayout.setLayoutParams(layoutParams);
        }
    }
}
