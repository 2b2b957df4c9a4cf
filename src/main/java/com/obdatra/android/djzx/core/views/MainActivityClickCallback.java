/*
 * Callback for clicks on MainActivity's auto-scrolling items; it receives the clicked position but
 * does nothing with it.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.autoscrollview.adapter.ClickCallBack;

//自动滚动类单元的点击事件回调方法
class MainActivityClickCallback implements ClickCallBack{

	final MainActivity activity;
	MainActivityClickCallback(final MainActivity activity){
		this.activity=activity;
	}
	@Override
	public void callback(int position) {
	}

}
