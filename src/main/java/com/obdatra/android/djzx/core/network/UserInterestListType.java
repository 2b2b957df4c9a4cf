/*
 * Gson TypeToken subclass whose getType() yields List<GoodsType>, the type used to parse a user's
 * interest categories.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.GoodsType;

import java.util.List;

/*
 * 获取用户的兴趣信息
 */
class UserInterestListType extends TypeToken<List<GoodsType>> {
	
	final UserInterestRequest request;
	
	/**
	 * 建立处理对象
	 * @param request 当前请求对象
	 */
	UserInterestListType(UserInterestRequest request) {
		this.request = request;
	}
}
