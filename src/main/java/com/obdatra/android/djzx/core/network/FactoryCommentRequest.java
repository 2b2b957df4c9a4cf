package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.CommentFactory;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a factory's comments together with the related users from the Factory servlet and
 * publishes both in one map. requestFactoryCommentRequest builds the query with paramUrlComb and
 * sends it through getJSONForQuery. On success handleSuccessResponse reads two separate arrays and
 * parses each with Gson into its own list. It then posts them under the received resultCode, and
 * on failure it posts ProcessCode's error text instead.
 */
public class FactoryCommentRequest extends DJZXRequest{

    private final static String apiCode = ProcessCode.FACTORY_COMMENT_CODE;
    private final static String requestServlet = "Factory";
    private final static Class type = CommentFactory.class;

    public FactoryCommentRequest(Context context) {
        super(apiCode, requestServlet, false, context);
        FeatureFlags.createDefault(); //获取功能开关
    }

    @Override
    public void handleSuccessResponse(JSONObject response) throws JSONException {
        //handle getting factory comment information request
        String resultCode = (String) response.get("resultCode");
        if (ProcessCode.analyseResultCode(resultCode)) {
            Gson gson = new Gson();
            // The reply carries two arrays, resultEntityList_1 for comments and resultEntityList_2
            // for users; if either key is missing, get throws JSONException and nothing is posted.
            JSONArray responseCommentList = (JSONArray) response.get("resultEntityList_1");
            JSONArray responseUserList = (JSONArray) response.get("resultEntityList_2");
            List<CommentFactory> commentList = gson.fromJson(responseCommentList.toString(), new TypeToken<List<CommentFactory>>() {}.getType());
            List<User> userList = gson.fromJson(responseUserList.toString(), new TypeToken<List<User>>() {}.getType());
            // Subscribers get a Map keyed commentList and userList with Object values, so they
            // must cast each entry back to its List type.
            Map<String, Object> data = new HashMap<>();
            data.put("commentList", commentList);
            data.put("userList", userList);
            EventDispatcher.getInstance().post(resultCode, data);
        } else {
            String message = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, message);
        }

    }

    /***
     * 这个模块用于获取工厂评论信息的网络请求
     * @param map 其中存放了请求参数
     * @param nameArray 存放map的key
     */
    public void requestFactoryCommentRequest(Map<String, Object> map, List<String> nameArray) {
        String url = super.paramUrlComb(map,nameArray); //获取url
        super.getJSONForQuery(url);
    }
}
