/*
 * Returns a new email to the calling screen with result code 6, under "userEmail" in state 1 and
 * under "factoryEmail" in state 2. A blank entry shows a toast instead. In any other state the
 * click does nothing and the screen stays open.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.tools.StringValidator;

class SettingEmailSaveListener implements View.OnClickListener {

	final SettingEmailActivity activity;
	
	SettingEmailSaveListener(SettingEmailActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		String newEmail = activity.emailEdit.getText().toString();
		if (!StringValidator.isValid(newEmail)) {

			Toast.makeText(activity, "请输入新的邮箱", Toast.LENGTH_LONG).show();

		} else {

			if(DJZXApplication.getState() == 1) {
				
				Intent intent = new Intent();
				intent.putExtra("userEmail", newEmail);
				activity.setResult(6, intent);
				activity.finish();
				
			} else if(DJZXApplication.getState() == 2) {
				
				Intent intent = new Intent();
				intent.putExtra("factoryEmail", newEmail);
				activity.setResult(6, intent);
				activity.finish();			
			}
		}
	}

}
