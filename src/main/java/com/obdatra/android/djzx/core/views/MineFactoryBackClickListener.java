/*
 * Back button handler for MineFactoryActivity that only finishes the activity.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.view.View.OnClickListener;

//回到上一页面的点击监听
class MineFactoryBackClickListener implements OnClickListener{

	final MineFactoryActivity activity;
	MineFactoryBackClickListener(final MineFactoryActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		//关闭当前Activity
		activity.finish();
	}
	
}
