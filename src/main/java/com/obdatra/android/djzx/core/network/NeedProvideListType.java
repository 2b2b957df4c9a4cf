package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Provide;

import java.util.List;

/**
 * To represent the type of resolution when return a list of Provide from server .
 */
class NeedProvideListType extends TypeToken<List<Provide>> {
	
	/**
	 * Only stored. Gson reads just the List<Provide> type parameter.
	 */
	final NeedProvideRequest request;
	
	/**
	 * object construction .
	 * @param request Object of NeedProvideRequest
	 */
	NeedProvideListType(NeedProvideRequest request) {
		this.request = request;
	}
}
