/*
 * Rebuilds Need objects from a Parcel for Need.CREATOR, using Need's protected constructor, which
 * is reachable from this package.
 */
package com.obdatra.android.djzx.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class NeedCreator implements Parcelable.Creator<Need> {
    @Override
    public Need createFromParcel(Parcel source) {
        return new Need(source);
    }

    @Override
    public Need[] newArray(int size) {
        return new Need[size];
    }
}
