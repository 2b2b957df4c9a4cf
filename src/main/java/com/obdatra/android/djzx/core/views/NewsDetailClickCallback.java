/*
 * Callback for clicks on NewsDetailActivity's auto-scrolling items; it accepts the position and
 * does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.autoscrollview.adapter.ClickCallBack;

//自动滚动类单元的点击事件回调方法
class NewsDetailClickCallback implements ClickCallBack{
	final NewsDetailActivity activity;
	NewsDetailClickCallback(final NewsDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public void callback(int position) {
	}

}
