/*
 * Sends a comment request for goods to the Goods servlet and publishes the reply through
 * EventDispatcher. requestCommentGoodsInfo builds the query with the inherited paramUrlComb and
 * passes it to getJSONForQuery, and the reply later arrives in handleSuccessResponse. On success
 * the raw result string is passed on without being parsed into an entity.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**************************************
 * 商品评论信息请求
 */
public class CommentGoodsRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.COMMENT_GOODS_CODE;
    private static final String requestServlet = "Goods";
    private static final Class type = String.class;

    /******************************
     * 假开关
     * @param context
     */
    public CommentGoodsRequest(Context context) {
        super(apiCode, requestServlet, false, context);
        FeatureFlags.createDefault(); //获取功能开关
    }

    /********************
     * 处理请求返回的信息
     * @param response
     * @throws JSONException
     */
    @Override
    public void handleSuccessResponse(JSONObject response) throws JSONException
    {
        // JSONObject.get throws JSONException when the key is absent, and the cast fails if
        // resultCode is not a JSON string.
        String resultCode = (String)response.get("resultCode");

        if (ProcessCode.analyseResultCode(resultCode)) {
            // This reply carries its payload under result, not resultEntity, and both branches
            // pass the received resultCode as the event key.
            String result = (String)response.get("result");
            EventDispatcher.getInstance().post(resultCode, result);
        } else {
            String message = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, message);
        }
    }

    /***
     * 请求评论信息
     * @param map
     * @param nameArray
     */
    public void requestCommentGoodsInfo(Map<String, Object> map, List<String>nameArray) {
        String url = super.paramUrlComb(map, nameArray); //获取url

        super.getJSONForQuery(url);
    }
}
