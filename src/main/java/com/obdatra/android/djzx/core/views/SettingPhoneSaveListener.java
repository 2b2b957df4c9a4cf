/*
 * Returns a new contact phone to the caller under "factoryPhone" with result code 5 and finishes.
 * A blank entry instead shows a long toast and keeps the screen open.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.tools.StringValidator;

class SettingPhoneSaveListener implements View.OnClickListener {

	final SettingPhoneActivity activity;
	
	SettingPhoneSaveListener(SettingPhoneActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		String newPhone = activity.phoneEdit.getText().toString();
		if (!StringValidator.isValid(newPhone)) {

			Toast.makeText(activity, "请输入新的联系电话", Toast.LENGTH_LONG).show();

		} else {

			Intent intent = new Intent();
			intent.putExtra("factoryPhone", newPhone);
			activity.setResult(5, intent);
			activity.finish();
		}
	}

}
