/*
 * Carries the catalogue query settings across a Parcel as four nullable strings. The fields are
 * package-visible so same-package subclasses such as PartnerAppsCustomization can fill them.
 */
package com.yahoo.mobile.client.share.sidebar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the apps section asks the app catalogue for: the partner, the language and region, and the
 * visibility the apps must have. A null value leaves the catalogue's default.
 */
public class AppsSectionCustomization implements Parcelable {

    String partnerName;
    String language;
    String region;
    String visibility;

    public String getPartnerName() {
        return partnerName;
    }

    public String getLanguage() {
        return language;
    }

    public String getRegion() {
        return region;
    }

    public String getVisibility() {
        return visibility;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (partner, language, region, visibility) must match the read order in
        // createFromParcel, or values land in the wrong fields. writeString accepts null, so unset
        // fields come back as null.
        dest.writeString(partnerName);
        dest.writeString(language);
        dest.writeString(region);
        dest.writeString(visibility);
    }

    public static final Parcelable.Creator<AppsSectionCustomization> CREATOR = new Parcelable.Creator<AppsSectionCustomization>() {
        @Override
        public AppsSectionCustomization createFromParcel(Parcel source) {
            // Reads into a plain AppsSectionCustomization, so a parcelled subclass comes back as
            // the base type.
            AppsSectionCustomization custom = new AppsSectionCustomization();
            custom.partnerName = source.readString();
            custom.language = source.readString();
            custom.region = source.readString();
            custom.visibility = source.readString();
            return custom;
        }

        @Override
        public AppsSectionCustomization[] newArray(int size) {
            return new AppsSectionCustomization[size];
        }
    };
}
