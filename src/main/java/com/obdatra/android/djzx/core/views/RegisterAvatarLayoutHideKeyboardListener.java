/*
 * Click handler that asks the registration screen to hide the keyboard for each of its five text
 * fields in turn, leaving their text unchanged. RegisterGenderLayoutHideKeyboardListener makes the
 * same five calls.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;

class RegisterAvatarLayoutHideKeyboardListener implements View.OnClickListener {

	final RegisterActivity activity;
	
	RegisterAvatarLayoutHideKeyboardListener(RegisterActivity activity){
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.hideKeyboard(activity.usernameEdit);
		activity.hideKeyboard(activity.passwordEdit);
		activity.hideKeyboard(activity.confirmPasswordEdit);
		activity.hideKeyboard(activity.nameEdit);
		activity.hideKeyboard(activity.emailEdit);
	}

}
