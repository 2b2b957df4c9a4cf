/*
 * Extends Gson's TypeToken with List<Image>, so getType() gives Gson the full generic list type
 * for parsing activity image arrays.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

/**用于生成查看活动信息的相关图片的解析类型
 * 
 *
 */
class ActivitysImageListType extends TypeToken<List<Image>> {

	final ActivitysImageRequest request;
	
	/**创建相关对象
	 * @param request 活动图片请求对象
	 */
	ActivitysImageListType(ActivitysImageRequest request) {
		this.request = request;
	}
}
