package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

/**
 * the type to represent images of dynamic data
 */
class DynamicImageListType extends TypeToken<List<Image>> {

	/**
	 * Only stored. Gson reads just the List<Image> type parameter.
	 */
	final DynamicImageRequest request;
	
	/**
	 * construct a certain type object with a target request instance
	 * @param request
	 */
	DynamicImageListType(DynamicImageRequest request) {
		this.request = request;
	}
}
