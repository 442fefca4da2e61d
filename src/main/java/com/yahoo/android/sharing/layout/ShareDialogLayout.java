/*
 * Builds a share dialog as a vertical list of activity targets under a row of custom providers,
 * sized as a fraction of the screen. onFinishInflate binds the list and the provider row, then
 * sets a fixed size. showItems fills the list and, from the item count and platform level, picks a
 * fixed or wrapping height and whether swiping is on. setServiceProviders fills the provider row
 * and hooks a swipe detector to the list, which moves that row out of place and back through
 * slideOutView and slideInView.
 */
package com.yahoo.android.sharing.layout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.yahoo.android.sharing.IdRes;
import com.yahoo.android.sharing.IntegerRes;
import com.yahoo.android.sharing.LayoutRes;
import com.yahoo.android.sharing.adapter.ShareTargetListAdapter;
import com.yahoo.android.sharing.target.ActivityShareTarget;
import com.yahoo.android.sharing.target.ShareTarget;

import java.util.List;

public class ShareDialogLayout extends LinearLayout implements ShareLayout{
	/**
	 * Row of custom provider items; SwipeGestureListener reads it directly to animate it.
	 */
	LinearLayout actionLayer;
	private ListView shareList;
	/**
	 * Read by SwipeGestureListener before any animation; adjustForItemCount turns it off for short
	 * lists and back on for long ones.
	 */
	boolean flingEnabled = true;
	/**
	 * Hold tenths of the screen until updateDialogSize turns them into pixel sizes, which
	 * adjustForItemCount then reuses.
	 */
	private int dialogHeight = 9, dialogWidth = 9;
    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
	/**
	 * Minimum vertical travel for a swipe, 20 dp in pixels rounded: at densityDpi 320 that is
	 * 20*320/160+0.5 = 40.5, cast to 40.
	 */
	int flingThreshold = (int) (20.0F * displayMetrics.densityDpi / 160.0F + 0.5);

    public ShareDialogLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareDialogLayout(Context context) {
        super(context);
    }

	/**Binds variables to Views.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		View contentLayer = this.findViewById(IdRes.contentActionLayer);
		// Both views are found by id and stay null if the inflated layout lacks them, so showItems
		// and setServiceProviders need a layout that has them.
		if (contentLayer != null) {
			actionLayer = (LinearLayout)contentLayer;
		}
		View list = this.findViewById(IdRes.shareList);
		if (list != null) {
			shareList = (ListView)list;
		}
        // Runs only after the children exist, since it finds the inner layout by id.
        updateDialogSize();
	}

    /** Sizes the dialog as a fraction of the screen width and height.
     *
     */
    private void updateDialogSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        //Set default sizes
        dialogWidth = getResources().getInteger(IntegerRes.sharing_dialog_width);
        dialogHeight = getResources().getInteger(IntegerRes.sharing_dialog_height);

        LinearLayout linearLayout = (LinearLayout)findViewById(IdRes.innerShareDialogLayout);

