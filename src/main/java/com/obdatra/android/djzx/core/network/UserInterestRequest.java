/*
 * Fetches a user's interests from the Users servlet and publishes them as a List of GoodsType on
 * the EventDispatcher. requestUserInterestInfo builds the URL from the caller's parameters for
 * DJZXRequest to send. handleSuccessResponse, a DJZXRequest override, posts error text for a
 * result code under five characters and otherwise decodes resultEntityList with Gson.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.GoodsType;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInterestRequest extends DJZXRequest{
	
	private static final String apiCode = ProcessCode.USER_INTEREST_CODE;
	private static final Class type = GoodsType.class;
	private static final String requestServlet = "Users";

	public UserInterestRequest(Context context) {
		super(apiCode, requestServlet,FeatureFlags.createDefault().USER_INTEREST_CODE_USES_TOKEN, context);
	}
	
	@Override
	public void handleSuccessResponse(JSONObject jo) throws JSONException {
			String resultCode = (String) jo.get("resultCode");//获取服务器返回的代码
			if (!ProcessCode.analyseResultCode(resultCode)) { // 没有返回结果
				String errMessage = ProcessCode.getErrMessage(resultCode);
				EventDispatcher.getInstance().postString(resultCode, errMessage);
			} else {
				// This must be a JSON array, or the cast throws ClassCastException.
				JSONArray jsonInterests = (JSONArray) jo.get("resultEntityList");
				Gson gson = new Gson();
				// UserInterestListType supplies the List Type, so each array element becomes a
				// GoodsType, and an empty array yields an empty list.
				List<GoodsType> userInterestList = gson.fromJson(jsonInterests.toString(), new UserInterestListType(this).getType());
				EventDispatcher.getInstance().post(resultCode, userInterestList);
			}
	}
	
	public void requestUserInterestInfo(Map<String,Object> urlParams, List<String> paramKeys){
		super.getJSONForQuery(super.paramUrlComb(urlParams, paramKeys));
	}
}
