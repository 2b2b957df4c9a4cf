/*
 * Captures List<Goods> as a Gson TypeToken, so getType() lets Gson parse goods search results into
 * a typed list.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Goods;

import java.util.List;

/**用于生成搜索Goods信息时相关数据的解析类型
 * 
 *
 */
class SearchGoodsListType extends TypeToken<List<Goods>> {

	final SearchGoodsRequest request;
	
	/**创建相关对象
	 * @param request 搜索商品请求对象
	 */
	SearchGoodsListType(SearchGoodsRequest request) {
		this.request = request;
	}
}
