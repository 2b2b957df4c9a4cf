package com.obdatra.android.djzx.core.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class RegisterCodeTextWatcher implements TextWatcher {

	final RegisterActivity activity;
	RegisterCodeTextWatcher(final RegisterActivity activity){
		this.activity=activity;
	}
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// 输入位数不是6的情况下
		String codeString = activity.codeEdit.getText().toString();
		// Reads codeEdit, not s. Under or over 6 chars both icons hide and codeVerified is cleared.
		if (codeString.length() != 6) {
			activity.codeRightView.setVisibility(View.INVISIBLE);
			activity.codeWrongView.setVisibility(View.GONE);
			activity.codeVerified = false;
		}
		// 输入位数达到6
		if (codeString.length() == 6) {
			// 匹配验证码，正确则为验证状态
			if (codeString.equals("" + activity.verifyCode)) {
				// Six chars equal to verifyCode as decimal text, e.g. "123456" for 123456, set
				// codeVerified. Any other 6 chars clear it.
				activity.codeRightView.setVisibility(View.VISIBLE);
				activity.codeWrongView.setVisibility(View.GONE);
				activity.codeVerified = true;
			} else {
				activity.codeRightView.setVisibility(View.GONE);
				activity.codeWrongView.setVisibility(View.VISIBLE);
				activity.codeVerified = false;
			}
		}
	}

}
