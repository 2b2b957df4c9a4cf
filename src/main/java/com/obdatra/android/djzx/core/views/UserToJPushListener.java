/*
 * Starts JPushActivity with the extra "flag" set to "1" and finishes the user screen, so back
 * navigation does not return to it.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;

/**
 * 跳转到极光推送Activity监听器
 *
 */
class UserToJPushListener implements android.view.View.OnClickListener{
	
	final UserActivity activity;
	
	UserToJPushListener(UserActivity toAct){
		this.activity = toAct;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, JPushActivity.class);
		intent.putExtra("flag", "1");
		activity.startActivity(intent);
		activity.finish();
	}
	
}
