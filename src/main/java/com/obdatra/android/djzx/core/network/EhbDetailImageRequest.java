/*
 * Loads the image list for an Ehb detail view from the Ehb servlet and publishes it as a List of
 * Image. requestEhbDetailImage builds the URL with paramUrlComb and sends it through
 * getJSONForQuery, and handleSuccessResponse receives the reply. The parsing matches
 * EhbImageRequest; only the process code differs, so the server chooses the result set by that
 * code.
 */
package com.obdatra.android.djzx.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.FeatureFlags;
import com.obdatra.android.djzx.core.entity.Image;
import com.obdatra.android.djzx.core.event.EventDispatcher;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*********************************
 * Ehb详情图片信息请求
 */
public class EhbDetailImageRequest extends DJZXRequest {

    private static final String apiCode = ProcessCode.EHB_DETAIL_IMAGE_CODE;
    private static final String requestServlet = "Ehb";
    private static final Class type = Image.class;

    /***********
     * 假开关
     * @param context
     */
    public EhbDetailImageRequest(Context context) {
        super(apiCode, requestServlet, false, context);
        FeatureFlags.createDefault(); //获取功能开关
    }

    @Override
    public void handleSuccessResponse(JSONObject response) throws JSONException {
        //ehb detail image

        String resultCode = (String) response.get("resultCode");

        // Success is decided by ProcessCode.analyseResultCode; otherwise the code's error text is
        // posted under the same resultCode.
        if (ProcessCode.analyseResultCode(resultCode)) {
            JSONArray jsonArray = (JSONArray)response.get("resultEntityList");
            Gson gson = new Gson();
            // The TypeToken keeps the element type; an empty array gives an empty list, which is
            // still posted.
            List<Image> obj = gson.fromJson(jsonArray.toString(), new TypeToken<List<Image>>() {}.getType());
            EventDispatcher.getInstance().post(resultCode, obj);
        } else {
            String message = ProcessCode.getErrMessage(resultCode);
            EventDispatcher.getInstance().postString(resultCode, message);
        }
    }
    public void requestEhbDetailImage(Map<String, Object> map, List<String>nameArray) {
        String url = super.paramUrlComb(map, nameArray); //获取url

        super.getJSONForQuery(url);
    }
}
