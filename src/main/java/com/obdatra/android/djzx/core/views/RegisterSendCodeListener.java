/*
 * Checks the phone number typed on the registration screen, then creates a verification code,
 * starts the resend countdown and asks the user service to send the code. A blank entry, or a
 * trimmed length other than eleven, only shows a toast and changes no state.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.Toast;

import com.obdatra.android.djzx.core.tools.StringValidator;

import java.security.SecureRandom;

class RegisterSendCodeListener implements View.OnClickListener {

	final RegisterActivity activity;
	
	RegisterSendCodeListener(RegisterActivity activity){
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		String strUsername = activity.usernameEdit.getText().toString();
		
		if(!StringValidator.isValid(strUsername)) {
			
			Toast.makeText(activity.getApplicationContext(), "请输入注册的手机号",
					Toast.LENGTH_SHORT).show();
			
		} else if((strUsername.trim().length()) != 11) {
							
			Toast.makeText(activity.getApplicationContext(), "请输入11位手机号",
					Toast.LENGTH_SHORT).show();
			
		} else {
				//生成6位数验证码
				activity.verifyCode = 100000 + new SecureRandom().nextInt(900000);
							
				// 开始计时
				activity.countDownTimer.start();
							
				// 发送验证码
				activity.userService.getPhoneIdInfo("YOUR_SMS_ACCOUNT", "YOUR_SMS_PASSWORD", strUsername, activity.verifyCode);
			}
	}

}
