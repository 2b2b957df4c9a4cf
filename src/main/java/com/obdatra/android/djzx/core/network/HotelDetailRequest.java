/*
 * Fetches one hotel record from the "Hotel" servlet and publishes it through EventDispatcher.
 * requestHotelDetailInfo sends the query built from param and paramKeys. The handler posts the
 * error message for a failing resultCode. Otherwise it decodes the resultEntity object with Gson
 * into a Hotel and posts it under the same code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Hotel;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelDetailRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.HOTEL_DETAIL_CODE;
    private static final String requestServlet = "Hotel";
    private static final Class type = Hotel.class;
    
    public HotelDetailRequest(Context context) {
        super(apiCode, requestServlet, FeatureFlags.createDefault().isMockTest, context);
    }

    @Override
    public void handleSuccessResponse(JSONObject responseJson) throws JSONException {
        String resultCode = (String)responseJson.get("resultCode");
        // A rejected code posts the text from getErrMessage and returns, so no Hotel is decoded
        // for it.
        if(!ProcessCode.analyseResultCode(resultCode)) 
        {
            String errMessage = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, errMessage);
            return;
        }
        // resultEntity must be a JSON object; its string form is re-parsed by Gson into the Hotel
        // class held in type.
        JSONObject response = (JSONObject)responseJson.get("resultEntity");
        Gson gson = new Gson();
        Hotel hotelDetailInfo = (Hotel) gson.fromJson(response.toString(), type);
        EventDispatcher.getInstance().post(resultCode, hotelDetailInfo);
    }
    
    public void requestHotelDetailInfo(Map<String, Object> param, List<String> paramKeys) {
        super.getJSONForQuery( super.paramUrlComb(param, paramKeys) );
    }
}
