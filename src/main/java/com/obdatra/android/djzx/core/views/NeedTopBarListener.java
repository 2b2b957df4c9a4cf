/*
 * Top bar handler for NeedActivity: the left button finishes the activity and the right button has
 * no action.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

//顶栏事件监听类
class NeedTopBarListener implements topBarClickListener{
	final NeedActivity activity;
	NeedTopBarListener(final NeedActivity activity){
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
