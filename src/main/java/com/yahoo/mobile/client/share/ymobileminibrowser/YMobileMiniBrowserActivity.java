package com.yahoo.mobile.client.share.ymobileminibrowser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.yahoo.android.sharing.ShareContent;
import com.yahoo.android.sharing.ShareDialogFragment;
import com.yahoo.android.sharing.target.CopyShareTarget;
import com.yahoo.mobile.client.android.snoopy.YSNSnoopy;
import com.yahoo.mobile.client.share.ymobileminibrowser.utils.Analytics;
import com.yahoo.mobile.client.share.ymobileminibrowser.utils.TypefaceUtils;
import com.yahoo.mobile.client.share.ymobileminibrowser.web.GoldenGateCookie;
import com.yahoo.mobile.client.share.ymobileminibrowser.web.YMobileMiniBrowserWebChromeClient;
import com.yahoo.mobile.client.share.ymobileminibrowser.web.YMobileMiniBrowserWebClientCallback;
import com.yahoo.mobile.client.share.ymobileminibrowser.web.YMobileMiniBrowserWebViewClient;

import java.util.HashMap;

/**
 * The <code>YMobileMiniBrowserActivity</code> class is an Activity implementation that loads a
 * URL in a web view.
 *
 */
public class YMobileMiniBrowserActivity extends FragmentActivity implements View.OnClickListener, YMobileMiniBrowserWebClientCallback {

    private static boolean webViewResumeAvailable = true;
    private static boolean webViewTimersAvailable = true;

    private WebView webView;
    private TextView backButton;
    private TextView shareButton;
    private TextView doneButton;
    private TextView titleView;

    private int startEnterAnimationId = 0;
    private int startExitAnimationId =0;
    private int finishEnterAnimationId =0;
    private int finishExitAnimationId =0;
    private boolean useFinishAnimation = false;

     // The following member variables (package-level access) are related
     // to loading the progress bar up to a final value
    ProgressBar progressBar;
    int progressMax;

    // whether the page-load analytics call has already been made
    private boolean pageAnalyticsSent = false;

    // custom view shown by the web chrome client and its callback
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout customViewContainer;

    /**
     * Helper function to create the Intent object to launch the Mini Browser
     * @param context Context required for the Intent object
     * @param url URL to be launched in the Mini Browser
     * @return Mini Browser intent object
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, YMobileMiniBrowserActivity.class);
        intent.putExtra("WEB_URL", url);
        return intent;
    }

    /**
     * Loads the start URL for the WebView
     * @param url The start URL
     */
    private void loadStartUrl(String url){
        Intent intent = getIntent();
        Bundle extras =  getIntent().getExtras();
        if (url != null){
            // check if the caller has told us anything about themselves
            if(extras.containsKey("App_Name")
                    && extras.containsKey("App_Version")){
                webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString()+" "+intent.getStringExtra("App_Name")+"/"+intent.getStringExtra("App_Version"));
            }

            // the caller wants to manually append a custom string to the user agent
            if(extras.containsKey("User_Agent_Append_String")){
                webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString()+intent.getStringExtra("User_Agent_Append_String"));
            }

            // make sure to add our golden gate cookie
            GoldenGateCookie.addCookie(url);

