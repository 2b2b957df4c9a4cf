/*
 * Top bar handler for NeedDetailActivity: the left button closes the activity and the right button
 * does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class NeedDetailTopBarListener implements topBarClickListener{
	final NeedDetailActivity activity;
	NeedDetailTopBarListener(final NeedDetailActivity activity){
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
