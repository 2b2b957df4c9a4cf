/*
 * Gson TypeToken subclass whose getType() returns List<Ehb>, used to parse the list that
 * EhbOldRequest receives.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Ehb;

import java.util.List;

/**用于解析EhbOldRequest返回的Ehb列表的类型
 * 
 *
 */
class EhbOldListType extends TypeToken<List<Ehb>> {

	final EhbOldRequest request;
	
	/**创建相关对象
	 * @param request 相关的请求对象
	 */
	EhbOldListType(EhbOldRequest request) {
		this.request = request;
	}
}
