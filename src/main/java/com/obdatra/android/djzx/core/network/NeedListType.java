package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Need;

import java.util.List;

/**
 * the type to parse a list of Need
 */
class NeedListType extends TypeToken<List<Need>> {
	
	/**
	 * Only stored; Gson reads just the List<Need> parameter.
	 */
	final NeedRequest request;
	
	/**
	 * object construction
	 * @param request Object of NeedRequest
	 */
	NeedListType(NeedRequest request) {
		this.request = request;
	}
}
