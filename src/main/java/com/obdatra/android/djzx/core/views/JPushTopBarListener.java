/*
 * Top bar handler for JPushActivity. The left button starts MainActivity and then finishes this
 * screen, so leaving it goes to the main screen; the right button does nothing.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

//顶栏事件监听类
class JPushTopBarListener implements topBarClickListener {
	final JPushActivity activity;

	JPushTopBarListener(final JPushActivity activity) {
		this.activity = activity;
	}

	// 关闭该Activity,并回到主页
	@Override
	public void leftClick() {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void rightClick() {

	}
}
