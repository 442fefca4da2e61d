package com.yahoo.mobile.client.android.yvideosdk;

import java.util.ArrayList;

/**
 * Mutable builder for YVideo. Unset fields stay null, zero or false, and an unset event type
 * becomes on-demand in the constructor.
 */
public class YVideo$Builder
{
  private String title;
  private String streamingUrl;
  private String ttmlUrl;
  private String id;
  private String publishTime;
  private int duration;
  private boolean hasBitrates;
  private String lmsId;
  private String isrc;
  private ArrayList<String> mainArtists;
  private ArrayList<String> featuredArtists;
  private String providerId;
  private YVideoEventType eventType;

  /**
   * Removes CR and LF characters. A null argument throws NullPointerException.
   */
  private String stripNewlines(String raw)
  {
    return raw.replaceAll("[\n\r]", "");
  }

  public YVideo$Builder setTitle(String title)
  {
    this.title = stripNewlines(title);
    return this;
  }

  public YVideo$Builder setStreamingUrl(String streamingUrl)
  {
    this.streamingUrl = streamingUrl;
    return this;
  }

  public YVideo$Builder setTtmlUrl(String ttmlUrl)
  {
    // The literal text "null" is treated as absent, so hasTtmlUrl reports false.
    this.ttmlUrl = (("null".equals(ttmlUrl)) ? null : ttmlUrl);
    return this;
  }

  public YVideo$Builder setId(String id)
  {
    this.id = id;
    return this;
  }

  public YVideo$Builder setPublishTime(String time)
  {
    this.publishTime = time;
    return this;
  }

  public YVideo$Builder setDuration(int duration)
  {
    this.duration = duration;
    return this;
  }

  public YVideo$Builder setHasBitrates(boolean hasBitrates)
  {
    this.hasBitrates = hasBitrates;
    return this;
  }

  public YVideo$Builder setLmsId(String lmsId)
  {
    this.lmsId = lmsId;
    return this;
  }

  public YVideo$Builder setIsrc(String isrc)
  {
    this.isrc = isrc;
    return this;
  }

  public YVideo$Builder setMainArtists(ArrayList<String> mainArtists)
  {
    // Stored without copying, so the built video shares this list with the caller.
    this.mainArtists = mainArtists;
    return this;
  }

  public YVideo$Builder setFeaturedArtists(ArrayList<String> featuredArtists)
  {
    this.featuredArtists = featuredArtists;
    return this;
  }

  public YVideo$Builder setProviderId(String providerId)
  {
    this.providerId = providerId;
    return this;
  }

  public YVideo$Builder setEventType(int eventType)
  {
    // Converts immediately, so a code other than 0 or 1 throws here rather than at build.
    this.eventType = YVideoEventType.fromCode(eventType);
    return this;
  }

  public YVideo build()
  {
    return new YVideo(this.title, this.streamingUrl, this.ttmlUrl, this.id, this.publishTime, this.duration, this.hasBitrates, this.lmsId, this.isrc, this.mainArtists, this.featuredArtists, this.providerId, this.eventType);
  }
}
