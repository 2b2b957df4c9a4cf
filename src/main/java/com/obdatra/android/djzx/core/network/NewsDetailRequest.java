/*
 * Fetches one news item and posts the outcome through EventDispatcher. For a failing resultCode it
 * posts the error text; otherwise it posts the News that Gson parses from the object under
 * resultEntity. requestNewsDetailInfo builds the URL from the caller's parameters.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.News;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯详情请求
 */
public class NewsDetailRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.NEWS_DETAIL_CODE;
    private static final String requestServlet = "News" ;
    private static final Class type = News.class;

    public NewsDetailRequest(Context context) {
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
            // This reads the singular key resultEntity, which must hold a JSON object, or the cast
            // fails.
            JSONObject resultNewsDetailEntity = (JSONObject) response.get("resultEntity");

            Gson gson = new Gson();
            // The cast is needed because type is a raw Class, so fromJson returns Object.
            News news = (News) gson.fromJson(resultNewsDetailEntity.toString(), type);
            EventDispatcher.getInstance().post(resultCode, news);
        }
    }

    /**
     * 请求资讯详情信息
     */
    public void requestNewsDetailInfo(Map<String, Object> object, List<String> urlParam) {
        String url = super.paramUrlComb(object, urlParam);
        super.getJSONForQuery(url);
    }

}
