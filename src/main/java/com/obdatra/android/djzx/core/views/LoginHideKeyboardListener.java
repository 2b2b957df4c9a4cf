/*
 * Click handler for the blank area of LoginActivity; it asks the activity to hide the soft
 * keyboard for the account field and the password field.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.view.View.OnClickListener;

//点击空白处隐藏键盘的监听器
class LoginHideKeyboardListener implements OnClickListener {

	final LoginActivity activity;

	LoginHideKeyboardListener(final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.hideKeyboard(activity.accountEdit);
		activity.hideKeyboard(activity.passwordEdit);

	}
}
