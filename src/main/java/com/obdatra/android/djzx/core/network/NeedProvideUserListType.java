package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.User;

import java.util.List;

/**
 * To represent the type of resolution when return a list of User from server .
 */
class NeedProvideUserListType extends TypeToken<List<User>> {
	
	/**
	 * Only stored. Gson reads just the List<User> type parameter.
	 */
	final NeedProvideRequest request;
	
	/**
	 * object construction .
	 * @param request Object of NeedProvideRequest
	 */
	NeedProvideUserListType(NeedProvideRequest request) {
		this.request = request;
	}
}
