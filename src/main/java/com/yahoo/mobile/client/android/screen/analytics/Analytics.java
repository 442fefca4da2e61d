/*
 * Declares the app's analytics events as one method each, grouped by where they happen (player,
 * grid, search, sidebar, NFL, launch, push). A screen reports an event by calling its method with
 * the details it has: the video, a channel or channel id, list positions, a search query or
 * suggestion, a team, a referrer and URI, or a push or alert type.
 */
package com.yahoo.mobile.client.android.screen.analytics;

import com.yahoo.mobile.client.android.screen.entity.YChannel;
import com.yahoo.mobile.client.android.screen.entity.YVideo;

/**
 * The app's analytics events: the screens, the player, the grid, search, the sidebar, the NFL
 * sign-up, the launches and push. Snoopy2Analytics sends them through YSNSnoopy.
 */
public interface Analytics {

    void sendFakeScreenView();

    void trackPageView(String screenName, String screenType);

    void trackPlayerPresented();

    void trackPlayerReminderToggle(YVideo video, String channel, boolean value);

    void trackPlayerChromecastToggle(YVideo video, String channel, boolean value);

    /**
     * The event name is an argument, so the player's instrumentation events share one method and
     * one VideoInstrumentationParams holder of channel id, video id, provider id and title.
     */
    void trackVideoInstrumentation(TrackingUtils.VideoInstrumentationParams videoInstrumentationParams, String eventName);

    void trackPlayerShareTap(YVideo video, String channel, String type);

    /**
     * The new and previous channel positions come in one call, so a single event describes the
     * move; the video-change, dock-settled and grid-settled calls pair their positions the same
     * way.
     */
    void trackPlayerChannelChange(YVideo video, String channel, int channelPosition, int channelPositionPrevious);

    void trackPlayerVideoChange(YVideo video, int videoPosition, int videoPositionPrevious, int channelPosition, String channel);

    void trackPlayerMenuTap();

    void trackPlayerMenuSwipe();

    /**
     * Takes the YChannel itself, while the matching ChannelDockSettled calls take only a channel
     * id string.
     */
    void trackPlayerChannelDockTap(YChannel channel, int channelPosition);

    void trackPlayerChannelDockSettled(String channelId, int channelPosition, int channelPositionPrevious);

    void trackGridPresented();

    void trackGridThumbnailTap(YVideo video, String channelId, int videoPosition, int channelPosition);

    void trackGridSettledVertical(String channelId, int channelPosition, int channelPositionPrevious);

    void trackGridSettledHorizontal(int videoPosition, int videoPositionPrevious, String channelId, int channelPosition);

    void trackGridMenuTap();

    void trackGridMenuSwipe();

    void trackGridSearchTap();

    void trackGridChannelDockTap(YChannel channel, int channelPosition);

    void trackGridChannelDockSettled(String channelId, int channelPosition, int channelPositionPrevious);

    /**
     * Passes the new toggle value, like the player's reminder and Chromecast toggles, which also
     * pass the video and channel it applies to.
     */
    void trackSidebarAutoplayToggled(boolean value);

    void trackSearchPresented();

    void trackSearchVideoTap(YVideo video, int videoPosition);

    void trackSearchBackTap();

    void trackSearchSuggestionTap(String type, String suggestion);

    void trackSearchQueryRun(String query);

    void trackSearchQueryRunOnce(String query);

    void trackSearchSettledVertical(int channelPosition, int channelPositionPrevious);

    void trackSearchMenuTap();

    void trackSearchMenuSwipe();

    void trackSearchSearchTap();

    void trackSidebarNflTap();

    void trackNflAlertTap();

    void trackNflAlertDismiss();

    void trackNflEnterSplash();

    void trackNflEnterLogin();

    void trackNflEnterRegistration();

    void trackNflEnterTeams();

    void trackNflEnterPlayers();

    void trackNflLogin();

    void trackNflRegistration();

    void trackNflLinked();

    void trackNflUnlinked();

    void trackNflTeamSelected(String team);

    void trackAppColdLaunch();

    void trackAppPushLaunch();

    void trackAppDeeplinkLaunch(String referrer, String uri);

    void trackPushRegister(String topic);

    void trackPushAlert(String type);

    void trackPushAccepted();

    void trackPushDecline();

    void trackLocalAlert(String type);
}
