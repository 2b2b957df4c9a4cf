/*
 * Captures List<Image> as a Gson TypeToken subclass for parsing a JSON array. It holds the goods
 * image request supplied at construction.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

/**
 * 获取商品图片通用网络请求类型token
 */
class GoodsImageTypeToken extends TypeToken<List<Image>> {
	final GoodsImageRequest goodsImageRequest;
	
	GoodsImageTypeToken(GoodsImageRequest goodsImageRequest) {
		super();
		this.goodsImageRequest = goodsImageRequest;
	}
}