        // Multiplying before dividing keeps integer precision: a resource value of 9 on a
        // 1080-pixel-wide screen gives 9*1080/10 = 972 pixels.
        dialogWidth = dialogWidth * width/10;
        dialogHeight = dialogHeight * height/10;
        LayoutParams layoutParams = new LinearLayout.LayoutParams(dialogWidth, dialogHeight);
        linearLayout.setLayoutParams(layoutParams);
    }

	@Override
	public void showItems(List<ActivityShareTarget> targets, final ProviderClickListener listener) {
		ShareTargetListAdapter targetAdapter = new ShareTargetListAdapter(getContext(), LayoutRes.share_list_item,
                IdRes.shareItemName, targets);

		// Runs before setAdapter; before API 19 a ListView accepts footer views only until its
		// adapter is set.
		adjustForItemCount(targets.size());

		shareList.setAdapter(targetAdapter);
		if (listener != null) {
			shareList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Read through the parent, so the lookup goes through the adapter the list
					// actually uses.
					ActivityShareTarget target = (ActivityShareTarget) parent.getItemAtPosition(position);
					listener.onServiceProviderClick(target);
				}
			});
		}
	}

	@Override
	public void setTitle(String title) {
		TextView textView = (TextView)this.findViewById(IdRes.shareTitleView);
		textView.setText(title);
	}

	/** Sets custom service providers
	 * @param providers List<ShareTarget>
	 */
	@Override
	public void setServiceProviders(List<ShareTarget> providers, final ProviderClickListener listener) {
		// Returns before removeAllViews, so items and the touch listener from an earlier call stay
		// in place while the row is hidden.
		if (providers == null || providers.isEmpty()) {
			actionLayer.setVisibility(GONE);
			return;
		}
		actionLayer.setVisibility(VISIBLE);

        // Each call installs a fresh detector, so the slide state starts again as not hidden.
        shareList.setOnTouchListener(getGestureListener());

		int numProviders = providers.size();
		// A weight sum equal to the count, with width 0 and weight 1 per item, gives each provider
		// an equal share: three providers get a third each.
		actionLayer.setWeightSum(numProviders);
		// A later call replaces the providers shown before.
		actionLayer.removeAllViews();

		for (final ShareTarget shareTarget : providers) {
			// Loaded before its icon and label are read below.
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

			TableLayout.LayoutParams params = new TableLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
			serviceProviderItem.setLayoutParams(params);
			actionLayer.addView(serviceProviderItem);

			// Clicks are taken on the inner layout of each item, not on the whole item.
			LinearLayout filler = (LinearLayout)serviceProviderItem.findViewById(IdRes.serviceProviderInnerLayout);
			if (listener != null) {
				filler.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onServiceProviderClick(shareTarget);
					}
				});
			}
		}
	}

	/**
	 * Short lists and pre-Honeycomb devices get no swipe, a footer, and a height that wraps the
	 * content instead of the fixed screen fraction; longer lists get both back.
	 */
	private void adjustForItemCount(int itemCount) {
		LinearLayout linearLayout = (LinearLayout)findViewById(IdRes.innerShareDialogLayout);
		// Example: with a threshold resource of 5, a list of 4 targets takes this branch on any
		// platform level, while 5 or more take it only below Honeycomb.
		if (itemCount < getResources().getInteger(IntegerRes.sharing_item_threshold)
				|| Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			flingEnabled = false;
			addFooter();

			// Keeps the pixel width from updateDialogSize but lets the height follow the content.
			LayoutParams layoutParams = new LinearLayout.LayoutParams(dialogWidth, LayoutParams.WRAP_CONTENT);
			linearLayout.setLayoutParams(layoutParams);
		} else {
			// A list that has grown past the threshold gets the swipe and fixed height back.
			flingEnabled = true;
			linearLayout.setLayoutParams(new LinearLayout.LayoutParams(dialogWidth, dialogHeight));
		}
	}

	private void addFooter() {
		// Adds the footer only once, however often a short list is shown.
		if (shareList.getFooterViewsCount() == 0) {
			LayoutInflater inflater = (LayoutInflater) getContext().
					getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			LinearLayout footerItem = (LinearLayout )inflater.inflate(LayoutRes.footer_layout, null);
			// Disabled so the footer does not act as a list item.
			footerItem.setEnabled(false);
			footerItem.setOnClickListener(null);
			shareList.addFooterView(footerItem);
		}
	}

	private View.OnTouchListener getGestureListener() {
		final GestureDetector detector = new GestureDetector(getContext(), new SwipeGestureListener(this));
		return new OnTouchListener() {
                       @Override
                       public boolean onTouch(View v, MotionEvent event) {
                               // Passes the detector's answer back; SwipeGestureListener's onFling
                               // returns false, so a fling does not stop the list from handling
                               // the touch itself.
                               return detector.onTouchEvent(event);
                       }
             };
	}

	void slideOutView(View item) {
		AnimatorSet animatorSet = new AnimatorSet();
		// Moves the view's top edge to 10 pixels below its laid-out bottom over 500 ms; the layout
		// position is unchanged, so slideInView can animate back to getTop().
		animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(item, "y", new float[]{item.getBottom() + 10})});
		animatorSet.setDuration(500L).start();
	}

	final void slideInView(View item) {
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(item, "y", new float[]{item.getTop()})});
		animatorSet.setDuration(500L).start();
	}

    @Override
    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }
}
