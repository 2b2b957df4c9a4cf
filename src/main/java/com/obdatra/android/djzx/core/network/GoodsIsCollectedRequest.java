/*
 * Asks the "Goods" servlet whether something is collected and posts the answer through
 * EventDispatcher. requestGoodsIsCollectedInfo sends the query. The handler posts the error text
 * for a failing resultCode. For a passing code it posts the raw result string without Gson
 * decoding.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsIsCollectedRequest extends DJZXRequest {
    
    private static final String apiCode = ProcessCode.GOODS_IS_COLLECTED_CODE;
    private static final String requestServlet = "Goods";
    private static final Class type = String.class;
    
    public GoodsIsCollectedRequest(Context context) {
        super(apiCode, requestServlet, FeatureFlags.createDefault().isMockTest, context);
    }

    @Override
    public void handleSuccessResponse(JSONObject responseJson) throws JSONException {
        String resultCode = (String)responseJson.get("resultCode");
        if(!ProcessCode.analyseResultCode(resultCode)) 
        {
            String errMessage = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, errMessage);
            return;
        }
        // The answer is the plain string under result and is posted unchanged; a missing key
        // throws JSONException and a non-string value fails the cast.
        String result = (String)responseJson.get("result");
        EventDispatcher.getInstance().post(resultCode, result);
    }
    
    public void requestGoodsIsCollectedInfo(Map<String, Object> param, List<String> paramKeys) {
        super.getJSONForQuery( super.paramUrlComb(param, paramKeys) );
    }
}
