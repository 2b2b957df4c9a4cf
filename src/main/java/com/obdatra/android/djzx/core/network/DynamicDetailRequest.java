/*
 * Fetches one Dynamic record from the Dynamic servlet and publishes it through EventDispatcher.
 * requestDynamicDetailInfo builds the URL with paramUrlComb and sends it via getJSONForQuery.
 * handleSuccessResponse then turns resultEntity into a Dynamic with Gson, or posts ProcessCode's
 * error text for the result code. DynamicRequest and DynamicImageRequest call the same servlet,
 * and only the code parameter tells the operations apart.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Dynamic;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicDetailRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.DYNAMIC_DETAIL_CODE;
    private static final String requestServlet = "Dynamic";
    private static final Class type = Dynamic.class;

    public DynamicDetailRequest(Context context) {
        super(apiCode, requestServlet, false, context);
        FeatureFlags.createDefault(); //获取功能开关

    }

    @Override
    public void handleSuccessResponse(JSONObject response) throws JSONException {
        //dynamic detail response

        String resultCode = (String)response.get("resultCode");

        if (ProcessCode.analyseResultCode(resultCode)) {
            // resultEntity must be a JSON object; get throws JSONException if it is missing, and
            // the cast fails on any other JSON type.
            JSONObject jsonObject = (JSONObject)response.get("resultEntity");
            Gson gson = new Gson();
            Dynamic obj = (Dynamic) gson.fromJson(jsonObject.toString(), type);
            EventDispatcher.getInstance().post(resultCode, obj);
        } else {
            String message = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, message);
        }
    }

    /***
     * 这个模块用于获取动态详情信息的网络请求
     * @param map 其中存放了请求参数
     * @param nameArray 存放map的key
     */
    public void requestDynamicDetailInfo(Map<String, Object> map, List<String>nameArray) {
        String url = super.paramUrlComb(map, nameArray); //获取url

        super.getJSONForQuery(url);
    }
}
