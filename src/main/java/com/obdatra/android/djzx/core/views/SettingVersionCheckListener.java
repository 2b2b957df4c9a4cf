/*
 * Sends the installed version name from DJZXApplication.getVersionName to
 * systemService.getVersionInfo; this listener does not handle any reply itself.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;

import com.obdatra.android.djzx.core.DJZXApplication;

class SettingVersionCheckListener implements View.OnClickListener {

	final SettingActivity activity;
	
	SettingVersionCheckListener(SettingActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		String currentVersion = DJZXApplication.getVersionName();
		activity.systemService.getVersionInfo(currentVersion);
	}

}
