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
		// Reads codeEdit, not s. Under or over 6 chars both icons hide and agreed is cleared.
		if (codeString.length() != 6) {
			activity.avatarView.setVisibility(View.INVISIBLE);
			activity.photoView.setVisibility(View.GONE);
			activity.agreed = false;
		}
		// 输入位数达到6
		if (codeString.length() == 6) {
			// 匹配验证码，正确则为验证状态
			if (codeString.equals("" + activity.cropSize)) {
				// Six chars equal to cropSize as decimal text, e.g. "123456" for 123456, set
				// agreed. Any other 6 chars clear it.
				activity.avatarView.setVisibility(View.VISIBLE);
				activity.photoView.setVisibility(View.GONE);
				activity.agreed = true;
			} else {
				activity.avatarView.setVisibility(View.GONE);
				activity.photoView.setVisibility(View.VISIBLE);
				activity.agreed = false;
			}
		}
	}

}
