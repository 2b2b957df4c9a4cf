/*
 * Opens the message screen from MineFactoryActivity. It starts JPushActivity with the string extra
 * flag set to "1" and finishes the current activity.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

//调出我的消息时的监听
class MineFactoryJPushClickListener implements OnClickListener {

	final MineFactoryActivity activity;

	MineFactoryJPushClickListener(final MineFactoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		//跳转到JPushActivity，并传递标志。
		Intent intent=new Intent(activity,JPushActivity.class);
		intent.putExtra("flag", "1");
		activity.startActivity(intent);
		activity.finish();
	}
	
}
