/*
 * Rebuilds User objects from a Parcel through the User(Parcel) constructor and allocates User
 * arrays for the Parcelable framework.
 */
package com.obdatra.android.djzx.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class UserCreator implements Parcelable.Creator<User> {

	@Override
	public User createFromParcel(Parcel parcel) {
		return createUser(parcel);
	}

	@Override
	public User[] newArray(int size) {
		return createUserArray(size);
	}

	public User createUser(Parcel in) {
		return new User(in);
	}
	public User[] createUserArray(int size)
    {
        // Every slot starts null.
        return new User[size];
    }
}
