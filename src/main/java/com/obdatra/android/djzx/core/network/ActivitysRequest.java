/*
 * Searches activities through the "Activitys" servlet under SEARCH_ACTIVITYS_CODE. A rejected
 * result code posts its mapped error text, and an accepted one posts the resultEntityList parsed
 * into a List of Activitys. Both go through the EventDispatcher singleton with the result code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Activitys;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitysRequest extends DJZXRequest {
	private static final String apiCode = ProcessCode.SEARCH_ACTIVITYS_CODE;
	private static final String requestServlet = "Activitys";
	private static final Class type = Activitys.class;

	public ActivitysRequest(Context context){
		super(apiCode,requestServlet, FeatureFlags.createDefault().isOfflineMode,context);
	}

	@Override
	public void handleSuccessResponse(JSONObject response) throws JSONException {
		String resultCode = (String)response.get("resultCode");
		// ProcessCode.analyseResultCode decides between the two posts. resultEntityList is read
		// only when it returns true, so error responses need not carry it.
		if (!ProcessCode.analyseResultCode(resultCode))
		{
			String errorinfo = ProcessCode.getErrMessage(resultCode);
			EventDispatcher.getInstance().postString(resultCode, errorinfo);
		}
		else
		{
			JSONArray resultEntityList = (JSONArray)response.get("resultEntityList");
			Gson gson = new Gson();

			List<Activitys> list = gson.fromJson(resultEntityList.toString(),new ActivitysListType(this).getType());
			EventDispatcher.getInstance().post(resultCode, list);
		}
	}

	public void requestActivitys(Map<String,Object> map, List<String> paramKeys) {

		getJSONForQuery(paramUrlComb(map,paramKeys));

	}

}
