/*
 * Top bar for the settings screen: the left button finishes the activity, and the right button
 * does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class SettingTopBarListener implements topBarClickListener {

	final SettingActivity activity;
	
	SettingTopBarListener(SettingActivity activity){
		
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
