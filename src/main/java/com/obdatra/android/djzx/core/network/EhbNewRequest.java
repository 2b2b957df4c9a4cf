/*
 * Fetches the newest Ehb record from the Ehb servlet and publishes it as an Ehb object. Unlike the
 * other Ehb requests, requestEhbNewInfo takes no caller parameters.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Ehb;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public class EhbNewRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.EHB_NEW_CODE;
    private static final String requestServlet = "Ehb";
    private static final Class type = Ehb.class;

    public EhbNewRequest(Context context) {
        super(apiCode, requestServlet, false, context);
        FeatureFlags.createDefault(); //获取功能开关
    }

    @Override
    public void handleSuccessResponse(JSONObject response) throws JSONException {
        //get new ehb detail

        String resultCode = (String)response.get("resultCode");

        if (ProcessCode.analyseResultCode(resultCode)) {
            // resultEntity must be a JSON object; get throws JSONException if it is absent, and
            // Gson maps its fields onto Ehb.
            JSONObject jsonObject = (JSONObject)response.get("resultEntity");
            Gson gson = new Gson();
            Ehb obj = (Ehb) gson.fromJson(jsonObject.toString(), type);
            EventDispatcher.getInstance().post(resultCode, obj);
        } else {
            String message = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, message);
        }
    }
    /**
     * noParamUrl yields base + Ehb.do?code=<apiCode>, so the request carries only the process
     * code.
     */
    public void requestEhbNewInfo() {
        //没有终止id的url
        String url = super.noParamUrl();

        super.getJSONForQuery(url);
    }
}
