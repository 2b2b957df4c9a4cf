/*
 * Top bar handler for HotelDetailActivity: the left button finishes the activity and a right click
 * has no effect.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

//顶栏事件监听类
class HotelDetailTopBarListener implements topBarClickListener{
	final HotelDetailActivity activity;
	HotelDetailTopBarListener(final HotelDetailActivity activity){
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
