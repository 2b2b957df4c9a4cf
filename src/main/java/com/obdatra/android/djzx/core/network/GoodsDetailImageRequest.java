/*
 * Requests detail images from the "Goods" servlet and publishes them through EventDispatcher.
 * requestGoodsDetailImage sends the query built from param and paramKeys. The response handler
 * posts the error message for a failing resultCode. Otherwise it decodes resultEntityList into
 * List<Image> and posts it under the same code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailImageRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.GOODS_DETAIL_IMAGE;
    private static final String requestServlet = "Goods";
    private static final Class type = Image.class;
    
    public GoodsDetailImageRequest(Context context) {
        super(apiCode, requestServlet, FeatureFlags.createDefault().isMockTest, context);
    }

    @Override
    public void handleSuccessResponse(JSONObject responseJson) throws JSONException {
        String resultCode = (String)responseJson.get("resultCode");
        // A rejected code sends only the message text and returns, so no image list is posted for
        // it.
        if(!ProcessCode.analyseResultCode(resultCode)) 
        {
            String errMessage = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, errMessage);
            return;
        }
        // The array must sit under resultEntityList; get throws JSONException when it is absent.
        JSONArray response = (JSONArray)responseJson.get("resultEntityList");
        Gson gson = new Gson();
        // Gson needs the token's Type to produce Image elements rather than untyped maps; an empty
        // array posts an empty list.
        List<Image> imageList = gson.fromJson(response.toString(), new GoodsDetailImageTypeToken(this).getType());
        EventDispatcher.getInstance().post(resultCode, imageList);
    }
    
    public void requestGoodsDetailImage(Map<String, Object> param, List<String> paramKeys) {
        super.getJSONForQuery( super.paramUrlComb(param, paramKeys) );
    }
}
