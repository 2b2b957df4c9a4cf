/*
 * Top bar handler for OrderActivity: the left button closes the activity and the right button has
 * no effect.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

//顶栏事件监听类
class OrderTopBarListener implements topBarClickListener{
	final OrderActivity activity;
	OrderTopBarListener(final OrderActivity activity){
		this.activity=activity;
	}

	@Override
	public void leftClick() {
		// 关闭该Activity
		activity.finish();
	}

	@Override
	public void rightClick() {

	}
}
