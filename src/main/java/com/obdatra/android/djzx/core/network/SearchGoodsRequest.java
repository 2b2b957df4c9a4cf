/*
 * Searches goods through the Goods servlet and posts the results as a List of Goods on the
 * EventDispatcher. getGoodsInfo builds the query URL from the caller's map and key list and passes
 * it to DJZXRequest. handleSuccessResponse, overriding DJZXRequest, either posts the error text
 * for a short result code or decodes resultEntityList with Gson.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Goods;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchGoodsRequest extends DJZXRequest{
	private static final String apiCode = ProcessCode.SEARCH_GOODS_CODE;
	private static final Class type = Goods.class;
	private static final String requestServlet = "Goods";

	public SearchGoodsRequest(Context context) {
		super(apiCode,requestServlet,FeatureFlags.createDefault().SEARCH_GOODS_CODE_USES_TOKEN, context);
	}
	
	public void getGoodsInfo(Map<String,Object> urlParams, List<String> paramKeys){
		super.getJSONForQuery(super.paramUrlComb(urlParams, paramKeys));
	}

	@Override
	public void handleSuccessResponse(JSONObject jo) throws JSONException{
		String resultCode = (String) jo.get("resultCode");//获取服务器返回的代码
		if (!ProcessCode.analyseResultCode(resultCode)) { // 没有返回结果
			String errMessage = ProcessCode.getErrMessage(resultCode);
			EventDispatcher.getInstance().postString(resultCode, errMessage);
		} else {
			// The cast requires a JSON array under resultEntityList; any other value throws
			// ClassCastException.
			JSONArray jsonGoods = (JSONArray) jo.get("resultEntityList");
			Gson gson = new Gson();
			// SearchGoodsRequest.this is the same object as this here; SearchGoodsListType gives
			// Gson the List element Type.
			List<Goods> goodsList = gson.fromJson(jsonGoods.toString(), new SearchGoodsListType(SearchGoodsRequest.this).getType());
			EventDispatcher.getInstance().post(resultCode, goodsList);
		}
	}
}
