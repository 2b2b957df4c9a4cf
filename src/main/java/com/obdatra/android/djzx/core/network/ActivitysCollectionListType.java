/*
 * Subclassing Gson's TypeToken with List<Activitys> captures that generic type, so getType() tells
 * Gson to parse a JSON array into a list of Activitys.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Activitys;

import java.util.List;

/**
 * 表示解析从服务器返回的收藏集合的解析的类型
 */
class ActivitysCollectionListType extends TypeToken<List<Activitys>> {
	final ActivitysCollectionRequest request;
	/**
	 * 创建类型对象
	 * @param request 针对具体的请求解析的类型
	 */
	ActivitysCollectionListType(ActivitysCollectionRequest request) {
		this.request = request;
	}
}
