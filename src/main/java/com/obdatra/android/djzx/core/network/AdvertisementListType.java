/*
 * Captures List<Advertisement> through a Gson TypeToken subclass, so getType() carries the element
 * type Gson needs when parsing advertisement arrays.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Advertisement;

import java.util.List;

/**用于解析广告信息请求的解析类型的类
 * 
 *
 */
class AdvertisementListType extends TypeToken<List<Advertisement>> {

	final AdvertisementRequest request;
	
	/**创建相关对象
	 * @param request 广告信息请求类
	 */
	AdvertisementListType(AdvertisementRequest request) {
		this.request = request;
	}
}
