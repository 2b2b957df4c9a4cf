package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.User;

import java.util.List;

/**
 * the type to parse a list of User for NeedRequest
 */
class NeedUserListType extends TypeToken<List<User>> {
	
	/**
	 * Only stored; Gson reads just the List<User> parameter.
	 */
	final NeedRequest request;
	
	/**
	 * object construction
	 * @param request Object of NeedRequest
	 */
	NeedUserListType(NeedRequest request) {
		this.request = request;
	}
}
