/*
 * Looks up a factory from goods parameters through the "Factory" servlet and publishes the outcome
 * through EventDispatcher. requestFactoryByGoods sends the query. The handler posts the error text
 * for a failing resultCode, or decodes the resultEntity object into a Factory and posts it under
 * the same code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFactoryByGoodsRequest extends DJZXRequest {
    
    private static final String apiCode = ProcessCode.GET_FACTORY_BY_GOODS_CODE;
    private static final String requestServlet = "Factory";
    private static final Class type = Factory.class;

    public GetFactoryByGoodsRequest(Context context) {
        super(apiCode, requestServlet, FeatureFlags.createDefault().isMockTest, context);
    }


    @Override
    public void handleSuccessResponse(JSONObject responseJson) throws JSONException {
        String resultCode = (String)responseJson.get("resultCode");
        // analyseResultCode decides the branch; a rejected code posts only the message text from
        // getErrMessage and returns before any entity parsing.
        if(!ProcessCode.analyseResultCode(resultCode)) 
        {
            String errMessage = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, errMessage);
            return;
        }
        // resultEntity must be a JSON object; its string form is re-parsed by Gson into the
        // Factory class held in type.
        JSONObject response = (JSONObject)responseJson.get("resultEntity");
        Gson gson = new Gson();
        Factory factory = (Factory) gson.fromJson(response.toString(), type);
        EventDispatcher.getInstance().post(resultCode, factory);
    }
    
    public void requestFactoryByGoods(Map<String, Object> param, List<String> paramKeys) {
        super.getJSONForQuery( super.paramUrlComb(param, paramKeys) );
    }


}
