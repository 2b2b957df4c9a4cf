/*
 * Requests the image list for activities from the "Activitys" servlet under ACTIVITYS_IMAGE_CODE.
 * On success it turns resultEntityList into a List of Image and posts it through the
 * EventDispatcher singleton. A rejected result code posts its error message instead.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitysImageRequest extends DJZXRequest {

	private static final String apiCode = ProcessCode.ACTIVITYS_IMAGE_CODE;
	private static final String requestServlet = "Activitys";
	private static final Class type = Image.class;

	public ActivitysImageRequest(Context context){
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
			// resultEntityList must be a JSON array. A missing key throws JSONException out of
			// this method, and any other value type fails the cast.
			JSONArray resultEntityList = (JSONArray)response.get("resultEntityList");
			Gson gson = new Gson();

			List<Image> list = gson.fromJson(resultEntityList.toString(),new ActivitysImageListType(this).getType());
			EventDispatcher.getInstance().post(resultCode, list);
		}
	}

	/**
	 * The map and key list go through paramUrlComb, and its result goes to getJSONForQuery.
	 */
	public void requestActivitysImage(Map<String,Object> map, List<String> paramKeys) {

		getJSONForQuery(paramUrlComb(map,paramKeys));

	}
}
