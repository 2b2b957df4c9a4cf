/*
 * Subclasses Gson's TypeToken to capture List<CommentGoods>, so a JSON array parses as goods
 * comments. It stores the given goods comment request.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.CommentGoods;

import java.util.List;

/**
 * 商品评论网络请求类型token
 */
class GoodsCommentTypeToken extends TypeToken<List<CommentGoods>> {
	final GoodsCommentRequest goodsCommentRequest;

	GoodsCommentTypeToken(GoodsCommentRequest goodsCommentRequest) {
		super();
		this.goodsCommentRequest = goodsCommentRequest;
	}
}
