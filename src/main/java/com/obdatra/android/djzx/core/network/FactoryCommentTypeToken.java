/*
 * Captures List<CommentFactory> through a Gson TypeToken subclass, so a JSON array parses into
 * that list. The constructor also stores the given comment request.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.CommentFactory;

import java.util.List;

/**
 * 厂商评论网络请求类型
 */
class FactoryCommentTypeToken extends TypeToken<List<CommentFactory>> {
	final FactoryCommentRequest factoryCommentRequest;

	FactoryCommentTypeToken(FactoryCommentRequest factoryCommentRequest) {
		super();
		this.factoryCommentRequest = factoryCommentRequest;
	}
}
