/*
 * Top bar handler for LoginActivity: the left button finishes the activity and the right button
 * does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

//顶栏事件监听类
class LoginTopBarListener implements topBarClickListener{
	final LoginActivity activity;

	LoginTopBarListener(final LoginActivity activity){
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
