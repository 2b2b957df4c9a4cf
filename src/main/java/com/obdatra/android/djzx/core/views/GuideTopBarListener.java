/*
 * Top bar handler for GuideActivity: the left button closes the activity and the right button does
 * nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

//顶栏事件监听类
class GuideTopBarListener implements topBarClickListener{
	final GuideActivity activity;
	
	GuideTopBarListener(GuideActivity activity){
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
