package com.yahoo.mobile.client.android.yvideosdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator. Both entries delegate to the parceling constructor and to plain array
 * allocation.
 */
final class YVideo$1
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
