/*
 * Sends a settings query to the "Factory" servlet and publishes the returned Factory through
 * EventDispatcher. requestFactorySetting builds the query from param and paramKeys. The handler
 * posts the error message when resultCode fails. Otherwise it decodes the resultEntity object with
 * Gson into a Factory and posts it keyed by the same result code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Factory;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FactorySettingRequest extends DJZXRequest {
    private static final String apiCode = ProcessCode.FACTORY_SETTING_REQUEST;
    private static final String requestServlet = "Factory";
    private static final Class type = Factory.class;

    public FactorySettingRequest(Context context) {
        super(apiCode, requestServlet, FeatureFlags.createDefault().isMockTest, context);
    }

    @Override
    public void handleSuccessResponse(JSONObject responseJson) throws JSONException {
        // Both outcomes are posted under this code: failure through postString with a message,
        // success through post with the decoded Factory.
        String resultCode = (String)responseJson.get("resultCode");
        if(!ProcessCode.analyseResultCode(resultCode)) 
        {
            String errMessage = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, errMessage);
            return;
        }
        // Reached only for a passing code; resultEntity must be a JSON object, or get throws
        // JSONException or the cast fails.
        JSONObject response = (JSONObject)responseJson.get("resultEntity");
        Gson gson = new Gson();
        Factory factory = (Factory) gson.fromJson(response.toString(), type);
        EventDispatcher.getInstance().post(resultCode, factory);
    }
    
    public void requestFactorySetting(Map<String, Object> param, List<String> paramKeys) {
        super.getJSONForQuery( super.paramUrlComb(param, paramKeys) );
    }
}
