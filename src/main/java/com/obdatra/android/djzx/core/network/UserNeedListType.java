/*
 * Captures List<Need> as a Gson TypeToken; UserNeedRequest passes its getType() to Gson to parse
 * resultEntityList.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Need;

import java.util.List;

/*
 * 获取用户的需求信息
 */
class UserNeedListType extends TypeToken<List<Need>> {
	
	final UserNeedRequest request;
	
	/**
	 * 建立处理对象
	 * @param request 当前请求对象
	 */
	UserNeedListType(UserNeedRequest request) {
		this.request = request;
	}
}
