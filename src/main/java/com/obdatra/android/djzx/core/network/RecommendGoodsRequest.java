/*
 * Fetches recommended goods from the Goods servlet and publishes them as a List of Goods on the
 * EventDispatcher. requestRecmdGoods builds the query URL from the caller's map and key list for
 * DJZXRequest to send. handleSuccessResponse, a DJZXRequest override, either posts an error
 * message or converts the reply's resultEntityList array with Gson.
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

public class RecommendGoodsRequest extends DJZXRequest {

	private static final String apiCode = ProcessCode.RECOMMEND_GOODS;
	private static final Class type = Goods.class;
	private static final String requestServlet = "Goods";

	public RecommendGoodsRequest(Context context) {
		super(apiCode, requestServlet, FeatureFlags.createDefault().RECOMMEND_GOODS_CODE_USES_TOKEN, context);
	}
	@Override
	public void handleSuccessResponse(JSONObject jo) throws JSONException {
		String resultCode = (String) jo.get("resultCode");//获取服务器返回的代码
		if (!ProcessCode.analyseResultCode(resultCode)) { // 没有返回结果
			String errMessage = ProcessCode.getErrMessage(resultCode);
			EventDispatcher.getInstance().postString(resultCode, errMessage);
		} else {
			// The cast requires resultEntityList to be a JSON array; an object or string there
			// throws ClassCastException.
			JSONArray jsonGoods = (JSONArray) jo.get("resultEntityList");
			Gson gson = new Gson();
			// The Type from RecommendGoodsListType carries the List element type that a plain
			// Class cannot, so Gson builds Goods elements.
			List<Goods> goodsList = gson.fromJson(jsonGoods.toString(), new RecommendGoodsListType(this).getType());
			
			EventDispatcher.getInstance().post(resultCode, goodsList);
		}
	}

	public void requestRecmdGoods(Map<String, Object> urlParams, List<String> paramKeys) {
		super.getJSONForQuery(super.paramUrlComb(urlParams, paramKeys));
	}
}
