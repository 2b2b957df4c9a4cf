package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

/**
 * the type to contain images of news data
 */
class NewsImageListType extends TypeToken<List<Image>> {
	
	/**
	 * Only stored. Gson reads just the List<Image> type parameter.
	 */
	final NewsImageRequest request;
	
	/**
	 * construct the type with a certain request instance
	 * @param request
	 */
	NewsImageListType(NewsImageRequest request) {
		this.request = request;
	}
}
