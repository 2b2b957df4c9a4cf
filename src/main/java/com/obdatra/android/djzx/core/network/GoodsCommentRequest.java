/*
 * Fetches goods comments from the "Goods" servlet, together with a user list, and publishes both
 * in one map through EventDispatcher. requestGoodsCommentInfo sends the query. The handler posts
 * the error text for a failing resultCode. Otherwise it decodes two separate arrays and posts a
 * map holding both under the same code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.CommentGoods;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsCommentRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.GOODS_COMMENT_CODE;
    private static final String requestServlet = "Goods";
    private static final Class type = CommentGoods.class;
    
    public GoodsCommentRequest(Context context) {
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
        Gson gson = new Gson();
        // Both arrays are read before anything is decoded, so a reply missing either key throws
        // JSONException and nothing is posted.
        JSONArray responseCommentList = (JSONArray)responseJson.get("resultEntityList_1");
        JSONArray responseUserList = (JSONArray)responseJson.get("resultEntityList_2");
        // Each list gets its own token so Gson builds CommentGoods and User elements respectively.
        List<CommentGoods> commentList = gson.fromJson(responseCommentList.toString(), new GoodsCommentTypeToken(this).getType());
        List<User> userList = gson.fromJson(responseUserList.toString(), new GoodsCommentUserTypeToken(this).getType());
        // The lists are posted unpaired under "commentList" and "userList". For example, three
        // comments and two users give lists of sizes 3 and 2, and any matching between them is
        // left to the listener.
        Map<String, Object> response = new HashMap<String, Object>();
        response.put("commentList", commentList);
        response.put("userList", userList);
        EventDispatcher.getInstance().post(resultCode, response);
    }
    
    public void requestGoodsCommentInfo(Map<String, Object> param, List<String> paramKeys) {
        super.getJSONForQuery( super.paramUrlComb(param, paramKeys) );
    }

}
