/*
 * Captures List<User> in a Gson TypeToken subclass, so getType() lets Gson parse a
 * recommended-user JSON array into User objects.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.User;

import java.util.List;

/**用于解析推荐用户列表的类型，如"User"
 * 
 *
 */
class RecommendUserListType extends TypeToken<List<User>> {

	final RecommendUserRequest request;
	
	/**建立对象
	 * @param request 相应的请求对象，如RecommendUserRequest
	 */
	RecommendUserListType(RecommendUserRequest request) {
		this.request = request;
	}
}
