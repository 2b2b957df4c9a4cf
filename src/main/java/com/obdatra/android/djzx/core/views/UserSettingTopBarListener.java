/*
 * Handles the settings screen's top bar: the left button finishes the activity and the right
 * button does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class UserSettingTopBarListener implements topBarClickListener{
	
	final UserSettingActivity activity;
	
	UserSettingTopBarListener(UserSettingActivity fromAct){
		this.activity = fromAct;
	}
	
	@Override
	public void leftClick() {
		activity.finish();
	}

	@Override
	public void rightClick() {
		
		
	}

}
