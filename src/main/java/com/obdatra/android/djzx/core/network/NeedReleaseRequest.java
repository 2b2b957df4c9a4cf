/*
 * Submits a need for publication and posts the outcome through EventDispatcher. For a failing
 * resultCode it posts the error text; otherwise it posts the string from the reply's "result"
 * field. requestNeedReleaseInfo builds the URL from the caller's parameters.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 需求发布请求
 */
public class NeedReleaseRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.NEED_RELEASE_CODE;
    private static final String requestServlet = "Need" ;
    private static final Class type = String.class;

    public NeedReleaseRequest(Context context) {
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
            // This reads "result" rather than a resultEntity key; a non-string value fails the
            // cast with ClassCastException.
            String needId = (String) response.get("result");
            EventDispatcher.getInstance().post(resultCode, needId);
        }
    }

    /**
     * 请求需求发布请求
     */
    public void requestNeedReleaseInfo(Map<String, Object> object, List<String> urlParam) {
        String url = super.paramUrlComb(object, urlParam);
        super.getJSONForQuery(url);
    }

}
