/*
 * Top bar for registration: the left button opens the login screen and then finishes this one, and
 * the right button does nothing.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class RegisterTopBarListener implements topBarClickListener {

	final RegisterActivity activity;
	
	RegisterTopBarListener(RegisterActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void rightClick() {

	}

	@Override
	public void leftClick() {
		// 退回登录页面
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
