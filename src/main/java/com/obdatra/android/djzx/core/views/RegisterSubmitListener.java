/*
 * Copies the registration form into fields of RegisterActivity, fills in a default real name,
 * reads the chosen gender, and then either reports a problem by toast or starts registration.
 * Username, password and the typed code must pass validation first. After that, the code-verified
 * flag is checked before the password match. When an avatar bitmap exists, the avatar is saved and
 * registerUser is not called here; otherwise registerUser runs with an empty last argument.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.obdatra.android.djzx.core.tools.ImageHelper;
import com.obdatra.android.djzx.core.tools.StringValidator;

class RegisterSubmitListener implements View.OnClickListener {

	final RegisterActivity activity;
	
	RegisterSubmitListener(RegisterActivity activity){
		
		this.activity = activity;
		}

	@Override
	public void onClick(View v) {
		// 获取输入
		activity.username = activity.usernameEdit.getText().toString();
		activity.password = activity.passwordEdit.getText().toString();
		activity.confirmPassword = activity.confirmPasswordEdit.getText().toString();
		activity.realName = activity.nameEdit.getText().toString();
		activity.email = activity.emailEdit.getText().toString();
		String tempCode = activity.codeEdit.getText().toString();
		
		// 如果真实姓名为空，就默认为他的用户名
		if(!StringValidator.isValid(activity.realName)) {
			
			// The username is appended to whatever name text was entered, so a name that fails
			// validation still ends with the username.
			activity.realName = activity.realName + activity.username;
		}
		
		// 获取性别
		int count = activity.genderGroup.getChildCount();  
        for(int i = 0; i < count; i++) {  
            
        	// Every child of the gender group is cast to RadioButton, so the group must hold only
        	// radio buttons; if none is checked, sex keeps its earlier value.
        	RadioButton radioButton = (RadioButton)activity.genderGroup.getChildAt(i);  
            if(radioButton.isChecked()) {  
            	
            	activity.sex = radioButton.getText().toString(); 
                break;  
            }  
        } 
        
        // 验证信息完整性
		if (StringValidator.isValid(activity.username) && StringValidator.isValid(activity.password) && StringValidator.isValid(tempCode)) {
			
			// tempCode is only checked for presence here; whether it is correct is read from the
			// codeVerified flag on the activity.
			if(activity.codeVerified == false) {
				
				Toast.makeText(activity.getApplicationContext(), "验证码不正确，请重新输入", Toast.LENGTH_SHORT).show();
				
			} else if(!activity.confirmPassword.equals(activity.password)) {
				
				Toast.makeText(activity.getApplicationContext(), "两次密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
				activity.passwordEdit.setText(null);
				activity.confirmPasswordEdit.setText(null);
				
			} else {
				
				// 注册用户
				if(activity.avatarBitmap != null) {
					
					// 保存头像
					ImageHelper.saveAvatar(activity, activity.avatarBitmap);
					
				} else {
					
					activity.userService.registerUser(activity.username, activity.password, activity.realName, activity.sex, activity.email, "");
				}

			}
		
		} else {
			
			Toast.makeText(activity.getApplicationContext(), "请填写必填信息", Toast.LENGTH_SHORT).show(); 
		}
	}

}
