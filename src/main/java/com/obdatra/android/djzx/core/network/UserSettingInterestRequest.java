/*
 * Sets a user's interest categories through the "Users" servlet. requestSettingUserInterestInfo
 * combines the map and key list into a query and sends it. handleSuccessResponse then reads
 * resultCode. On success it posts the plain "result" string under that code; on any other code it
 * posts the error message ProcessCode gives for the code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSettingInterestRequest extends DJZXRequest {
	private final static Class<String> type = String.class;
	private final static String apiCode = ProcessCode.USER_SETTING_INTEREST_CODE;
	private final static String requestServlet = "Users";
	
	/**
	 * 创建用户设置兴趣请求
	 * @param context
	 */
	public UserSettingInterestRequest(Context context) {
		super(apiCode, requestServlet, true, context);
		FeatureFlags.createDefault();
	}
	
	/**
	 * 获取用户设置兴趣的成功返回处理
	 */
	@Override
	public void handleSuccessResponse(JSONObject json) throws JSONException {
		String resultCode = (String) json.get("resultCode");
		if(ProcessCode.analyseResultCode(resultCode)) {
			// The value is cast to String, so a non-string "result" throws ClassCastException; a
			// missing key throws JSONException from get.
			String content = (String) json.get("result");
			EventDispatcher.getInstance().post(resultCode, content);
		} else {
			EventDispatcher.getInstance().postString(resultCode, ProcessCode.getErrMessage(resultCode));
		}
	}

	/**
	 * 设置用户的兴趣类别
	 * @param map 参数表
	 * @param keySet 请求参数key列表
	 */
	public void requestSettingUserInterestInfo(Map<String, Object> map, List<String> keySet) {
		String res = super.paramUrlComb(map, keySet); // 参数组合
		super.getJSONForQuery(res); // 具体请求
	}
}
