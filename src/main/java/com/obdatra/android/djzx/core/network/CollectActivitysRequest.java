/*
 * Sends a COLLECT_ACTIVITYS_CODE request to the "Activitys" servlet. It posts the response's
 * result string, or the mapped error message for a rejected result code, through the
 * EventDispatcher singleton.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectActivitysRequest extends DJZXRequest {
	private static final String apiCode = ProcessCode.COLLECT_ACTIVITYS_CODE;
	private static final String requestServlet = "Activitys";
	private static final Class type = String.class;

	public CollectActivitysRequest(Context context){
		// Offline mode is fixed at construction from a new default FeatureFlags.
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
			// The result value is posted as the raw string with no Gson step. A non-string JSON
			// value fails the cast.
			String result = (String)response.get("result");
			EventDispatcher.getInstance().post(resultCode, result);
		}
	}

	public void requestCollectActivitysInfo(Map<String,Object> map, List<String> paramKeys) {
		getJSONForQuery(paramUrlComb(map,paramKeys));
	}
}
