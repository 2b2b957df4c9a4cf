/*
 * Top bar for the email editor: the left button finishes without setting a result here, and the
 * right button does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class SettingEmailTopBarListener implements topBarClickListener {

	final SettingEmailActivity activity;
	
	SettingEmailTopBarListener(SettingEmailActivity activity){
		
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
