/*
 * Sends a provide-need query to the Need servlet and publishes the reply on the EventDispatcher.
 * requestProvideInfo builds the URL from the caller's parameters and hands it to DJZXRequest.
 * handleSuccessResponse, a DJZXRequest override, posts either an error message or the raw result
 * string, keyed by the reply's resultCode.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供需求请求
 */
public class ProvideRequest extends DJZXRequest {
	
	private static final String apiCode = ProcessCode.PROVIDE_CODE;
	private static final Class type = String.class;
	private static final String requestServlet = "Need";
	
	public ProvideRequest(Context context) {
		super(apiCode, requestServlet, FeatureFlags.createDefault().NEED_PROVIDE_CODE_USES_TOKEN, context);
	}
	
	@Override
	public void handleSuccessResponse(JSONObject jo) throws JSONException {
		// jo.get throws JSONException if resultCode is absent, and the cast throws
		// ClassCastException if the value is not a string.
		String resultCode = (String) jo.get("resultCode");//获取服务器返回的代码
		if (!ProcessCode.analyseResultCode(resultCode)) { // 没有返回结果
			String errMessage = ProcessCode.getErrMessage(resultCode);
			EventDispatcher.getInstance().postString(resultCode, errMessage);
		} else{
			// The success payload is the plain string under "result", posted without parsing.
			String result = (String) jo.get("result");
			EventDispatcher.getInstance().post(resultCode, result);
		}
	}

	public void requestProvideInfo(Map<String, Object> urlParams, List<String> paramKeys) {
		super.getJSONForQuery(super.paramUrlComb(urlParams, paramKeys));
	}
}
