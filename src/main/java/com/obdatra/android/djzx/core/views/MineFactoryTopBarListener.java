/*
 * Top bar handler for MineFactoryActivity: a left click finishes the activity and a right click is
 * ignored.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

//顶栏事件监听类
class MineFactoryTopBarListener implements topBarClickListener{
	final MineFactoryActivity activity;
	MineFactoryTopBarListener(final MineFactoryActivity activity){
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
