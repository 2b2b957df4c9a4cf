package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Dynamic;

import java.util.List;

/**
 * the type to represent dynamic data
 */
class DynamicListType extends TypeToken<List<Dynamic>> {
	
	/**
	 * Only stored. Gson reads just the List<Dynamic> type parameter.
	 */
	final DynamicRequest request;
	
	/**
	 * construct a certain type object with a target request instance
	 * @param request
	 */
	DynamicListType(DynamicRequest request) {
		this.request = request;
	}
}
