/*
 * Captures List<Goods> by subclassing Gson's TypeToken, so a JSON array can be parsed into goods.
 * It keeps the goods-list request handed to the constructor.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Goods;

import java.util.List;

/**
 * 请求厂商商品列表网络请求
 */
class FactoryGoodsListTypeToken extends TypeToken<List<Goods>> {
	final FactoryGoodsListRequest factoryGoodsListRequest;

	FactoryGoodsListTypeToken(FactoryGoodsListRequest factoryGoodsListRequest) {
		super();
		this.factoryGoodsListRequest = factoryGoodsListRequest;
	}
}
