package com.obdatra.android.djzx.core.network;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON类型的返回处理监听器
 * 
 *
 */
class JsonResponseListener implements Response.Listener<JSONObject> {
	final DJZXRequest request;
	final ProgressDialog dialog;
	
	/**
	 * 通过请求对象和进度对象初始化监听器和其成员
	 * @param request 提供处理函数的具体对象
	 * @param dialog 显示处理进度的进度对象
	 */
	JsonResponseListener(DJZXRequest request, ProgressDialog dialog) {
		this.request = request;
		this.dialog = dialog;
	}
	
	/**处理JSON返回并关闭进度对象
	 */
	public void onJsonResponse(JSONObject json) {
		try {
			// Only JSONException is caught and reported as a failure. The dialog below is still
			// dismissed when parsing fails, but not after other exceptions.
			request.handleSuccessResponse(json);
		} catch (JSONException e) {
			e.printStackTrace();
			request.handleFailResponse(new VolleyError(e));
		}
		if(dialog.isShowing() && dialog != null) {
			dialog.dismiss();
		}
	}

	/**重写Listener处理方法
	 * @see com.android.volley.Response.Listener#onResponse(java.lang.Object)
	 */
	@Override
	public void onResponse(JSONObject response) {
		onJsonResponse(response);
	}

}
