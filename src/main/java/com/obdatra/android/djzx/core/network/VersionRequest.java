/*
 * Asks the "System" servlet for version information. Unlike the user requests, it passes false as
 * the third constructor argument. requestVersionInfo combines the map and key list into a query
 * and sends it. handleSuccessResponse posts the "result" string on a success code, or posts the
 * error message for the code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 获取版本信息的请求
 */
public class VersionRequest extends DJZXRequest{
	
	private final static String apiCode = ProcessCode.VERSION_CODE;
	private final static String requestServlet = "System";
	private final static Class<String> type = String.class;
	
	/**
	 * 创建版本请求
	 * @param context
	 */
	public VersionRequest(Context context) {
		super(apiCode, requestServlet, false, context);
		FeatureFlags.createDefault();
	}
	
	/**
	 * 获取版本号的成功请求处理
	 */
	@Override
	public void handleSuccessResponse(JSONObject json) throws JSONException {
		String resultCode = (String) json.get("resultCode");
		if(ProcessCode.analyseResultCode(resultCode)) {
			String content = (String) json.get("result");
			EventDispatcher.getInstance().post(resultCode, content);
		} else {
			String message = ProcessCode.getErrMessage(resultCode);
			EventDispatcher.getInstance().postString(resultCode, message);
		}
	}

	/**
	 * 获取某个版本号
	 * @param map 参数表
	 * @param keySet 请求参数key列表
	 */
	public void requestVersionInfo(Map<String, Object> map, List<String> keySet) {
		String res = super.paramUrlComb(map, keySet); // 参数组合
		// The combined query is printed to standard output before the request is sent.
		System.out.println(res);
		super.getJSONForQuery(res); // 具体请求
	}
}
