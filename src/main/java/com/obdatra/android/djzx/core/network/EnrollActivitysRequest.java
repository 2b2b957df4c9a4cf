/*
 * Submits an activity enrolment to the Activitys servlet and publishes the server's answer through
 * EventDispatcher. requestEnrollActivitys builds the query with paramUrlComb from the caller's map
 * and key order and posts it via getJSONForQuery. handleSuccessResponse passes on the string in
 * resultEntity, or the error text for the result code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/****************************
 * 活动报名请求
 */
public class EnrollActivitysRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.ENROLL_ACTIVITYS_CODE;
    private static final String requestServlet = "Activitys";
    private static final Class type = String.class;

    /**********
     * 假开关
     * @param context
     */
    public EnrollActivitysRequest(Context context) {
        super(apiCode, requestServlet, false, context);
        FeatureFlags.createDefault(); //获取功能开关
    }

    @Override
    public void handleSuccessResponse(JSONObject response) throws JSONException {
        //enroll activitys response

        String resultCode = (String)response.get("resultCode");

        if (ProcessCode.analyseResultCode(resultCode)) {
            // resultEntity is the enrolment number as a JSON string.
            String obj = (String) response.get("resultEntity");
            // The cast to String requires resultEntity to be a JSON string, so a numeric value
            // there would throw ClassCastException before any event is posted.
            EventDispatcher.getInstance().post(resultCode, obj);
        } else {
            String message = ProcessCode.getErrMessage(resultCode);
            // On failure the message is also printed to standard output before it is posted.
            System.out.println(message);
            EventDispatcher.getInstance().postString(resultCode, message);
        }
    }

    public void requestEnrollActivitys(Map<String, Object> map, List<String>nameArray) {
        String url = super.paramUrlComb(map, nameArray); //获取url

        super.getJSONForQuery(url);
    }

}
