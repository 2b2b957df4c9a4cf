package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.News;

import java.util.List;

/**
 * the type to contain many news data
 */
class NewsListType extends TypeToken<List<News>> {
	
	/**
	 * Only stored; Gson reads just the List<News> parameter.
	 */
	final NewsRequest request;
	
	/**
	 * construct the type with a certain request instance
	 * @param request
	 */
	NewsListType(NewsRequest request) {
		this.request = request;
	}
}
