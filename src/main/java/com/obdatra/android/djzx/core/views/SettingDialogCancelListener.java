/*
 * Handler for the settings dialog's cancel choice; its click runs no code, so no download or other
 * action follows.
 */
package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;

class SettingDialogCancelListener implements DialogInterface.OnClickListener{
	
	final SettingActivity activity;
	
	SettingDialogCancelListener(SettingActivity activity){
		
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	
	}
	
	
}
