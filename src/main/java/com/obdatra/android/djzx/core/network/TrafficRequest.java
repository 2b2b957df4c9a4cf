/*
 * Fetches traffic text from the Information servlet with a parameterless URL, taking its token
 * setting from the hotel flag, and posts it on the EventDispatcher. requestTrafficInfo sends the
 * request through DJZXRequest. handleSuccessResponse posts the mapped error text for codes under
 * five characters and otherwise the resultEntity string.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public class TrafficRequest extends DJZXRequest {
	
	private static final String apiCode = ProcessCode.TRAFFIC_CODE;
	private static final Class type = String.class;
	private static final String requestServlet = "Information";

	public TrafficRequest(Context context) {
		super(apiCode, requestServlet,
				FeatureFlags.createDefault().HOTEL_CODE_USES_TOKEN, context);
	}

	@Override
	public void handleSuccessResponse(JSONObject jo) throws JSONException {
		String resultCode = (String) jo.get("resultCode");//获取服务器返回的代码
		if (!ProcessCode.analyseResultCode(resultCode)) { // 没有返回结果
			String errMessage = ProcessCode.getErrMessage(resultCode);
			EventDispatcher.getInstance().postString(resultCode, errMessage);
		} else{
			// A resultEntity that is not a string throws ClassCastException here.
			String traffic = (String) jo.get("resultEntity");
			EventDispatcher.getInstance().post(resultCode, traffic);
		}
	}

	public void requestTrafficInfo() {
		super.getJSONForQuery(super.noParamUrl());
	}

}
