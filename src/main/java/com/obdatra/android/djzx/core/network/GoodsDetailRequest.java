/*
 * Fetches one goods record from the "Goods" servlet and publishes it through EventDispatcher.
 * requestGoodsDetailInfo sends the query. The handler checks resultCode. A failing code posts the
 * error text; a passing one decodes the resultEntity object with Gson into a Goods and posts it
 * under the same code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Goods;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.GOODS_DETAIL_CODE;
    private static final String requestServlet = "Goods";
    private static final Class type = Goods.class;
    
    public GoodsDetailRequest(Context context) {
        super(apiCode, requestServlet, FeatureFlags.createDefault().isMockTest, context);
    }

    @Override
    public void handleSuccessResponse(JSONObject responseJson) throws JSONException {
        String resultCode = (String)responseJson.get("resultCode");
        // Listeners receive either a String message through postString or a Goods through post,
        // both keyed by this result code.
        if(!ProcessCode.analyseResultCode(resultCode)) 
        {
            String errMessage = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, errMessage);
            return;
        }
        // Only a passing reply gets here; resultEntity must be a JSON object, otherwise get throws
        // JSONException or the cast fails.
        JSONObject response = (JSONObject)responseJson.get("resultEntity");
        Gson gson = new Gson();
        Goods goodsDetailInfo = (Goods) gson.fromJson(response.toString(), type);
        EventDispatcher.getInstance().post(resultCode, goodsDetailInfo);
    }
    
    public void requestGoodsDetailInfo(Map<String, Object> param, List<String> paramKeys) {
        super.getJSONForQuery( super.paramUrlComb(param, paramKeys) );
    }
}
