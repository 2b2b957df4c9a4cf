/*
 * Captures List<Image> as a Gson TypeToken, so getType() lets Gson turn a JSON array of activity
 * detail images into Image objects.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

/**用于生成查看活动详细图片的解析类型
 * 
 *
 */
class ActivitysDetailImageListType extends TypeToken<List<Image>> {

	final ActivitysDetailImageRequest request;
	
	/**创建对象
	 * @param request 活动详细图片请求对象
	 */
	ActivitysDetailImageListType(ActivitysDetailImageRequest request) {
		this.request = request;
	}
}
