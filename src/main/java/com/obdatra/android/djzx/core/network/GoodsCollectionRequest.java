/*
 * Requests a collection list of goods from the "Goods" servlet and publishes it through
 * EventDispatcher. requestCollectionInfo sends the combined query. The handler posts the error
 * message when resultCode fails. Otherwise it decodes the resultEntityList array into List<Goods>
 * and posts it under the same code.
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

public class GoodsCollectionRequest extends DJZXRequest {
    
    private static final String apiCode = ProcessCode.GOODS_COLLECTION_CODE;
    private static final String requestServlet = "Goods";
    private static final Class type = Goods.class;
    
    public GoodsCollectionRequest(Context context) {
        super(apiCode, requestServlet, FeatureFlags.createDefault().isMockTest, context);
    }

    @Override
    public void handleSuccessResponse(JSONObject responseJson) throws JSONException {
        String resultCode = (String)responseJson.get("resultCode");
        // A failing code is reported through postString with the text from getErrMessage, and the
        // method returns before reading any list.
        if(!ProcessCode.analyseResultCode(resultCode)) 
        {
            String errMessage = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, errMessage);
            return;
        }
        
        // A successful reply must hold an array under resultEntityList; a missing key throws
        // JSONException.
        JSONArray response = (JSONArray)responseJson.get("resultEntityList");
        Gson gson = new Gson();
        // The token's Type tells Gson to build Goods elements; an empty collection arrives as an
        // empty list and is still posted.
        List<Goods> goodsList = gson.fromJson(response.toString(), new GoodsCollectionTypeToken(this).getType());
        EventDispatcher.getInstance().post(resultCode, goodsList);
    }
    
    public void requestCollectionInfo(Map<String, Object> param, List<String> paramKeys) {
        super.getJSONForQuery( super.paramUrlComb(param, paramKeys) );
    }
}
