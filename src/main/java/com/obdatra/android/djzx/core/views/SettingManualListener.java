/*
 * Shows a fixed toast that points the user to the manual when clicked; it has no other effect.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.Toast;

class SettingManualListener implements View.OnClickListener {

	final SettingActivity activity;
	
	SettingManualListener(SettingActivity activity){
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		Toast.makeText(activity.getApplicationContext(), "请查看用户手册",
				Toast.LENGTH_SHORT).show();
	}

}
