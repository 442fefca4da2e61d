/*
 * Immutable description of one playable video: title, stream and TTML caption URLs, id, timing,
 * artist credits, an ad-type id and whether it is live or on demand. Instances come either from
 * Builder, which normalises a few inputs before calling the protected field constructor, or from
 * Android's Parcelable mechanism, where writeToParcel and the Parcel constructor must handle the
 * fields in the same order. Equality and hashing use only the id, so two videos with the same id
 * but different URLs compare equal.
 */
package com.yahoo.mobile.client.android.yvideosdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yahoo.videoads.constants.AdTypeIds;

import java.util.ArrayList;
import java.util.List;

public class YVideo implements Parcelable {

    private final String title;
    private final String streamingUrl;
    private final String ttmlUrl;
    private final String id;
    private final String publishTime;
    private final int duration;
    private final boolean hasBitrates;
    private final String lmsId;
    private final String isrc;
    private final List<String> mainArtists;
    private final List<String> featuredArtists;
    private final String providerId;
    /**
     * Never null after construction. The builder path turns null into VIDEO_ON_DEMAND, and the
     * parcel path decodes through fromCode, which throws rather than returning null. This is why
     * writeToParcel can call getCode without a check.
     */
    private final YVideoEventType eventType;

    /**
     * Stores the list references as given, without copying. Later changes to the caller's lists
     * show through getMainArtists and getFeaturedArtists, and either list may be null here.
     */
    protected YVideo(String title, String streamingUrl, String ttmlUrl, String videoId,
            String publishTime, int duration, boolean hasBitrates, String lmsId, String isrc,
            ArrayList<String> mainArtists, ArrayList<String> featuredArtists, String providerId,
            YVideoEventType eventType) {
        this.title = title;
        this.streamingUrl = streamingUrl;
        this.ttmlUrl = ttmlUrl;
        this.id = videoId;
        this.publishTime = publishTime;
        this.duration = duration;
        this.hasBitrates = hasBitrates;
        this.lmsId = lmsId;
        this.isrc = isrc;
        this.mainArtists = mainArtists;
        this.featuredArtists = featuredArtists;
        this.providerId = providerId;
        this.eventType = (eventType != null) ? eventType : YVideoEventType.VIDEO_ON_DEMAND;
    }

    /**
     * Reads in exactly the order writeToParcel writes, which differs from the field order: isrc
     * comes before the artist lists and lmsId after them. Changing one side without the other
     * shifts every later value.
     */
    protected YVideo(Parcel in) {
        this.title = in.readString();
        this.streamingUrl = in.readString();
        this.ttmlUrl = in.readString();
        this.id = in.readString();
        this.publishTime = in.readString();
        this.duration = in.readInt();
        // writeToParcel stores true as 1 and false as -1, so any positive value reads back as
        // true.
        this.hasBitrates = in.readInt() > 0;
        this.isrc = in.readString();
        // The lists are allocated here and then filled by readStringList. After unparceling, both
        // fields therefore refer to list objects, unlike the builder path, where they can stay
        // null.
        this.mainArtists = new ArrayList<String>();
        this.featuredArtists = new ArrayList<String>();
        in.readStringList(this.mainArtists);
        in.readStringList(this.featuredArtists);
        this.lmsId = in.readString();
        this.providerId = in.readString();
        // An unknown code makes fromCode throw IllegalArgumentException, which aborts unparceling.
        this.eventType = YVideoEventType.fromCode(in.readInt());
    }

    public String getTitle() {
        return title;
    }

    public String getStreamingUrl() {
        return streamingUrl;
    }

