/*
 * Forwards the app's analytics events to the Snoopy tracker singleton. The two-argument
 * constructor configures and starts YSNSnoopy from the build flavor and keys read from
 * ApplicationConfig, then sends one screen view; the no-argument constructor does none of this.
 * Each track method turns its arguments into a fixed event name, plus an optional map of string
 * keys to values, and hands it to YSNSnoopy.getInstance(), so all instances share the same tracker
 * state. The only order needed across methods is the search query pair, which opens and then
 * closes a timed event under one shared name.
 */
package com.yahoo.mobile.client.android.screen.analytics;

import android.app.Application;

import com.yahoo.mobile.client.ApplicationConfig;
import com.yahoo.mobile.client.android.screen.YScreenApplication;
import com.yahoo.mobile.client.android.screen.entity.YChannel;
import com.yahoo.mobile.client.android.screen.entity.YVideo;
import com.yahoo.mobile.client.android.snoopy.YSNSnoopy;
import com.yahoo.mobile.client.android.snoopy.YSNSnoopy.SnoopyOptions;
import com.yahoo.mobile.client.android.snoopy.YSNSnoopy.YSNEnvironment;
import com.yahoo.mobile.client.share.apps.ApplicationBase;

import java.util.HashMap;

/**
 * Has no fields of its own; all state lives in the YSNSnoopy singleton, so building a second
 * instance with the two-argument constructor calls start on that same singleton again.
 */
public class Snoopy2Analytics implements Analytics {
    /**
     * Leaves YSNSnoopy unconfigured and sends nothing. The track methods still call
     * YSNSnoopy.getInstance(), so what they record depends on whether something else has started
     * the tracker.
     */
    public Snoopy2Analytics() {
        // Dummy Init
    }

    public Snoopy2Analytics(Application application, String flavor) {
        // The flavor match is exact and case-sensitive: "prod" gives PRODUCTION, "dogfood" gives
        // DOGFOOD, and any other value, such as "Prod" or "qa", falls through to DEVELOPMENT.
        // flavor must be non-null, because equals is called on it.
        YSNEnvironment environment = (flavor.equals("prod") ? YSNEnvironment.PRODUCTION : (flavor.equals("dogfood") ? YSNEnvironment.DOGFOOD : YSNEnvironment.DEVELOPMENT));
        // Config values are cast to String, so a non-String entry fails here with
        // ClassCastException, while a null lookup passes through the cast unchanged into
        // SnoopyOptions.
        String ywaKey          = (String) ApplicationConfig.CONFIG.get("YWA_PROJECT_ID");
        String spaceId         = (String) ApplicationConfig.CONFIG.get("APP_LEVEL_SPACEID");
        SnoopyOptions options  = new SnoopyOptions(ywaKey, spaceId, environment, application);
        options.setFlurryKey((String) ApplicationConfig.CONFIG.get("FLURRY_API_KEY"));
        // The session timeout is set on the singleton before start(options) is called. This keeps
        // the order: configure, then start, then send the first screen view.
        long sessionTimeoutMillis = ApplicationBase.getLongValue("FLURRY_CONTINUE_SESSION_MILLIS");
        YSNSnoopy.getInstance().setFlurrySessionTimeout(sessionTimeoutMillis);
        YSNSnoopy.getInstance().start(options);
        // Sent only after start, so each tracker started here records this screen view first; the
        // no-argument constructor never sends it.
        sendFakeScreenView();
    }

    /**
     * Records a screen view under a fixed name with a null parameter map and 2 as the last
     * argument. The push events also pass 2, while most other events in this class pass 3.
     */
    @Override
    public void sendFakeScreenView() {
        YSNSnoopy.getInstance().trackScreenView("fake_screen_view", true, null, 2);
    }

