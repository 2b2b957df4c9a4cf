/*
 * Requests a goods list from the "Factory" servlet and publishes it through EventDispatcher.
 * requestFactoryGoodsListInfo sends the query built from param and paramKeys. The handler posts
 * the error text when resultCode fails. Otherwise it decodes the resultEntityList array into
 * List<Goods> and posts that under the result code.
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

public class FactoryGoodsListRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.FACTORY_GOODS_LIST_CODE;
    private static final String requestServlet = "Factory";
    private static final Class type = Goods.class;
    
    public FactoryGoodsListRequest(Context context) {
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
        // A successful reply must carry a JSON array under resultEntityList; if it is absent, get
        // throws JSONException, and a non-array value fails the cast.
        JSONArray response = (JSONArray)responseJson.get("resultEntityList");
        Gson gson = new Gson();
        // The token's Type gives Gson the element type, which a raw List class could not carry, so
        // the elements come out as Goods. An empty array yields an empty list, which is still
        // posted.
        List<Goods> factoryGoodsList = gson.fromJson(response.toString(), new FactoryGoodsListTypeToken(this).getType());
        EventDispatcher.getInstance().post(resultCode, factoryGoodsList);
    }
    
    public void requestFactoryGoodsListInfo(Map<String, Object> param, List<String> paramKeys) {
        super.getJSONForQuery( super.paramUrlComb(param, paramKeys) );
    }
}
