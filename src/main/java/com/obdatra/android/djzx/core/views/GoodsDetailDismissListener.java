/*
 * Dialog button handler for GoodsDetailActivity that only dismisses its own dialog; the stored
 * activity is never read.
 */
package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;

// 关闭弹出对话框的监听
class GoodsDetailDismissListener implements DialogInterface.OnClickListener{
	final GoodsDetailActivity activity;
	GoodsDetailDismissListener(final GoodsDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 一个Dismiss按钮，点击后取消对话框显示。
		dialog.dismiss();
	}
}
