/*
 * Requests a list of hotels from the "Hotel" servlet and publishes it through EventDispatcher.
 * requestHotelInfo sends the query built from param and paramKeys. The handler posts the error
 * text for a failing resultCode. Otherwise it decodes the resultEntityList array into List<Hotel>
 * and posts it under the same code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Hotel;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotelRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.HOTEL_CODE;
    private static final String requestServlet = "Hotel";
    private static final Class type = Hotel.class;
    
    public HotelRequest(Context context) {
        super(apiCode, requestServlet, FeatureFlags.createDefault().isMockTest, context);
    }

    @Override
    public void handleSuccessResponse(JSONObject responseJson) throws JSONException {
        String resultCode = (String)responseJson.get("resultCode");
        // analyseResultCode picks the branch: a rejected code posts only a message and returns
        // before any list is read.
        if(!ProcessCode.analyseResultCode(resultCode)) 
        {
            String errMessage = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, errMessage);
            return;
        }
        // A successful reply must hold an array under resultEntityList, or get throws
        // JSONException.
        JSONArray response = (JSONArray)responseJson.get("resultEntityList");
        Gson gson = new Gson();
        // The token's Type tells Gson the elements are Hotel; for example, two array entries give
        // a two-item list, and none gives an empty list.
        List<Hotel> hotelList = gson.fromJson(response.toString(), new HotelTypeToken(this).getType());
        EventDispatcher.getInstance().post(resultCode, hotelList);
    }
    
    public void requestHotelInfo(Map<String, Object> param, List<String> paramKeys) {
        super.getJSONForQuery( super.paramUrlComb(param, paramKeys) );
    }
}
