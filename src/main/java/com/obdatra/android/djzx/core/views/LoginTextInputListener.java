/*
 * Selects the factory login mode, mirroring the user mode listener: the factory box becomes the
 * only checked box and the account field accepts plain text.
 */
package com.obdatra.android.djzx.core.views;

import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;

//展商监听器，改变展商为选中状态
class LoginTextInputListener implements OnClickListener {
	final LoginActivity activity;

	LoginTextInputListener(final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.userCheckBox.setChecked(false);
		activity.factoryCheckBox.setChecked(true);
		activity.accountEdit.setInputType(InputType.TYPE_CLASS_TEXT);
	}

}
