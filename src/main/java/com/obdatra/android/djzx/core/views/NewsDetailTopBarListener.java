/*
 * Top bar handler for NewsDetailActivity: a left click finishes the activity and a right click
 * does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

//顶栏事件监听类
class NewsDetailTopBarListener implements topBarClickListener{
	final NewsDetailActivity activity;
	NewsDetailTopBarListener(final NewsDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public void leftClick() {
		// 关闭该activity
		activity.finish();
	}

	@Override
	public void rightClick() {
		
	}
}
