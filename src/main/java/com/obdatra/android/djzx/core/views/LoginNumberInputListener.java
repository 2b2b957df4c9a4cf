/*
 * Selects the user login mode: it unchecks the factory box, checks the user box and limits the
 * account field to numeric input.
 */
package com.obdatra.android.djzx.core.views;

import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;

//用户监听器，改变用户为选中状态
class LoginNumberInputListener implements OnClickListener {

	final LoginActivity activity;
	
	LoginNumberInputListener(final LoginActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
	
		activity.factoryCheckBox.setChecked(false);
		activity.userCheckBox.setChecked(true);
		activity.accountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
	}

}
