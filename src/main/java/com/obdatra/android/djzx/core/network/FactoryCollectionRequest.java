package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests a user's favourite factories from the Factory servlet and publishes them as a List of
 * Factory. requestFactoryCollectionInfo composes the URL with paramUrlComb and sends it through
 * getJSONForQuery. handleSuccessResponse then parses resultEntityList or posts the error text for
 * the result code. FactoryCommentRequest calls the same servlet under a different process code.
 */
public class FactoryCollectionRequest extends DJZXRequest {
    private final static String apiCode = ProcessCode.FACTORY_COLLECTION_CODE;
    private final static String requestServlet = "Factory";
    private final static Class type = Factory.class;

    public FactoryCollectionRequest(Context context) {
        super(apiCode, requestServlet, false, context);
        FeatureFlags.createDefault(); //获取功能开关
    }

    @Override
    public void handleSuccessResponse(JSONObject response) throws JSONException {
        //handle getting factory collection infomation request
        String resultCode = (String) response.get("resultCode");
        // ProcessCode.analyseResultCode decides the branch, and both branches pass the received
        // resultCode as the first argument to EventDispatcher.
        if (ProcessCode.analyseResultCode(resultCode)) {
            JSONArray jsonArray = (JSONArray) response.get("resultEntityList");
            Gson gson = new Gson();
            // The TypeToken lets Gson build Factory elements for the generic List; an empty array
            // gives an empty list, which is still posted.
            List<Factory> obj = gson.fromJson(jsonArray.toString(), new TypeToken<List<Factory>>() {}.getType());
            EventDispatcher.getInstance().post(resultCode, obj);
        } else {
            String message = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, message);
        }
    }
    /***
     * 这个模块用于获取工厂收藏列表信息的网络请求
     * @param map 其中存放了请求参数
     * @param nameArray 存放map的key
     */

    public void requestFactoryCollectionInfo(Map<String, Object> map, List<String> nameArray) {
        String url = super.paramUrlComb(map,nameArray); //获取url
        super.getJSONForQuery(url);
    }
}
