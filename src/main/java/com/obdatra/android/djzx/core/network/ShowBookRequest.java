/*
 * Queries booking information from the Factory servlet and posts it as a single Committe object on
 * the EventDispatcher. requestShowBookInfo builds the URL from the caller's parameters for
 * DJZXRequest to send. handleSuccessResponse, a DJZXRequest override, posts the error text for
 * codes under five characters and otherwise decodes resultEntity with Gson.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Committe;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowBookRequest extends DJZXRequest {

	private static final String apiCode = ProcessCode.SHOW_BOOK_CODE;
	private static final Class type = Committe.class;
	private static final String requestServlet = "Factory";

	public ShowBookRequest(Context context) {
		super(apiCode, requestServlet,
				FeatureFlags.createDefault().SHOW_BOOK_CODE_USES_TOKEN,
				context);
	}

	@Override
	public void handleSuccessResponse(JSONObject jo) throws JSONException {
			String resultCode = (String) jo.get("resultCode");//获取服务器返回的代码
			if (!ProcessCode.analyseResultCode(resultCode)) { // 没有返回结果
				String errMessage = ProcessCode.getErrMessage(resultCode);
				EventDispatcher.getInstance().postString(resultCode, errMessage);
			} else {
				// A single JSON object is expected; an array here throws ClassCastException before
				// Gson runs.
				JSONObject jsonBook = (JSONObject) jo.get("resultEntity");
				Gson gson = new Gson();
			// A plain Class is enough for one object, so no generic Type helper is needed.
			Committe committe = gson.fromJson(jsonBook.toString(),
					Committe.class);
			EventDispatcher.getInstance().post(resultCode, committe);
			}
	}

	public void requestShowBookInfo(Map<String, Object> urlParams, List<String> paramKeys) {
		super.getJSONForQuery(super.paramUrlComb(urlParams, paramKeys));
	}
}
