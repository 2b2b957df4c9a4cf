/*
 * Returns the chosen sex to the settings screen as result code 5 under "userSex", then closes;
 * with neither radio checked it only shows a toast.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class UserSettingSexSaveListener implements View.OnClickListener{
	
	final UserSettingSexActivity activity;
	
	UserSettingSexSaveListener(UserSettingSexActivity fromAct){
		this.activity = fromAct;
	}

	@Override
	public void onClick(View v) {
		if(!activity.maleRadio.isChecked() && !activity.femaleRadio.isChecked()){
			Toast.makeText(activity, "请选择性别", Toast.LENGTH_LONG).show();
		} else if(activity.maleRadio.isChecked()){
			Intent intent = new Intent();
			intent.putExtra("userSex", "男");
			activity.setResult(5, intent);
			activity.finish();
		} else{
			Intent intent = new Intent();
			intent.putExtra("userSex", "女");
			activity.setResult(5, intent);
			activity.finish();
		}
	}

}
