/*
 * Handles the top bar of the goods comment screen: the left button closes GoodsCommentActivity and
 * the right button does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

//顶栏事件监听类
class GoodsCommentTopBarListener implements topBarClickListener {
	final GoodsCommentActivity activity; 
	GoodsCommentTopBarListener(final GoodsCommentActivity activity){
		this.activity=activity;
	}
	// 关闭该Activity
	@Override
	public void leftClick() {
		activity.finish();
	}

	@Override
	public void rightClick() {

	}
}
