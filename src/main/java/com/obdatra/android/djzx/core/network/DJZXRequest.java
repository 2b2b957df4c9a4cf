/*
 * Base class for the app's server calls: it builds request URLs, shows a progress dialog, and
 * queues a Volley POST on the shared DJZXApplication.requestQueue. A subclass passes its process
 * code and servlet name to the protected constructor. It then composes a URL with paramUrlComb or
 * noParamUrl and calls getJSONForQuery or getStringForQuery. The listeners are given this object
 * and the dialog, and subclasses override handleSuccessResponse or handleStringResponse to consume
 * the reply. handleFailResponse handles failures.
 */
package com.obdatra.android.djzx.core.network;

import de.greenrobot.event.EventBus;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.event.StringMessageEvent;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DJZXRequest {
    private final static String LOG_TAG = "DJZXRequest";

    /**
     * Every address passes through DJZXApplication.server before use, and only SERVER_URL becomes
     * the request base in the protected constructor.
     */
    private final String TEST_SERVER_URL = DJZXApplication.server("http://203.0.113.10:8080/DJZXS/");
    private final String SERVER_URL = DJZXApplication.server("http://203.0.113.10:8080/DJZXS/");
    private final String PHONE_URL = DJZXApplication.server("http://106.ihuyi.cn/webservice/sms.php?method=Submit");
    private final String DOWNLOAD_URL = DJZXApplication.server("http://203.0.113.10:8080/DJZXS/app/DJZX.apk");

    private final String _apiCode;
    private final String _requestUrl;
    private final String _requestServlet;
    private final boolean _loginRequired;

    private final Context _context;


    /**
     * Leaves code, servlet and base URL null, so paramUrlComb and noParamUrl would put the text
     * null into the URL; getPhoneIdParamUrl and getDownloadUrl do not read these fields.
     */
    public DJZXRequest(Context context) {
        _apiCode = null;
        _requestServlet = null;
        _requestUrl = null;
        _loginRequired = false;

        _context = context;
    }

    protected DJZXRequest(String apiCode, String requestServlet, boolean loginRequired, Context context) {
        _context = context;
        _apiCode = apiCode;
        _requestServlet = requestServlet;
        _requestUrl = SERVER_URL;
        _loginRequired = loginRequired;
    }
    /*****************************************
     * 更新apk的下载地址
     * @return 下载地址
     */
    protected String getDownloadUrl() {
        System.out.println(DOWNLOAD_URL);
        return DOWNLOAD_URL;
    }

    /*****************************************
     *
     * post 请求
     * @param url 完整的url
     */
    protected void getJSONForQuery(String url) {
        // The dialog is shown before the request is queued and is handed to both listeners, so
        // whichever one fires has access to it.
        final ProgressDialog dialog = ProgressDialog.show(_context, "查询中...", "数据加载");

        // The JSON body is null, and every parameter travels in the URL query string built by the
        // helpers below.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                url, (JSONObject) null,
                new JsonResponseListener(this, dialog),
                new JsonErrorListener(this, dialog));
        DJZXApplication.requestQueue.add(req);
    }

    /**********************************
     *
     * post 请求
     * @param url 完整的url
     */
    protected void getStringForQuery(String url) {
        final ProgressDialog dialog = ProgressDialog.show(_context, "查询中...", "数据加载");

        StringRequest req = new StringRequest(StringRequest.Method.POST,
                url,
                new StringResponseListener(this, dialog),
                new StringErrorListener(this, dialog));
        DJZXApplication.requestQueue.add(req);
    }

    /*****************************************
     * 短信接口参数组合
     * @param urlMap
     * @param nameArray
     */
    protected String getPhoneIdParamUrl(Map<String, Object> urlMap,
                                                   List<String> nameArray){
        String url = PHONE_URL;

        for (int i = 0; i < nameArray.size(); i++) {
            // PHONE_URL already contains a query, so each pair is prefixed with & rather than
            // followed by one, and no code parameter is appended.
            url = url + "&" + nameArray.get(i) + "=" + urlMap.get(nameArray.get(i));
        }
        System.out.println(url);
        return url;
    }

    /*****************************************
     * url 组合
     * @param urlMap
     * @param nameArray
     */
    protected String paramUrlComb(Map<String, Object> urlMap,
                               List<String> nameArray){
        // Example: servlet Goods, nameArray [id, page] and map {id=5, page=2} give base +
        // Goods.do?id=5&page=2&code=<apiCode>. Pairs follow nameArray order, map keys not in
        // nameArray are skipped, a name missing from the map becomes the text null, and values are
        // not URL-encoded.
        String url = _requestUrl + _requestServlet + ".do?";

        for (int i = 0; i < nameArray.size(); i++) {
            url = url + nameArray.get(i) + "=" + urlMap.get(nameArray.get(i)) + "&";
        }
        url = url + "code=" + _apiCode;

        System.out.println(url);

        return url;
    }

    /*************************
     *
     * 用于JSONObject的回调函数
     *
     * @param response
     * @throws JSONException
     */
    protected void handleSuccessResponse(JSONObject response) throws JSONException {}

    /*************************
     *
     * 用于String的回调函数
     *
     * @param response
     */
    protected void handleStringResponse(String response) {}

    /*****************************
     * 通用的错误处理
     *
     * @param error
     */
    protected void handleFailResponse(VolleyError error) {
        // The error goes out as a StringMessageEvent on the default EventBus, not through the
        // EventDispatcher that subclasses use for replies.
        String message = ErrorHelper.getMessage(error);
        EventBus.getDefault().post(new StringMessageEvent(message));
    }

    /**************************************
     * 无参数的url
     * @return
     */
    protected String noParamUrl() {
        // Same base as paramUrlComb but with only the code parameter, e.g. base +
        // Ehb.do?code=<apiCode>.
        String url = _requestUrl + _requestServlet + ".do?";
        url = url + "code=" + _apiCode;
        System.out.println(url);
        return url;
    }

}
