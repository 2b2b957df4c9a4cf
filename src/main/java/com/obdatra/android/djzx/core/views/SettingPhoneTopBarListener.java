/*
 * Top bar for the phone editor: the left button finishes without setting a result, and the right
 * button has no action.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class SettingPhoneTopBarListener implements topBarClickListener {

	final SettingPhoneActivity activity;
	
	SettingPhoneTopBarListener(SettingPhoneActivity activity){
		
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
