/*
 * Returns a new nickname to the calling settings screen: a valid entry is sent back under
 * "userNickname" with result code 4 and the screen closes.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.tools.StringValidator;

class UserSettingNicknameSaveListener implements View.OnClickListener{
	
	final UserSettingNicknameActivity activity;
	
	UserSettingNicknameSaveListener(UserSettingNicknameActivity fromAct){
		this.activity = fromAct;
	}

	@Override
	public void onClick(View v) {
		String nickname = activity.nicknameEdit.getText().toString();
		// An entry that StringValidator rejects only shows a toast and keeps the screen open for
		// another try.
		if(! StringValidator.isValid(nickname)){
			Toast.makeText(activity, "请输入新的昵称", Toast.LENGTH_LONG).show();
		} else{
			Intent intent = new Intent();
			intent.putExtra("userNickname", nickname);
			activity.setResult(4, intent);
			activity.finish();
		}
		
	}

}
