/*
 * Captures List<User> for Gson by subclassing TypeToken, so a JSON array parses as users. It holds
 * the factory comment request it was built with.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.User;

import java.util.List;

class FactoryCommentUserTypeToken  extends TypeToken<List<User>> {
	final FactoryCommentRequest factoryCommentRequest;

	FactoryCommentUserTypeToken(FactoryCommentRequest factoryCommentRequest) {
		super();
		this.factoryCommentRequest = factoryCommentRequest;
	}
}
