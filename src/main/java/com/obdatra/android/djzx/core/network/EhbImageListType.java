package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

/**
 * the type to represent some simple images of ehb data
 */
class EhbImageListType extends TypeToken<List<Image>> {

	/**
	 * Only stored. Gson reads just the List<Image> type parameter.
	 */
	final EhbImageRequest request;
	
	/**
	 * construct the type with a target request for parameters
	 * @param request
	 */
	EhbImageListType(EhbImageRequest request) {
		this.request = request;
	}
}
