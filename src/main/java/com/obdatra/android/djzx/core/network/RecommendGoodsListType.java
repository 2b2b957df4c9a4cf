/*
 * Gson TypeToken subclass that captures List<Goods>, so getType() lets Gson parse a
 * recommended-goods JSON array into Goods objects.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Goods;

import java.util.List;

/**用于解析推荐商品列表的类型，如"Goods"
 * 
 *
 */
class RecommendGoodsListType extends TypeToken<List<Goods>> {

	final RecommendGoodsRequest request;
	
	/**建立对象
	 * @param request 相应的请求对象，如RecommendGoodsRequest
	 */
	RecommendGoodsListType(RecommendGoodsRequest request) {
		this.request = request;
	}
}
