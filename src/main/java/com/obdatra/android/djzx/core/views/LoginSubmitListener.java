/*
 * Validates the typed account and password with StringValidator. Valid input goes to the user or
 * the factory login service, depending on which mode box is checked; invalid input shows a toast.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.obdatra.android.djzx.core.tools.StringValidator;

//登入监听器
class LoginSubmitListener implements OnClickListener {
	final LoginActivity activity;

	LoginSubmitListener(final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String account = activity.accountEdit.getText().toString(), password = activity.passwordEdit
				.getText().toString();
		// 判断输入是否合法
		if (StringValidator.isValid(account) && StringValidator.isValid(password)){
			// 向服务器发送登录数据
			if (activity.userCheckBox.isChecked()) {
				activity.userService.getUserInfoForLogin(account, password);

			}
			//展商模式
			else if (activity.factoryCheckBox.isChecked()) {
				// If neither box is checked, valid input is silently ignored. The two input-mode
				// listeners keep the boxes exclusive by checking one and unchecking the other.
				activity.factoryService.getFactoryLoginInfo(account, password);
			}
		}
		else{
			//非法输入，提示用户重新输入用户名或密码。
			Toast.makeText(activity.getApplicationContext(),
					"请输入登录的账号或密码！", Toast.LENGTH_SHORT).show();
		}
	}
}
