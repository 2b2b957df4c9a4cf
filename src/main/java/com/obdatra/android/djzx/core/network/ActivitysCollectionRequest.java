/*
 * Fetches a list of Activitys from the "Activitys" servlet under ACTIVITYS_COLLECTION_CODE and
 * posts the outcome through the EventDispatcher singleton, with the result code as the first
 * argument. On a rejected result code it posts the mapped error text, and on success it posts the
 * parsed list. Callers start it with requestActivitysCollectionInfo.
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

public class ActivitysCollectionRequest extends DJZXRequest {

	private static final String apiCode = ProcessCode.ACTIVITYS_COLLECTION_CODE;
	private static final String requestServlet = "Activitys";
	private static final Class type = Activitys.class;

	public ActivitysCollectionRequest(Context context){
		// The offline flag is read once here from a new default FeatureFlags, so it stays fixed
		// for this request object.
		super(apiCode,requestServlet, FeatureFlags.createDefault().isOfflineMode,context);
	}

	@Override
	public void handleSuccessResponse(JSONObject response) throws JSONException {
		// A response with no resultCode makes get throw JSONException, which leaves this method.
		String resultCode = (String)response.get("resultCode");
		if (!ProcessCode.analyseResultCode(resultCode))
		{
			String errorinfo = ProcessCode.getErrMessage(resultCode);
			EventDispatcher.getInstance().postString(resultCode, errorinfo);
		}
		else
		{
			JSONArray resultEntityList = (JSONArray)response.get("resultEntityList");
			Gson gson = new Gson();

			List<Activitys> list = gson.fromJson(resultEntityList.toString(),new ActivitysCollectionListType(this).getType());
			EventDispatcher.getInstance().post(resultCode, list);
		}
	}

	public void requestActivitysCollectionInfo(Map<String,Object> map, List<String> paramKeys) {

		getJSONForQuery(paramUrlComb(map,paramKeys));

	}
}
