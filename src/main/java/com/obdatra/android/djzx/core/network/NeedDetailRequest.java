/*
 * Fetches one Need together with a User record and posts the outcome through EventDispatcher.
 * requestNeedDetailInfo builds the query URL from the caller's parameters and starts the request.
 * handleSuccessResponse posts the error text for a failing resultCode. Otherwise it uses Gson to
 * parse resultEntity_1 as a Need and resultEntity_2 as a User, and posts both in one map under
 * "need" and "user".
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Need;
import com.obdatra.android.djzx.core.entity.User;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 需求详情请求
 */
public class NeedDetailRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.NEED_DETAIL_CODE;
    private static final String requestServlet = "Need" ;
    private static final Class type = Need.class;

    public NeedDetailRequest(Context context) {
        super(apiCode, requestServlet, false, context);
        FeatureFlags.createDefault();
    }

    @Override
    public void handleSuccessResponse(JSONObject response) throws JSONException {
        // get throws JSONException when the key is missing, and this method passes it on; a
        // non-string value fails the cast with ClassCastException.
        String resultCode = (String) response.get("resultCode");
        if (!ProcessCode.analyseResultCode(resultCode)) {
            String msg = ProcessCode.getErrMessage(resultCode) ;
            EventDispatcher.getInstance().postString(resultCode, msg);
        } else {
            JSONObject resultNeedEntity = (JSONObject) response.get("resultEntity_1");
            // A missing key throws JSONException, and a JSON null comes back as JSONObject.NULL,
            // which fails the cast.
            JSONObject resultUserEntity = (JSONObject) response.get("resultEntity_2");

            Gson gson = new Gson();
            Need need = (Need) gson.fromJson(resultNeedEntity.toString(), type);
            User user = gson.fromJson(resultUserEntity.toString(), User.class);
            Map<String, Object> data = new HashMap<String, Object> ();
            data.put("need", need);
            data.put("user", user);
            EventDispatcher.getInstance().post(resultCode, data);
        }
    }

    /**
     * 请求需求详情信息请求
     */
    public void requestNeedDetailInfo(Map<String, Object> object, List<String> urlParam) {
        String url = super.paramUrlComb(object, urlParam);
        super.getJSONForQuery(url);
    }

}
