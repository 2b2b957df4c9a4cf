package com.obdatra.android.djzx.core.network;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * String类型的返回处理监听器
 *
 */
class StringResponseListener implements Response.Listener<String> {
	final DJZXRequest request;
	final ProgressDialog dialog;
	
	/**
	 * 通过请求对象和进度对象初始化监听器和其成员
	 * @param request 提供处理函数的具体对象
	 * @param dialog 显示处理进度的进度对象
	 */
	StringResponseListener(DJZXRequest request, ProgressDialog dialog) {
		this.request = request;
		this.dialog = dialog;
	}
	
	/**处理String返回并关闭进度对象
	 */
	public void onStringResponse(String json) {
		try {
			// Any exception from the handler is caught and reported as a failure, so the dialog
			// below is always reached.
			request.handleStringResponse(json);
		} catch (Exception  e) {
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
	public void onResponse(String response) {
		onStringResponse(response);
	}
}
