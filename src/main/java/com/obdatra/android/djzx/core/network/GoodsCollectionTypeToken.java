/*
 * Captures List<Goods> as a Gson TypeToken subclass, so a JSON array parses into goods. It keeps a
 * reference to the goods collection request that built it.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Goods;

import java.util.List;

class GoodsCollectionTypeToken  extends TypeToken<List<Goods>> {
	final GoodsCollectionRequest goodsCollectionRequest;

	GoodsCollectionTypeToken(GoodsCollectionRequest goodsCollectionRequest) {
		super();
		this.goodsCollectionRequest = goodsCollectionRequest;
	}
}
