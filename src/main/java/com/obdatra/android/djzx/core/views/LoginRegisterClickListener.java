/*
 * Moves from login to registration by starting RegisterActivity and finishing LoginActivity, so
 * pressing back in registration does not return to this login screen.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

//注册按钮点击监听器
class LoginRegisterClickListener implements OnClickListener{

	final LoginActivity activity; 
	LoginRegisterClickListener(final LoginActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		//跳转到注册页面
		Intent intent=new Intent(activity,RegisterActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
	
}
