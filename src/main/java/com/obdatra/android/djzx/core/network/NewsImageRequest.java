/*
 * Fetches a list of news images and posts the outcome through EventDispatcher. For a failing
 * resultCode it posts the error text. Otherwise it posts the List of Image that Gson parses from
 * resultEntityList, using the type from NewsImageListType. requestNewsImage builds the URL from
 * the caller's parameters.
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

/**
 * 资讯图片请求
 */
public class NewsImageRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.NEWS_IMAGE_CODE;
    private static final String requestServlet = "News" ;
    private static final Class type = Image.class;

    public NewsImageRequest(Context context) {
        super(apiCode, requestServlet, false, context);
        FeatureFlags.createDefault();
    }

    @Override
    public void handleSuccessResponse(JSONObject response) throws JSONException {
        String resultCode = (String) response.get("resultCode");
        if (!ProcessCode.analyseResultCode(resultCode)) {
            String msg = ProcessCode.getErrMessage(resultCode) ;
            EventDispatcher.getInstance().postString(resultCode, msg);
        } else {
            // The key has no numeric suffix; a missing key throws JSONException and a non-array
            // value fails the cast.
            JSONArray resultNewsImageEntity = (JSONArray) response.get("resultEntityList");

            Gson gson = new Gson();
            List<Image> images = gson.fromJson(resultNewsImageEntity.toString(), new NewsImageListType(this).getType());
            // The list itself is posted, not wrapped in a map as in the need requests.
            EventDispatcher.getInstance().post(resultCode, images);
        }
    }

    /**
     * 请求资讯图片信息
     */
    public void requestNewsImage(Map<String, Object> object, List<String> urlParam) {
        String url = super.paramUrlComb(object, urlParam);
        super.getJSONForQuery(url);
    }

}
