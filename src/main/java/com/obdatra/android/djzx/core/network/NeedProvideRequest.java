/*
 * Fetches a list of Provide entries and a list of User records and posts the outcome through
 * EventDispatcher. For a failing resultCode, handleSuccessResponse posts the error text. Otherwise
 * it parses resultEntityList_1 and resultEntityList_2 with Gson, taking the target types from
 * NeedProvideListType and NeedProvideUserListType. It then posts both lists in one map under
 * "provideList" and "userList".
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Provide;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 需求提供请求
 */
public class NeedProvideRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.NEED_PROVIDE_CODE;
    private static final String requestServlet = "Need" ;
    private static final Class type = Provide.class;

    public NeedProvideRequest(Context context) {
        super(apiCode, requestServlet, true, context);
        FeatureFlags.createDefault();
    }

    @Override
    public void handleSuccessResponse(JSONObject response) throws JSONException {
        String resultCode = (String) response.get("resultCode");
        if (!ProcessCode.analyseResultCode(resultCode)) {
            String msg = ProcessCode.getErrMessage(resultCode) ;
            EventDispatcher.getInstance().postString(resultCode, msg);
        } else {
            // Each key must hold a JSON array: a missing key throws JSONException, and any other
            // value type fails the cast.
            JSONArray resultProvideEntity = (JSONArray) response.get("resultEntityList_1");
            JSONArray resultUserEntity = (JSONArray) response.get("resultEntityList_2");

            Gson gson = new Gson();
            // The two lists are parsed separately; nothing here checks that they have the same
            // length or line up by index.
            List<Provide> provides = gson.fromJson(resultProvideEntity.toString(), new NeedProvideListType(this).getType());
            List<User> users = gson.fromJson(resultUserEntity.toString(), new NeedProvideUserListType(this).getType());
            Map<String, Object> data = new HashMap<String, Object> ();
            data.put("provideList", provides);
            data.put("userList", users);
            EventDispatcher.getInstance().post(resultCode, data);
        }
    }

    /**
     * 请求需求详情中的提供者信息
     */
    public void requestNeedProvideInfo(Map<String, Object> object, List<String> urlParam) {
        String url = super.paramUrlComb(object, urlParam);
        super.getJSONForQuery(url);
    }

}
