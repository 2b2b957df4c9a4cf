package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

/**
 * the type to represent images of ehb data
 */
class EhbDetailImageListType extends TypeToken<List<Image>> {

	/**
	 * Only stored. Gson reads just the List<Image> type parameter.
	 */
	final EhbDetailImageRequest request;
	
	/**
	 * construct the type object with a certain request instance
	 * @param request
	 */
	EhbDetailImageListType(EhbDetailImageRequest request) {
		this.request = request;
	}
}
