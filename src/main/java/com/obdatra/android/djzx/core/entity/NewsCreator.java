/*
 * Rebuilds News objects from a Parcel through the News(Parcel) constructor and allocates News
 * arrays for the Parcelable framework.
 */
package com.obdatra.android.djzx.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class NewsCreator implements Parcelable.Creator<News> {

    @Override
    public News createFromParcel(Parcel parcel) {
        return createNews(parcel);
    }

    @Override
    public News[] newArray(int size)
    {
        return createNewsArray(size);
    }

    public News createNews(Parcel in) {
        return new News(in);
    }
    public News[] createNewsArray(int size)
    {
        // The returned array holds size null slots.
        return new News[size];
    }
}
