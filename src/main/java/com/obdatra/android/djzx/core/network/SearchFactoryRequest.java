/*
 * Searches factories through the Factory servlet and posts the matches as a List of Factory on the
 * EventDispatcher. requestFactoryInfo builds the URL, writes it to standard output and hands it to
 * DJZXRequest. handleSuccessResponse, a DJZXRequest override, posts error text for codes shorter
 * than five characters and otherwise decodes resultEntityList with Gson.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchFactoryRequest extends DJZXRequest{
	private static final String apiCode = ProcessCode.SEARCH_FACTORY_CODE;
	private static final Class type = Factory.class;
	private static final String requestServlet = "Factory";

	public SearchFactoryRequest(Context context) {
		super(apiCode,requestServlet,FeatureFlags.createDefault().SEARCH_FACTORY_CODE_USES_TOKEN, context);
	}
	
	@Override
	public void handleSuccessResponse(JSONObject jo) throws JSONException{
		String resultCode = (String) jo.get("resultCode");//获取服务器返回的代码
		if (!ProcessCode.analyseResultCode(resultCode)) { // 没有返回结果
			String errMessage = ProcessCode.getErrMessage(resultCode);
			EventDispatcher.getInstance().postString(resultCode, errMessage);
		} else {
		
			// This must be a JSON array, or the cast throws ClassCastException.
			JSONArray jsonFactory = (JSONArray) jo.get("resultEntityList");
			Gson gson = new Gson();
			// SearchFactoryListType supplies the generic List Type, so each element becomes a
			// Factory.
			List<Factory> factoryList = gson.fromJson(jsonFactory.toString(), new SearchFactoryListType(this).getType());
			
			EventDispatcher.getInstance().post(resultCode, factoryList);
		}
	}

	public void requestFactoryInfo(Map<String,Object> urlParams, List<String> paramKeys){
		String requestUrl = super.paramUrlComb(urlParams, paramKeys);
		// The full request URL is printed before each search is sent.
		System.out.println(requestUrl);
		super.getJSONForQuery(requestUrl);
	}
}
