/*
 * Saves the settings screen: a newly chosen avatar bitmap is saved through ImageHelper, otherwise
 * the user fields are sent straight to the user service.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;

import com.obdatra.android.djzx.core.tools.ImageHelper;

class UserSettingSaveClickListener implements View.OnClickListener{
	
	final UserSettingActivity activity;
	
	UserSettingSaveClickListener(UserSettingActivity fromAct){
		activity = fromAct;
	}

	@Override
	public void onClick(View v) {
		// With an avatar bitmap present, this click sends no user fields to the service.
		if(activity.avatarBitmap != null){
			ImageHelper.saveAvatar(activity, activity.avatarBitmap);
		} 
		else{
			activity.userService.settingUser(activity.user.getUsersId(), activity.icon, activity.nickname, activity.sex, activity.email, activity.password);
		}
	}
	
	
	
	
	
}
