/*
 * Volley error listener for String requests, working the same way as JsonErrorListener: it
 * dismisses the progress dialog and forwards the VolleyError to the request's handleFailResponse.
 */
package com.obdatra.android.djzx.core.network;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * String类型的错误返回处理监听器 
 * 
 *
 */
class StringErrorListener implements Response.ErrorListener {
	final DJZXRequest request;
	final ProgressDialog dialog;

	/**
	 * 通过请求对象和进度对象初始化监听器和其成员
	 * 
	 * @param request
	 *            提供处理函数的具体对象
	 * @param dialog
	 *            显示处理进度的进度对象
	 */
	StringErrorListener(DJZXRequest request, ProgressDialog dialog) {
		this.request = request;
		this.dialog = dialog;
	}

	/**
	 * 重写ErrorListener错误处理函数
	 * 
	 * @see com.android.volley.Response.ErrorListener#onErrorResponse(com.android.volley.VolleyError)
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		// Dismissing before the handler runs closes the dialog even if handleFailResponse throws;
		// a null dialog would fail on this line.
		dialog.dismiss(); // 关闭进度条
		request.handleFailResponse(error); // 失败处理
	}

}
