/*
 * Returns a new company name to the caller under "factoryName" with result code 4 and finishes. A
 * blank entry instead shows a long toast and leaves the screen open.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.tools.StringValidator;

class SettingFactoryNameSaveListener implements View.OnClickListener {

	final SettingFactoryNameActivity activity;
	
	SettingFactoryNameSaveListener(SettingFactoryNameActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		String newFactoryName = activity.factoryNameEdit.getText().toString();
		if (!StringValidator.isValid(newFactoryName)) {

			Toast.makeText(activity, "请输入新公司名称", Toast.LENGTH_LONG).show();

		} else {

			Intent intent = new Intent();
			intent.putExtra("factoryName", newFactoryName);
			activity.setResult(4, intent);
			activity.finish();
		}
	}
}
