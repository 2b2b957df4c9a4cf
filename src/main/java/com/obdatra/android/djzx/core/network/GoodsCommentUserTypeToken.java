/*
 * Captures List<User> for Gson through a TypeToken subclass and keeps a goods comment request, the
 * same request type that GoodsCommentTypeToken holds.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.User;

import java.util.List;

class GoodsCommentUserTypeToken extends TypeToken<List<User>> {
	final GoodsCommentRequest goodsCommentRequest;

	GoodsCommentUserTypeToken(GoodsCommentRequest goodsCommentRequest) {
		super();
		this.goodsCommentRequest = goodsCommentRequest;
	}
}