            if(extras.containsKey("Referer")){
                String referrerURL = intent.getStringExtra("Referer");
                titleView.setText(url);
                HashMap<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Referer", referrerURL);
                webView.loadUrl(url, extraHeaders);
            }else{
                titleView.setText(url);
                webView.loadUrl(url);
            }
            webView.requestFocus();
        }else{
            closeActivity();
        }
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        progressMax = getResources().getInteger(R.integer.progressBarMaxValue);
    }


    @Override
    public void onCreate(Bundle savedInstanceState){

        this.setTheme(android.R.style.Theme_Light_NoTitleBar);
        super.onCreate(savedInstanceState);

        Bundle extras =  getIntent().getExtras();

        //Load start animation if available
        if(extras.containsKey("USE_START_ANIMATION") && extras.getBoolean("USE_START_ANIMATION")) {
            if(extras.containsKey("START_ENTER_ANIMATION_ID")) startEnterAnimationId = extras.getInt("START_ENTER_ANIMATION_ID");
            if(extras.containsKey("START_EXIT_ANIMATION_ID")) startExitAnimationId = extras.getInt("START_EXIT_ANIMATION_ID");
        }
        //For the finish animation
        if(extras.containsKey("USE_FINISH_ANIMATION")) {
            useFinishAnimation = extras.getBoolean("USE_FINISH_ANIMATION");
            if (useFinishAnimation) {
            	if(extras.containsKey("FINISH_ENTER_ANIMATION_ID")) finishEnterAnimationId =  extras.getInt("FINISH_ENTER_ANIMATION_ID");
            	if(extras.containsKey("FINISH_EXIT_ANIMATION_ID")) finishExitAnimationId =  extras.getInt("FINISH_EXIT_ANIMATION_ID");
            }
        }
        overridePendingTransition(startEnterAnimationId,startExitAnimationId);

        //Native Cookies
        boolean developerSuppliedCookies = extras.containsKey("USE_CUSTOM_COOKIES");
        if(developerSuppliedCookies){
            Bundle cookiesBundle = extras.getBundle("USE_CUSTOM_COOKIES");
            if(cookiesBundle!=null){
                for(String key : cookiesBundle.keySet()){
                    String value = cookiesBundle.getString(key);
                    if(value!=null)CookieManager.getInstance().setCookie(key, value);
                }
            }
        }


        //Create view and load all the layout components
        setContentView(R.layout.ymobile_mini_browser_layout);
        super.setProgressBarVisibility(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // register buttons and click listeners
        titleView = (TextView) findViewById(R.id.title);
        backButton = (TextView) findViewById(R.id.back_button);
        backButton.setClickable(true);
        backButton.setOnClickListener(this);
        backButton.setVisibility(View.GONE);

        backButton.setTypeface(TypefaceUtils.getTypeface(this));

        doneButton = (TextView) findViewById(R.id.done_button);
        doneButton.setText(getResources().getString(R.string.ymmb_done));
        doneButton.setOnClickListener(this);

        shareButton = (TextView) findViewById(R.id.share_button);
        boolean shouldShowShareButton = !extras.getBoolean("Disable_Sharing", false);
        if(!shouldShowShareButton){
            shareButton.setVisibility(View.GONE);
        }else{
            shareButton.setTypeface(TypefaceUtils.getTypeface(this));
            shareButton.setOnClickListener(this);
        }

        webView = (WebView) findViewById(R.id.web_search_results);

        // container for custom views shown by the web chrome client
        customViewContainer = (FrameLayout) findViewById(R.id.custom_view_container);

        webView.setVisibility(View.VISIBLE);

        YMobileMiniBrowserWebViewClient webClient = new YMobileMiniBrowserWebViewClient(this);
        // tell the client whether the caller supplied its own cookies
        webClient.setUseDefaultCookies(!developerSuppliedCookies);
        webView.setWebChromeClient(new YMobileMiniBrowserWebChromeClient(this));
        webView.setWebViewClient(webClient);

        configureWebView();

        String urlString = null;

        if (savedInstanceState != null && savedInstanceState.containsKey("RESUME_URL")) {
            urlString = savedInstanceState.getString("RESUME_URL");
        } else {
            urlString = getIntent().getStringExtra("WEB_URL");
        }

        loadStartUrl(urlString);
    }

    /**
     * This function configures the configuration of the web view.
     * The function first calls {@code createInstance} to create a {@code CookieSyncManager} in order to sync webview cookies with the HTTP cookie jar.
     */
    @SuppressLint("NewApi")
    private void configureWebView() {
        CookieSyncManager.createInstance(getApplicationContext());

        WebSettings settings = webView.getSettings();

        // Sets whether touches to the node with the focus will enable it to be
        // activated.
        settings.setLightTouchEnabled(true);

        // Use the narrow-columns layout algorithm.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // Sets whether the WebView loads pages in overview mode, that is,
        // zooms out the content to fit on screen by width.
        settings.setLoadWithOverviewMode(true);

        // Tell the WebView to load image resources automatically
        settings.setLoadsImagesAutomatically(true);

        // Enable support for the "viewport" HTML meta tag / a wide viewport.
        settings.setUseWideViewPort(true);

        // Set the default/min font sizes
        settings.setDefaultFontSize(16);
        settings.setDefaultFixedFontSize(13);

        // Sets whether the WebView should save form data.
        settings.setSaveFormData(true);

        // Sets whether Javascript can be executed in the WebView.
        settings.setJavaScriptEnabled(true);

        // Sets whether JavaScript can open windows automatically.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setPluginState(WebSettings.PluginState.ON);

        // Sets whether the WebView supports multiple windows.
        settings.setSupportMultipleWindows(false);

        // Whether the WebView should display zoom controls.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Whether the WebView should display the on-screen zoom controls when using the built-in zoom mechanisms.
            settings.setDisplayZoomControls(false);
        } else {
            // hide the zoom controls through reflection on older API levels
            try {
                ((ZoomButtonsController) webView.getClass().getMethod("getZoomButtonsController").invoke(webView, (Object[]) null))
                        .getContainer().setVisibility(View.GONE);
            } catch (Exception e) {
                Log.e("YMobileMiniBrowserActivity", e.getMessage());
            }
        }

        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getFilesDir().getPath());
        // Passing "false" to this method will prevent WebView from focusing the initial URL.
        settings.setNeedInitialFocus(false);

        // Disables file system access within WebView.
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        // Specify whether the vertical scrollbar should be drawn or not.
        webView.setVerticalScrollBarEnabled(true);
        // Draw the scrollbars overlaid inside the padding area.
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Let the scrollbars fade out when not in use.
        webView.setScrollbarFadingEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            YSNSnoopy.getInstance().trackScreenView("mssdk_browser_screen", true);
        } catch (Exception e) {
            Log.e("YMobileMiniBrowserActivity", "Snoopy error", e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            YSNSnoopy.getInstance().endSession();
        }
        // hide any custom view and notify its callback
        removeCustomView(true);
        pauseWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            YSNSnoopy.getInstance().startSession();
        }
        resumeWebView();
    }

    @Override
    protected void onDestroy() {
        ViewParent parent = webView.getParent();

        if (parent instanceof ViewGroup) {
            ViewGroup.class.cast(parent).removeView(webView);
        }

        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("RESUME_URL", webView.getUrl());
    }

    @Override
    public void onBackPressed() {
        if( isCustomViewShown() ) {
            removeCustomView(true);
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            progressBar.setVisibility(View.GONE);
            Analytics.trackClose();
            closeActivity();
            super.onBackPressed();
        }
    }

    void closeActivity() {
        finish();
        if(useFinishAnimation) overridePendingTransition(finishEnterAnimationId, finishExitAnimationId);
    }

    /**
     * Triggered every time the page refreshes to update the loading bar
     * @param progress the page load progress
     */
    @Override
    public void onProgressChanged(int progress) {
        progressBar.bringToFront();
        if (webView.canGoBack()) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }

        // If progress bar is full and we have a new progress value, set progress to 0 and repeat
        if (progressBar.getProgress() == progressMax) {
            progressBar.setProgress(0);
        }

        // Update Progress Bar Value
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.HONEYCOMB) {
            synchronized(this) {
                if (progressBar.getProgress() < progress) {
                    Log.d("ProgressBar", "previous: " + progressBar.getProgress() + " | new: " + progress);
                    progressBar.setVisibility(View.VISIBLE);
                    ObjectAnimator progressAnimation = ObjectAnimator.ofInt(progressBar, "progress", progress);
                    progressAnimation.setDuration(1000);
                    progressAnimation.setInterpolator(new DecelerateInterpolator());
                    progressAnimation.addListener(new AnimatorListenerAdapter(){
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Call fade out animation if progress bar reached max value
                            if (progressBar.getProgress() == progressMax) {
                                final AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
                                fadeAnimation.setDuration(500);
                                fadeAnimation.setInterpolator(new AccelerateInterpolator());
                                fadeAnimation.setFillAfter(true);

                                new Handler().postDelayed(new Runnable(){
                                    @Override
                                    public void run() {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                }, 600);
                                progressBar.startAnimation(fadeAnimation);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }
                    });
                    progressAnimation.start();
                }
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // Update the progress bar
            progressBar.setProgress(progress);

            // Hide progress bar if its value reaches max
            if (progressBar.getProgress() == progressMax) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the page-load analytics call only once per activity
     */
    @Override
    public void onPageLoaded(String title) {
        if (pageAnalyticsSent == false) {
            Analytics.trackPageLoad(title);
            pageAnalyticsSent = true;
        }

    }

    @Override
    public void onReceivedTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void onClick(View view) {
        // When user clicks back button
        // - if webview can go back then go to previous page
        // - else dismiss the activity
        if (view == backButton) {
            if (webView.canGoBack()) {
                webView.goBack();
                Analytics.trackBackClick();
            } else {
                onHideCustomView();
                Analytics.trackClose();
                closeActivity();
            }
        } else if (view == shareButton) {
            shareCurrentPage();
        } else if (view == doneButton) {
            onHideCustomView();
            Analytics.trackClose();
            closeActivity();
        }
    }

    private void shareCurrentPage() {
        String shareUrl = webView.getUrl();
        String shareSubject = webView.getTitle();
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(shareSubject);
        shareContent.setMessage(shareUrl);
        shareContent.setImageUrl(shareSubject);
        ShareDialogFragment shareDialog = ShareDialogFragment.newInstance(shareContent);
        shareDialog.addSelectedProvider(new CopyShareTarget());
        shareDialog.show(getSupportFragmentManager(), "share");
        Analytics.trackShare();
    }

    /*
     * Shows a custom view supplied by the web chrome client
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // remove any custom view already shown
        if (isCustomViewShown()) {
            removeCustomView(false);
        }

        customViewCallback = callback;
        addCustomView(view);
    }

    /*
     * Hides the custom view, if one is shown
     */
    @Override
    public void onHideCustomView() {
        if (isCustomViewShown()) {
            removeCustomView(false);
        }
    }

    /**
     * Set the view to the customview container and make it visible
     * @param view the custom view to show
     */
    private void addCustomView(View view) {
        customViewContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        customViewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Is there a custom view currently being displayed
     * @return true if the custom view container is visible
     */
    private boolean isCustomViewShown() {
        return (customViewContainer.getVisibility() == View.VISIBLE);
    }

    /**
     * If there is a custom view, remove it from the container and hide the container
     * @param callCallback whether to notify the custom view callback
     */
    private void removeCustomView(boolean callCallback) {
        if (callCallback && (customViewCallback != null)) {
            customViewCallback.onCustomViewHidden();
        }
        customViewCallback = null;
        customViewContainer.removeAllViews();
        customViewContainer.setVisibility(View.GONE);
    }

    private void resumeWebView() {
        try {
            if (webViewResumeAvailable) {
                WebView.class.getMethod("onResume", (Class<?>[]) null).invoke(webView);
            }
        } catch (Exception ex) {
            webViewResumeAvailable=false;
            Log.d("YMobileMiniBrowserActivity", "WebView.onResume() not found");
        }
        try {
            if (webViewTimersAvailable) {
                WebView.class.getMethod("onResumeTimers", (Class<?>[]) null).invoke(webView);
            }
        }  catch (Exception ex) {
            webViewTimersAvailable=false;
            Log.d("YMobileMiniBrowserActivity", "WebView.onResumeTimers() not found");
        }
    }

    private void pauseWebView() {
        try {
            if (webViewResumeAvailable) {
                WebView.class.getMethod("onPause", (Class<?>[]) null).invoke(webView);
            }
        } catch (Exception ex) {
            webViewResumeAvailable = false;
            Log.d("YMobileMiniBrowserActivity", "WebView.onPause() not found");
        }
        try {
            if (webViewTimersAvailable) {
                WebView.class.getMethod("onPauseTimers", (Class<?>[]) null).invoke(webView);
            }
        }  catch (Exception ex) {
            webViewTimersAvailable=false;
            Log.d("YMobileMiniBrowserActivity", "WebView.onPauseTimers() not found");
        }
    }
}
