/*
 * Returns a new factory address to the calling screen. A blank entry shows a long toast and keeps
 * the screen open; a valid one is put under "factoryAddress" with result code 8, and the screen
 * finishes.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.tools.StringValidator;

class SettingAddressSaveListener implements View.OnClickListener {

	final SettingAddressActivity activity;
	
	SettingAddressSaveListener(SettingAddressActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		String newAddress = activity.addressEdit.getText().toString();
		if (!StringValidator.isValid(newAddress)) {

			Toast.makeText(activity, "请输入新的地址", Toast.LENGTH_LONG).show();

		} else {

			Intent intent = new Intent();
			intent.putExtra("factoryAddress", newAddress);
			activity.setResult(8, intent);
			activity.finish();
		}
	}

}
