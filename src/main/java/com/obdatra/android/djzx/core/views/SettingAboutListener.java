/*
 * Shows a fixed short toast when the about item is clicked; it reads no state and changes nothing.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.Toast;

class SettingAboutListener implements View.OnClickListener {

	final SettingActivity activity;
	
	SettingAboutListener(SettingActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		Toast.makeText(activity.getApplicationContext(), "示例公司",
				Toast.LENGTH_SHORT).show();
	}

}
