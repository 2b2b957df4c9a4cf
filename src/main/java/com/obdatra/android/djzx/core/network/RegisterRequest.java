/*
 * Registers a user through the Users servlet and publishes the created User on the
 * EventDispatcher. requestRegisterUser turns the caller's parameters into a URL for DJZXRequest to
 * send. handleSuccessResponse, a DJZXRequest override, posts the mapped error text for short
 * codes, so 1003 becomes 注册失败(账号已存在), and otherwise parses resultEntity into a User.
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

public class RegisterRequest extends DJZXRequest {
	
	private static final String apiCode = ProcessCode.USER_REGISTER_CODE;
	private static final Class type = User.class;
	private static final String requestServlet = "Users";

	public RegisterRequest(Context context) {
		super(apiCode, requestServlet,FeatureFlags.createDefault().USER_REGISTER_CODE_USES_TOKEN, context);
	}
	
	@Override
	public void handleSuccessResponse(JSONObject jo) throws JSONException {
			String resultCode = (String) jo.get("resultCode");//获取服务器返回的代码
			if (!ProcessCode.analyseResultCode(resultCode)) { // 没有返回结果
				String errMessage = ProcessCode.getErrMessage(resultCode);
				EventDispatcher.getInstance().postString(resultCode, errMessage);
			} else {
				// A single JSON object is expected here, not a list, and Gson maps it using the
				// User class held in type.
				JSONObject jsonUser = (JSONObject) jo.get("resultEntity");
				Gson gson = new Gson();
				User user = (User) gson.fromJson(jsonUser.toString(), type);
				EventDispatcher.getInstance().post(resultCode, user);
			}
	}

	public void requestRegisterUser(Map<String,Object> urlParams, List<String> paramKeys){
		super.getJSONForQuery(super.paramUrlComb(urlParams, paramKeys));
	}
}
