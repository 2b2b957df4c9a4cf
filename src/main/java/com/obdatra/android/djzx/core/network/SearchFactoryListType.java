/*
 * Gson TypeToken subclass whose getType() yields List<Factory>, the generic type Gson needs to
 * parse factory search results.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Factory;

import java.util.List;

/**用于生成搜索工厂信息时的相关数据的解析类型
 * 
 *
 */
class SearchFactoryListType extends TypeToken<List<Factory>> {

	final SearchFactoryRequest request;
	
	/**创建相关对象
	 * @param request 搜索工厂请求对象
	 */
	SearchFactoryListType(SearchFactoryRequest request) {
		this.request = request;
	}
}