    public String getTtmlUrl() {
        return ttmlUrl;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getIsrc() {
        return isrc;
    }

    public List<String> getMainArtists() {
        return mainArtists;
    }

    public List<String> getFeaturedArtists() {
        return featuredArtists;
    }

    /**
     * Returns false for both null and the empty string. Builder has already turned the literal
     * text "null" into null.
     */
    public boolean hasTtmlUrl() {
        return !TextUtils.isEmpty(ttmlUrl);
    }

    /**
     * Each ad-type check compares lmsId with a constant from AdTypeIds; a null lmsId gives false
     * without calling equals.
     */
    public boolean isAdTypeOne() {
        return lmsId != null && lmsId.equals(AdTypeIds.AD_TYPE_ONE);
    }

    public boolean isAdTypeTwo() {
        return lmsId != null && lmsId.equals(AdTypeIds.AD_TYPE_TWO);
    }

    public boolean isAdTypeThree() {
        return lmsId != null && lmsId.equals(AdTypeIds.AD_TYPE_THREE);
    }

    public boolean hasBitrates() {
        return hasBitrates;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(streamingUrl);
        parcel.writeString(ttmlUrl);
        parcel.writeString(id);
        parcel.writeString(publishTime);
        parcel.writeInt(duration);
        // Encoded as 1 or -1 to match the "greater than zero" test in the Parcel constructor.
        parcel.writeInt(hasBitrates ? 1 : -1);
        parcel.writeString(isrc);
        parcel.writeStringList(mainArtists);
        parcel.writeStringList(featuredArtists);
        parcel.writeString(lmsId);
        parcel.writeString(providerId);
        parcel.writeInt(eventType.getCode());
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android finds this field by name to recreate instances, so it must stay public, static and
     * final.
     */
    public static final Parcelable.Creator<YVideo> CREATOR = new VideoCreator();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YVideo)) {
            return false;
        }

        YVideo that = (YVideo) o;

        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returning 0 for a null id keeps equal objects (both ids null) on the same hash.
        return id != null ? id.hashCode() : 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Both Creator methods delegate to package-level helpers: createFromParcel runs the Parcel
     * constructor, and newArray allocates an all-null array of the requested size.
     */
    static final class VideoCreator
        implements Parcelable.Creator<YVideo>
    {
        public YVideo createVideo(Parcel in)
        {
            return new YVideo(in);
        }

        public YVideo[] newVideoArray(int size)
        {
            return new YVideo[size];
        }

        @Override
        public YVideo createFromParcel(Parcel source)
        {
            return createVideo(source);
        }

        @Override
        public YVideo[] newArray(int size)
        {
            return newVideoArray(size);
        }
    }

    /**
     * Mutable holder whose unset fields stay null, 0 or false. build can be called repeatedly, and
     * each call hands the same list references to the new video.
     */
    public static class Builder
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
         * Removes every CR and LF, e.g. "Top\r\nPlays" becomes "TopPlays". raw must be non-null,
         * or replaceAll throws NullPointerException.
         */
        private String stripNewlines(String raw)
        {
            return raw.replaceAll("[\n\r]", "");
        }

        public Builder setTitle(String title)
        {
            this.title = stripNewlines(title);
            return this;
        }

        public Builder setStreamingUrl(String streamingUrl)
        {
            this.streamingUrl = streamingUrl;
            return this;
        }

        public Builder setTtmlUrl(String ttmlUrl)
        {
            // The four-character text "null" is stored as null, so hasTtmlUrl returns false for
            // it.
            this.ttmlUrl = (("null".equals(ttmlUrl)) ? null : ttmlUrl);
            return this;
        }

        public Builder setId(String id)
        {
            this.id = id;
            return this;
        }

        public Builder setPublishTime(String time)
        {
            this.publishTime = time;
            return this;
        }

        public Builder setDuration(int duration)
        {
            this.duration = duration;
            return this;
        }

        public Builder setHasBitrates(boolean hasBitrates)
        {
            this.hasBitrates = hasBitrates;
            return this;
        }

        public Builder setLmsId(String lmsId)
        {
            this.lmsId = lmsId;
            return this;
        }

        public Builder setIsrc(String isrc)
        {
            this.isrc = isrc;
            return this;
        }

        public Builder setMainArtists(ArrayList<String> mainArtists)
        {
            this.mainArtists = mainArtists;
            return this;
        }

        public Builder setFeaturedArtists(ArrayList<String> featuredArtists)
        {
            this.featuredArtists = featuredArtists;
            return this;
        }

        public Builder setProviderId(String providerId)
        {
            this.providerId = providerId;
            return this;
        }

        /**
         * Decodes immediately, so an unknown code throws IllegalArgumentException here rather than
         * in build.
         */
        public Builder setEventType(int eventType)
        {
            this.eventType = YVideoEventType.fromCode(eventType);
            return this;
        }

        public YVideo build()
        {
            // If setEventType was never called, eventType is null here and the constructor
            // substitutes VIDEO_ON_DEMAND.
            return new YVideo(this.title, this.streamingUrl, this.ttmlUrl, this.id, this.publishTime, this.duration, this.hasBitrates, this.lmsId, this.isrc, this.mainArtists, this.featuredArtists, this.providerId, this.eventType);
        }
    }
}
