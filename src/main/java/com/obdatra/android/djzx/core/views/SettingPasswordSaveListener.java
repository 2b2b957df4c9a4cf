/*
 * Checks a password change and returns the MD5 of the new password to the caller with result code
 * 7. In state 1 the check uses the user's stored password and the result goes out as
 * "userPassword"; in state 2 it uses the factory's password and goes out as "facPassword". Each
 * branch requires all three boxes to be filled, then compares the MD5 of the old entry with the
 * stored value, then requires the new and confirm entries to match. Any other state does nothing.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.tools.Md5Utils;
import com.obdatra.android.djzx.core.tools.StringValidator;

class SettingPasswordSaveListener implements View.OnClickListener {

	final SettingPasswordActivity activity;
	
	SettingPasswordSaveListener(SettingPasswordActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		String oldPassword = activity.oldPasswordEdit.getText().toString();

		switch (DJZXApplication.getState()) {
		case 1:
			
			if (StringValidator.isValid(activity.oldPasswordEdit
					.getText().toString())
					&& StringValidator.isValid(activity.newPasswordEdit
							.getText().toString())
					&& StringValidator.isValid(activity.confirmPasswordEdit
							.getText().toString())) {

				// The stored password is compared as an MD5 string, so it must hold the hash in
				// the same form that Md5Utils.md5 produces.
				if (!activity.user.getUsersPassword().equals(
						Md5Utils.md5(oldPassword))) {

					Toast.makeText(activity.getApplicationContext(),
							"和原密码不一致", Toast.LENGTH_SHORT).show();

				} else if (!activity.newPasswordEdit.getText().toString()
						.equals(activity.confirmPasswordEdit.getText().toString())) {

					Toast.makeText(activity.getApplicationContext(),
							"新密码不一致", Toast.LENGTH_SHORT).show();

				} else {

					String newPassword = activity.newPasswordEdit.getText()
							.toString();

					Intent intent = new Intent();
					// Only the hash leaves this screen; the plain new password is never put into
					// the intent.
					intent.putExtra("userPassword", Md5Utils.md5(newPassword));
					activity.setResult(7, intent);
					activity.finish();
				}

			} else {

				Toast.makeText(activity.getApplicationContext(),
						"请输入修改信息", Toast.LENGTH_SHORT).show();
			}

			break;

		case 2:

			if (StringValidator.isValid(activity.oldPasswordEdit
					.getText().toString())
					&& StringValidator.isValid(activity.newPasswordEdit
							.getText().toString())
					&& StringValidator.isValid(activity.confirmPasswordEdit
							.getText().toString())) {

				// This branch reads the factory object instead of the user, so the factory must be
				// set whenever the state is 2.
				if (!activity.factory.getFacPassword().equals(
						Md5Utils.md5(oldPassword))) {

					Toast.makeText(activity.getApplicationContext(),
							"和原密码不一致", Toast.LENGTH_SHORT).show();

				} else if (!activity.newPasswordEdit.getText().toString()
						.equals(activity.confirmPasswordEdit.getText().toString())) {

					Toast.makeText(activity.getApplicationContext(),
							"新密码不一致", Toast.LENGTH_SHORT).show();

				} else {

					String newPassword = activity.newPasswordEdit.getText()
							.toString();

					Intent intent = new Intent();
					intent.putExtra("facPassword", Md5Utils.md5(newPassword));
					activity.setResult(7, intent);
					activity.finish();
				}

			} else {

				Toast.makeText(activity.getApplicationContext(),
						"请输入修改信息", Toast.LENGTH_SHORT).show();
			}

			break;

		default:
			break;
		}
	}

}
