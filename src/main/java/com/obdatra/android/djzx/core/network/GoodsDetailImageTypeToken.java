/*
 * Subclasses Gson's TypeToken so that List<Image> is the captured type for parsing JSON arrays. It
 * keeps the goods detail image request given to it.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

class GoodsDetailImageTypeToken extends TypeToken<List<Image>> {
	final GoodsDetailImageRequest goodsDetailImageRequest;
	
	GoodsDetailImageTypeToken(GoodsDetailImageRequest goodsDetailImageRequest) {
		super();
		this.goodsDetailImageRequest = goodsDetailImageRequest;
	}
}
