/*
 * Queries push details with interface code C0002 from the Push servlet, taking its token setting
 * from the dynamic-detail flag, and posts the reply on the EventDispatcher. requestShowPushInfo
 * builds the URL for DJZXRequest. handleSuccessResponse posts error text for short codes and
 * otherwise the raw "result" string, keyed by resultCode.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Push;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送查询请求
 */
public class ShowPushRequest extends DJZXRequest {
	
	private static final String apiCode = "C0002";
	private static final Class type = Push.class;
	private static final String requestServlet = "Push";
	
	public ShowPushRequest(Context context) {
		super(apiCode, requestServlet, FeatureFlags.createDefault().DYNAMIC_DETAIL_CODE_USES_TOKEN, context);
	}
	
	@Override
	public void handleSuccessResponse(JSONObject jo) throws JSONException {
		String resultCode = (String) jo.get("resultCode");//获取服务器返回的代码
		if (!ProcessCode.analyseResultCode(resultCode)) { // 没有返回结果
			String errMessage = ProcessCode.getErrMessage(resultCode);
			EventDispatcher.getInstance().postString(resultCode, errMessage);
		} else{
			// The payload is the plain string under "result", not resultEntity, and it is posted
			// without parsing.
			String result = (String) jo.get("result");
			EventDispatcher.getInstance().post(resultCode, result);
		}
	}

	public void requestShowPushInfo(Map<String, Object> urlParams, List<String> paramKeys) {
		super.getJSONForQuery(super.paramUrlComb(urlParams, paramKeys));
	}
}
