/*
 * Fetches one Activitys record from the "Activitys" servlet under ACTIVITYS_DETAIL_CODE. It posts
 * that record, or the mapped error message, through the EventDispatcher singleton with the result
 * code as the first argument.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Activitys;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitysDetailRequest extends DJZXRequest{
	private static final String apiCode = ProcessCode.ACTIVITYS_DETAIL_CODE;
	private static final String requestServlet = "Activitys";
	private static final Class type = Activitys.class;

	public ActivitysDetailRequest(Context context){
		super(apiCode,requestServlet, FeatureFlags.createDefault().isOfflineMode,context);
	}

	@Override
	public void handleSuccessResponse(JSONObject response) throws JSONException {
		String resultCode = (String)response.get("resultCode");
		if (!ProcessCode.analyseResultCode(resultCode))
		{
			String errorinfo = ProcessCode.getErrMessage(resultCode);
			EventDispatcher.getInstance().postString(resultCode, errorinfo);
		}
		else
		{
			// Unlike the list requests, success reads a single resultEntity object. A missing key
			// throws JSONException, and a non-object value fails the cast.
			JSONObject resultEntity = (JSONObject)response.get("resultEntity");
			Gson gson = new Gson();
			// The static type field, Activitys.class, is the class Gson maps the object onto.
			Activitys activitys = (Activitys) gson.fromJson(resultEntity.toString(), type);
			EventDispatcher.getInstance().post(resultCode, activitys);
		}
	}

	public void requestActivitysDetailInfo(Map<String,Object> map, List<String> paramKeys) {

		getJSONForQuery(paramUrlComb(map,paramKeys));

	}
}
