/*
 * Gson TypeToken subclass whose getType() yields List<Activitys>, letting Gson parse an activity
 * JSON array into typed entities.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Activitys;

import java.util.List;

/**用于生成查看活动时相关数据的解析类型
 * 
 *
 */
class ActivitysListType extends TypeToken<List<Activitys>> {

	final ActivitysRequest request;
	
	/**创建相关对象
	 * @param request 查看活动请求
	 */
	ActivitysListType(ActivitysRequest request) {
		this.request = request;
	}
}
