/*
 * Logs a user in through the Users servlet and publishes the returned User on the EventDispatcher.
 * getUserByLogin builds the URL from the caller's parameters and key order for DJZXRequest.
 * handleSuccessResponse, overriding DJZXRequest, posts error text for short codes, so 1001 becomes
 * 账号不存在 and 1002 becomes 密码有误, and otherwise parses resultEntity into a User.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginRequest extends DJZXRequest {

	private static final String apiCode = ProcessCode.USER_LOGIN_CODE;
	private static final Class type = User.class;
	private static final String requestServlet = "Users";

	public UserLoginRequest(Context context) {
		super(apiCode, requestServlet,FeatureFlags.createDefault().USER_LOGIN_CODE_USES_TOKEN, context);
	}
	@Override
	public void handleSuccessResponse(JSONObject jo) throws JSONException {
		
			String resultCode = (String) jo.get("resultCode");//获取服务器返回的代码
			if (!ProcessCode.analyseResultCode(resultCode)) { // 没有返回结果
				String errMessage = ProcessCode.getErrMessage(resultCode);
				EventDispatcher.getInstance().postString(resultCode, errMessage);
			} else {
				// A single JSON object is required, and Gson maps it with the User class stored in
				// type.
				JSONObject jsonUser = (JSONObject) jo.get("resultEntity");
				Gson gson = new Gson();
				User user = (User) gson.fromJson(jsonUser.toString(), type);
				EventDispatcher.getInstance().post(resultCode, user);
			}
	}

	public void getUserByLogin(Map<String,Object> urlParams, List<String> paramKeys){
		super.getJSONForQuery(super.paramUrlComb(urlParams, paramKeys));
	}
}
