/*
 * Handler for the settings dialog's confirm choice, which starts the update through
 * SettingActivity.downloadUpdate.
 */
package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;

class SettingDialogOkListener implements DialogInterface.OnClickListener{
	
	final SettingActivity activity;
	
	SettingDialogOkListener(SettingActivity activity){
		
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		activity.downloadUpdate();
	}
	
}
