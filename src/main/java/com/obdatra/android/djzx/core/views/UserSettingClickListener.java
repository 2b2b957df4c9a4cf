/*
 * Opens the avatar choice dialog on the settings activity whenever the watched view is clicked.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;

class UserSettingClickListener implements View.OnClickListener{
	
	final UserSettingActivity activity;
	
	UserSettingClickListener(UserSettingActivity fromAct){
		activity = fromAct;
	}

	@Override
	public void onClick(View v) {
		activity.showAvatarDialog();
	}
	
	
	
	
	
}
