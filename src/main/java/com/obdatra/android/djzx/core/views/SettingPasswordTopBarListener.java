/*
 * Top bar for the password editor: the left button finishes without a result, and the right button
 * does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class SettingPasswordTopBarListener implements topBarClickListener {

	final SettingPasswordActivity activity;
	
	SettingPasswordTopBarListener(SettingPasswordActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void leftClick() {
		
		activity.finish();
	}

	@Override
	public void rightClick() {

	}

}
