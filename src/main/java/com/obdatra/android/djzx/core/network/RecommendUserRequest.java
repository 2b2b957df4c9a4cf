/*
 * Fetches recommended users from the Users servlet and publishes them as a List of User on the
 * EventDispatcher. requestRecommendUser builds the URL from the caller's parameters and key order
 * and hands it to DJZXRequest. handleSuccessResponse, overriding DJZXRequest, posts error text for
 * codes shorter than five characters and otherwise decodes resultEntityList with Gson.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendUserRequest extends DJZXRequest{

	private static final String apiCode = ProcessCode.RECOMMEND_USER_CODE;
	private static final Class type = User.class;
	private static final String requestServlet = "Users";

	public RecommendUserRequest(Context context) {
		super(apiCode,requestServlet,FeatureFlags.createDefault().RECOMMEND_USER_CODE_USES_TOKEN, context);
	}
	@Override
	public void handleSuccessResponse(JSONObject jo) throws JSONException {
		String resultCode = (String) jo.get("resultCode");//获取服务器返回的代码
		if (!ProcessCode.analyseResultCode(resultCode)) { // 没有返回结果
			String errMessage = ProcessCode.getErrMessage(resultCode);
			EventDispatcher.getInstance().postString(resultCode, errMessage);
		} else {
			// This must be a JSON array, or the cast throws ClassCastException.
			JSONArray jsonUser = (JSONArray) jo.get("resultEntityList");			
			Gson gson = new Gson();
			// RecommendUserListType supplies the generic List Type, so each array element becomes
			// a User.
			List<User> userList = gson.fromJson(jsonUser.toString(), new RecommendUserListType(this).getType());
			
			EventDispatcher.getInstance().post(resultCode, userList);
		}
	}
	
	public void requestRecommendUser(Map<String,Object> urlParams, List<String> paramKeys){
		super.getJSONForQuery(super.paramUrlComb(urlParams, paramKeys));
	}
}
