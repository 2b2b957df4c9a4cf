/*
 * Starts SettingActivity from the user screen without finishing it, so pressing back returns to
 * the user screen.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;

/**
 * 跳转到用户设置监听器
 *
 */
class UserToSettingListener implements android.view.View.OnClickListener{
	
	final UserActivity activity;
	
	UserToSettingListener(UserActivity toAct){
		this.activity = toAct;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SettingActivity.class);
		activity.startActivity(intent);
	}
	
}
