/*
 * Sends a BUY_TICKET_CODE request to the "Users" servlet. On an accepted result code, Gson turns
 * the resultEntity object into a User, which is posted through the EventDispatcher singleton.
 * Otherwise the mapped error message is posted.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyTicketRequest extends DJZXRequest {
	private static final String apiCode = ProcessCode.BUY_TICKET_CODE;
	private static final String requestServlet = "Users";
	private static final Class type = User.class;

	public BuyTicketRequest(Context context){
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
			// A missing resultEntity makes get throw JSONException out of this method, and a
			// non-object value fails the cast, so neither post runs.
			JSONObject resultEntity = (JSONObject)response.get("resultEntity");
			Gson gson = new Gson();
			User user = (User) gson.fromJson(resultEntity.toString(), type);
			EventDispatcher.getInstance().post(resultCode, user);
		}
	}

	public void requestBuyTicket(Map<String,Object> map, List<String> paramKeys) {

		// The caller's map and key list go through paramUrlComb before getJSONForQuery.
		getJSONForQuery(paramUrlComb(map, paramKeys));
	}

}
