/*
 * Logs in against the "Factory" servlet and publishes the logged-in Factory through
 * EventDispatcher. getFactoryByLogin sends the query. The response handler then checks resultCode:
 * a failing code posts the error message for that code. A passing code has its resultEntity object
 * decoded by Gson into a Factory, which is posted under the same code.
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

public class FactoryLoginRequest extends DJZXRequest {
    
    private static final String apiCode = ProcessCode.FACTORY_LOGIN_CODE;
    private static final String requestServlet = "Factory";
    private static final Class type = Factory.class;

    public FactoryLoginRequest(Context context) {
        // The mock flag comes from a new default FeatureFlags and is passed to the superclass
        // together with the API code, servlet name and context.
        super(apiCode, requestServlet, FeatureFlags.createDefault().isMockTest, context);
    }
    
    /**
     * Callers start here. param and paramKeys are combined by paramUrlComb before the query is sent.
     */
    public void getFactoryByLogin(Map<String, Object> param, List<String> paramKeys) {
        super.getJSONForQuery(super.paramUrlComb(param, paramKeys));
    }

    @Override
    public void handleSuccessResponse(JSONObject responseJson) throws JSONException {
        // get throws JSONException when resultCode is missing, so a reply without it never reaches
        // the dispatcher.
        String resultCode = (String)responseJson.get("resultCode");
        if(!ProcessCode.analyseResultCode(resultCode)) 
        {
            String errMessage = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, errMessage);
            // Stopping here keeps a rejected login from being decoded into a Factory.
            return;
        }
        // The cast requires resultEntity to be a JSON object; a missing key throws JSONException
        // and an array fails the cast.
        JSONObject response = (JSONObject)responseJson.get("resultEntity");
        Gson gson = new Gson();
        Factory factory = (Factory) gson.fromJson(response.toString(), type);
        EventDispatcher.getInstance().post(resultCode, factory);
    }

}
