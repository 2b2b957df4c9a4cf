/*
 * Fetches a user's needs from the "Need" servlet and publishes them through EventDispatcher.
 * requestUserNeedInfo builds a query string from the map and key list and sends it through
 * DJZXRequest. The reply reaches handleSuccessResponse, which checks resultCode. On success it
 * posts the parsed List<Need> under that code; otherwise it posts the error message for the code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Need;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 获取指定用户的需求相关信息
 */
public class UserNeedRequest extends DJZXRequest {
	private final static Class<Need> type = Need.class;
	
	private final static String apiCode = ProcessCode.USER_NEED_CODE;
	private final static String requestServlet = "Need";
	
	/**
	 * 创建用户需求请求
	 * @param context
	 */
	public UserNeedRequest(Context context) {
		super(apiCode, requestServlet, true, context);
		FeatureFlags.createDefault();
	}
	
	/**
	 * 请求用户需求的成功返回处理
	 */
	@Override
	public void handleSuccessResponse(JSONObject json) throws JSONException {
		// A missing key makes json.get throw JSONException, which propagates out of this method.
		String resultCode = (String) json.get("resultCode");
		if(ProcessCode.analyseResultCode(resultCode)) {
			JSONArray jsonarr = (JSONArray) json.get("resultEntityList");
			// A Class object cannot express List<Need>, so UserNeedListType supplies the generic
			// type to Gson.
			List<Need> needList = new Gson().fromJson(jsonarr.toString(), new UserNeedListType(this).getType());
			EventDispatcher.getInstance().post(resultCode, needList);
		} else {
			EventDispatcher.getInstance().postString(resultCode, ProcessCode.getErrMessage(resultCode));
		}
	}

	/**
	 * 获取用户需求
	 * @param map 参数表
	 * @param keySet 请求参数key列表
	 */
	public void requestUserNeedInfo(Map<String, Object> map, List<String>keySet) {
		String res = super.paramUrlComb(map, keySet); // 参数组合
		super.getJSONForQuery(res); // 具体请求
	}
}
