/*
 * Loads a user's settings from the "Users" servlet. requestUserSetting sends the query built from
 * the map and key list. handleSuccessResponse checks resultCode. On success it turns the single
 * "resultEntity" object into a User with Gson and posts it. Any other code posts that code's error
 * message instead.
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

/*
 * 获取用户的基本信息
 */
public class UserSettingRequest extends DJZXRequest{

    private final static Class<User> type = User.class;

	private final static String apiCode = ProcessCode.USER_SETTING_CODE;
	private final static String requestServlet = "Users";

	/**
	 * 创建用户设置请求
	 * @param context
	 */
	public UserSettingRequest(Context context) {
		super(apiCode, requestServlet, true, context);
		FeatureFlags.createDefault();
	}
	
	/**
	 * 用户设置请求的成功返回处理
	 */
	@Override
	public void handleSuccessResponse(JSONObject json) throws JSONException {
		String resultCode = (String) json.get("resultCode");
		if(ProcessCode.analyseResultCode(resultCode)) {
			JSONObject jsonobj = (JSONObject) json.get("resultEntity");
			// User is not generic, so the User.class stored in type is enough for Gson, and no
			// TypeToken is needed here.
			User userSetting = new Gson().fromJson(jsonobj.toString(), type);
			EventDispatcher.getInstance().post(resultCode, userSetting);
		} else {
			EventDispatcher.getInstance().postString(resultCode, ProcessCode.getErrMessage(resultCode));
		}
	}

	/**
	 * 获取用户设置
	 * @param map 参数表
	 * @param keySet 请求参数key列表
	 */
	public void requestUserSetting(Map<String, Object> map, List<String> keySet) {
		String res = super.paramUrlComb(map, keySet); // 参数组合
		super.getJSONForQuery(res); // 具体请求
	}
}
