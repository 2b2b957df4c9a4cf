/*
 * Requests a list of images from the "Factory" servlet and hands the result to EventDispatcher.
 * requestFactoryImage sends the combined query. The response handler first tests resultCode. On
 * failure it posts the matching error message. On success it decodes resultEntityList into
 * List<Image> and posts it under the same code, so listeners see both outcomes keyed by
 * resultCode.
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

public class FactoryImageRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.FACTORY_IMAGE_CODE;
    private static final String requestServlet = "Factory";
    private static final Class type = Image.class;
    
    public FactoryImageRequest(Context context) {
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
        // An error reply has already returned above, so only a successful reply is expected to
        // hold this array. A missing key throws JSONException.
        JSONArray response = (JSONArray)responseJson.get("resultEntityList");
        Gson gson = new Gson();
        // Decoding through the token's Type lets Gson build Image elements; three array entries
        // give a three-item list, and zero entries give an empty list.
        List<Image> imageList = gson.fromJson(response.toString(), new FactoryImageTypeToken(this).getType());
        EventDispatcher.getInstance().post(resultCode, imageList);
    }
    
    public void requestFactoryImage(Map<String, Object> param, List<String> paramKeys) {
        super.getJSONForQuery( super.paramUrlComb(param, paramKeys) );
    }
}