    @Override
    public void trackPageView(final String screenName, final String screenType) {
        // The double-brace idiom builds an anonymous HashMap subclass whose instance initializer
        // runs the puts. The captured arguments are declared final because the initializer may
        // only read final or effectively final locals. Each call builds a fresh map, so no
        // parameters leak from one event into the next.
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("screen_name",        screenName);
                put("screen_type",        screenType);
                // Login state and bcookie are read from the static userSession when the event is
                // built. YScreenApplication.userSession must already be set, or this initializer
                // throws NullPointerException.
                put("logged_in",          YScreenApplication.userSession.isLoggedIn());
                put("bcookie",            YScreenApplication.userSession.getBcookie());
            }
        };

        // Page views are sent through trackEvent under "page_view_classic", with the screen name
        // carried as a parameter rather than through trackScreenView.
        YSNSnoopy.getInstance().trackEvent("page_view_classic", true, paramsForFlurry, 3);
    }


    @Override
    public void trackPlayerPresented() {
        YSNSnoopy.getInstance().trackEvent("player_presented", true, 3);
    }

    @Override
    public void trackPlayerReminderToggle(YVideo video, final String channel, final boolean value) {
        // video itself must be non-null here; only its uuid, provider id and title fall back to
        // placeholder strings. For example, a video with a null uuid and the title "Intro" gives
        // video_id "no-video-uuid" and video_title "Intro".
        final String videoId         = video.getUuid() != null ? video.getUuid() : "no-video-uuid";
        final String videoProviderId = video.getProviderId() != null ? video.getProviderId() : "no-provider-id";
        final String videoTitle      = video.getTitle() != null ? video.getTitle() : "no-video-title";

        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("channel_id",        channel);
                put("video_id",          videoId);
                put("video_provider_id", videoProviderId);
                put("video_title",       videoTitle);
                // value is autoboxed to Boolean in the map. channel is put as given, so it may be
                // null.
                put("value",   value);
            }
        };

        YSNSnoopy.getInstance().trackEvent("player_reminder_toggle", true, paramsForFlurry, 3);
    }

    @Override
    public void trackPlayerChromecastToggle(YVideo video, final String channel, final boolean value) {
        // Unlike the reminder toggle, this method accepts a null video: each field checks video
        // first, so a null video gives all three placeholders.
        final String videoId         = (video != null && video.getUuid() != null) ? video.getUuid() : "no-video-uuid";
        final String videoProviderId = (video != null && video.getProviderId() != null) ? video.getProviderId() : "no-provider-id";
        final String videoTitle      = (video != null && video.getTitle() != null) ? video.getTitle() : "no-video-title";

        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("channel_id",        channel);
                put("video_id",          videoId);
                put("video_provider_id", videoProviderId);
                put("video_title",       videoTitle);
                put("value",             value);
            }
        };

        YSNSnoopy.getInstance().trackEvent("player_chromecast_toggle", true, paramsForFlurry, 3);
    }

    @Override
    public void trackVideoInstrumentation(final TrackingUtils.VideoInstrumentationParams videoInstrumentationParams, String eventName) {
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("channel_id",        videoInstrumentationParams.channelId);
                put("video_id",          videoInstrumentationParams.videoId);
                put("video_provider_id", videoInstrumentationParams.providerId);
                put("video_title",       videoInstrumentationParams.title);
            }
        };
        YSNSnoopy.getInstance().trackEvent(eventName, true, paramsForFlurry, 3);
    }

    @Override
    public void trackPlayerShareTap(YVideo video, final String channel, final String type) {
        // The fallback for a missing uuid is "no-video-id" here, not the "no-video-uuid" used by
        // the toggle events. Reports that group by video_id will therefore see two different
        // placeholders.
        final String videoId         = video.getUuid() != null ? video.getUuid() : "no-video-id";
        final String videoProviderId = video.getProviderId() != null ? video.getProviderId() : "no-provider-id";
        final String videoTitle      = video.getTitle() != null ? video.getTitle() : "no-video-title";

        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("channel_id",        channel);
                put("video_id",          videoId);
                put("video_provider_id", videoProviderId);
                put("video_title",       videoTitle);
                put("type",              type);
            }
        };

        YSNSnoopy.getInstance().trackEvent("player_share_tap", true, paramsForFlurry, 3);
    }

    @Override
    public void trackPlayerChannelChange(YVideo video, final String channel, final int channelPosition, final int channelPositionPrevious) {
        // Only the uuid is read from video, and video must be non-null. The channel id comes from
        // the separate channel string.
        final String videoId         = video.getUuid() != null ? video.getUuid() : "no-video-id";

        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("channel_position",          channelPosition);
                put("channel_position_previous", channelPositionPrevious);
                put("channel_id",                channel);
                put("video_id",                  videoId);
            }
        };

        YSNSnoopy.getInstance().trackEvent("player_channel_change", true, paramsForFlurry, 3);
    }

    @Override
    public void trackPlayerVideoChange(YVideo video, final int videoPosition, final int videoPositionPrevious, final int channelPosition, final String channel) {
        // The parameters run video, video positions, channel position, then channel. This differs
        // from trackPlayerChannelChange, and the compiler cannot catch two int arguments passed in
        // swapped order.
        final String videoId         = video.getUuid() != null ? video.getUuid() : "no-video-id";

        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("video_id",                  videoId);
                put("video_position",            videoPosition);
                put("video_position_previous",   videoPositionPrevious);
                put("channel_position",          channelPosition);
                put("channel_id",                channel);
            }
        };

        YSNSnoopy.getInstance().trackEvent("player_video_change", true, paramsForFlurry, 3);
    }

    @Override
    public void trackPlayerMenuTap() {
        YSNSnoopy.getInstance().trackEvent("player_menu_tap", true, 3);
    }

    @Override
    public void trackPlayerMenuSwipe() {
        YSNSnoopy.getInstance().trackEvent("player_menu_swipe", true, 3);
    }

    @Override
    public void trackPlayerChannelDockTap(YChannel channel, final int channelPosition) {
        // A null channel gives an empty channel_id. A non-null channel whose id is null still puts
        // null.
        final String channelId = channel == null ? "" : channel.getId();

        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("channel_id",       channelId);
                put("channel_position", channelPosition);
            }
        };

        YSNSnoopy.getInstance().trackEvent("player_channeldock_tap", true, paramsForFlurry, 3);
    }

    @Override
    public void trackPlayerChannelDockSettled(final String channelId, final int channelPosition, final int channelPositionPrevious) {
        // Settled events report both the new and the previous position; for example, moving from
        // position 2 to 3 sends channel_position 3 and channel_position_previous 2.
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("channel_id",                channelId);
                put("channel_position",          channelPosition);
                put("channel_position_previous", channelPositionPrevious);
            }
        };

        YSNSnoopy.getInstance().trackEvent("player_channeldock_settled", true, paramsForFlurry, 3);
    }

    @Override
    public void trackGridPresented() {
        YSNSnoopy.getInstance().trackEvent("grid_presented", true, 3);
    }

    @Override
    public void trackGridThumbnailTap(YVideo video, final String channelId, final int videoPosition, final int channelPosition) {
        // Only a null video falls back to the empty string. A video whose uuid is null still puts
        // null under video_id.
        final String videoId = video == null ? "" : video.getUuid();

        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("video_id",                  videoId);
                put("channel_id",                channelId);
                put("video_position",            videoPosition);
                put("channel_position",          channelPosition);
            }
        };

        YSNSnoopy.getInstance().trackEvent("grid_thumbnail_tap", true, paramsForFlurry, 3);
    }

    @Override
    public void trackGridSettledVertical(final String channelId, final int channelPosition, final int channelPositionPrevious) {

        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("channel_id",                channelId);
                put("channel_position",          channelPosition);
                put("channel_position_previous", channelPositionPrevious);
            }
        };

        YSNSnoopy.getInstance().trackEvent("grid_settled_vertical", true, paramsForFlurry, 3);
    }

    @Override
    public void trackGridSettledHorizontal(final int videoPosition, final int videoPositionPrevious, final String channelId, final int channelPosition) {

        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("video_position",          videoPosition);
                put("video_position_previous", videoPositionPrevious);
                put("channel_position",        channelPosition);
                put("channel_id",              channelId);
            }
        };

        YSNSnoopy.getInstance().trackEvent("grid_settled_horizontal", true, paramsForFlurry, 3);
    }

    @Override
    public void trackGridMenuTap() {
        YSNSnoopy.getInstance().trackEvent("grid_menu_tap", true, 3);
    }

    @Override
    public void trackGridMenuSwipe() {
        YSNSnoopy.getInstance().trackEvent("grid_menu_swipe", true, 3);
    }

    @Override
    public void trackGridSearchTap() {
        YSNSnoopy.getInstance().trackEvent("grid_search_tap", true, 3);
    }

    @Override
    public void trackGridChannelDockTap(YChannel channel, final int channelPosition) {
        // Same fallback as the player dock tap: a null channel gives an empty channel_id, but a
        // null id on a real channel stays null.
        final String channelId = channel == null ? "" : channel.getId();

        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("channel_id",       channelId);
                put("channel_position", channelPosition);
            }
        };

        YSNSnoopy.getInstance().trackEvent("grid_channeldock_tap", true, paramsForFlurry, 3);
    }

    @Override
    public void trackGridChannelDockSettled(final String channelId, final int channelPosition, final int channelPositionPrevious) {
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("channel_id",       channelId);
                put("channel_position", channelPosition);
                put("channel_position_previous", channelPositionPrevious);
            }
        };

        YSNSnoopy.getInstance().trackEvent("grid_channeldock_settled", true, paramsForFlurry, 3);
    }

    @Override
    public void trackSidebarAutoplayToggled(final boolean value) {
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                // value is boxed to Boolean.
                put("value", value);
            }
        };

        YSNSnoopy.getInstance().trackEvent("sidebar_autoplay_toggled", true, paramsForFlurry, 3);
    }

    @Override
    public void trackSearchPresented() {
        YSNSnoopy.getInstance().trackEvent("search_presented", true, 3);
    }

    @Override
    public void trackSearchVideoTap(final YVideo video, final int videoPosition) {

        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                // The null check sits inside the initializer because video is read there, which is
                // also why the parameter is final.
                put("video_id", video == null ? "" : video.getUuid());
                put("video_position",            videoPosition);
            }
        };

        YSNSnoopy.getInstance().trackEvent("search_video_tap", true, paramsForFlurry, 3);
    }

    @Override
    public void trackSearchBackTap() {
        YSNSnoopy.getInstance().trackEvent("search_back_tap", true, 3);
    }

    @Override
    public void trackSearchSuggestionTap(final String type, final String suggestion) {

        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("type",       type);
                put("suggestion", suggestion);
            }
        };

        YSNSnoopy.getInstance().trackEvent("search_suggestion_tap", true, paramsForFlurry, 3);
    }

    @Override
    public void trackSearchQueryRun(final String query) {
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("query", query);
            }
        };

        // Opens a timed event named "search_query_run" with the query, passing true as the final
        // argument. trackSearchQueryRunOnce closes it through endTimedEvent under the same name,
        // so the two name strings must stay identical and the start call must come first for the
        // pair to match.
        YSNSnoopy.getInstance().startTimedEvent("search_query_run", true, paramsForFlurry, 3, true);
    }

    @Override
    public void trackSearchQueryRunOnce(final String query) {
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("query", query);
            }
        };

        // Closes the timed event opened by trackSearchQueryRun. The query is passed again because
        // the end call takes its own parameter map.
        YSNSnoopy.getInstance().endTimedEvent("search_query_run", true, paramsForFlurry, 3);
    }

    @Override
    public void trackSearchSettledVertical(final int channelPosition, final int channelPositionPrevious) {
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                // Only positions are sent here; unlike the grid and dock settled events, no
                // channel id is included.
                put("channel_position",          channelPosition);
                put("channel_position_previous", channelPositionPrevious);
            }
        };

        YSNSnoopy.getInstance().trackEvent("search_settled_vertical", true, paramsForFlurry, 3);
    }

    @Override
    public void trackSearchMenuTap() {
        YSNSnoopy.getInstance().trackEvent("search_menu_tap", true, 3);
    }

    @Override
    public void trackSearchMenuSwipe() {
        YSNSnoopy.getInstance().trackEvent("search_menu_swipe", true, 3);
    }

    @Override
    public void trackSearchSearchTap() {
        YSNSnoopy.getInstance().trackEvent("search_search_tap", true, 3);
    }

    @Override
    public void trackSidebarNflTap() {
        // The NFL flow events from here through trackNflUnlinked carry no parameters: each is a
        // fixed name with 3 as the last argument.
        YSNSnoopy.getInstance().trackEvent("sidebar_nfl_tap", true, 3);
    }

    @Override
    public void trackNflAlertTap() {
        YSNSnoopy.getInstance().trackEvent("nfl_alert_tap", true, 3);
    }

    @Override
    public void trackNflAlertDismiss() {
        YSNSnoopy.getInstance().trackEvent("nfl_alert_dismiss", true, 3);
    }

    @Override
    public void trackNflEnterSplash() {
        YSNSnoopy.getInstance().trackEvent("nfl_enter_splash", true, 3);
    }

    @Override
    public void trackNflEnterLogin() {
        YSNSnoopy.getInstance().trackEvent("nfl_enter_login", true, 3);
    }

    @Override
    public void trackNflEnterRegistration() {
        YSNSnoopy.getInstance().trackEvent("nfl_enter_registration", true, 3);
    }

    @Override
    public void trackNflEnterTeams() {
        YSNSnoopy.getInstance().trackEvent("nfl_enter_teams", true, 3);
    }

    @Override
    public void trackNflEnterPlayers() {
        YSNSnoopy.getInstance().trackEvent("nfl_enter_players", true, 3);
    }

    @Override
    public void trackNflLogin() {
        YSNSnoopy.getInstance().trackEvent("nfl_login", true, 3);
    }

    @Override
    public void trackNflRegistration() {
        // The event name is shortened to "nfl_reg", unlike the method name, so reports must query
        // this exact string.
        YSNSnoopy.getInstance().trackEvent("nfl_reg", true, 3);
    }

    @Override
    public void trackNflLinked() {
        YSNSnoopy.getInstance().trackEvent("nfl_linked", true, 3);
    }

    @Override
    public void trackNflUnlinked() {
        YSNSnoopy.getInstance().trackEvent("nfl_unlinked", true, 3);
    }

    @Override
    public void trackNflTeamSelected(final String team) {
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                // team is put as given; null and empty strings are not replaced.
                put("team", team);
            }
        };

        YSNSnoopy.getInstance().trackEvent("nfl_team_selected", true, paramsForFlurry, 3);
    }

    @Override
    public void trackAppColdLaunch() {
        YSNSnoopy.getInstance().trackEvent("app_cold_launch", true, 3);
    }

    @Override
    public void trackAppPushLaunch() {
        YSNSnoopy.getInstance().trackEvent("app_push_launch", true, 3);
    }

    @Override
    public void trackAppDeeplinkLaunch(final String referrer, final String uri) {
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                // referrer and uri are stored as given, including null.
                put("referrer", referrer);
                put("uri", uri);
            }
        };

        YSNSnoopy.getInstance().trackEvent("app_deeplink_launch", true, paramsForFlurry, 3);
    }

    @Override
    public void trackPushRegister(final String topic) {
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("topic", topic);
            }
        };

        // The push events and the local alert, from here to the end of the class, pass 2 as the
        // last argument instead of 3, the same value sendFakeScreenView uses.
        YSNSnoopy.getInstance().trackEvent("push_register", true, paramsForFlurry, 2);
    }

    @Override
    public void trackPushAlert(final String type) {
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                put("type", type);
            }
        };

        YSNSnoopy.getInstance().trackEvent("push_alert", true, paramsForFlurry, 2);
    }

    @Override
    public void trackPushAccepted() {
        // Accepted and declined push prompts are separate parameterless events rather than one
        // event carrying a flag.
        YSNSnoopy.getInstance().trackEvent("push_accepted", true, 2);
    }

    @Override
    public void trackPushDecline() {
        YSNSnoopy.getInstance().trackEvent("push_decline", true, 2);
    }

    @Override
    public void trackLocalAlert(final String type) {
        final HashMap<String, Object> paramsForFlurry = new HashMap<String, Object>() {
            {
                // type is stored as given; this and the push alert event share the "type" key but
                // have different event names.
                put("type", type);
            }
        };

        YSNSnoopy.getInstance().trackEvent("local_alert", true, paramsForFlurry, 2);
    }
}
