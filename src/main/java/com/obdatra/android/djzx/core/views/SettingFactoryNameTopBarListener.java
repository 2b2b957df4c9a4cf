/*
 * Top bar for the company-name editor: the left button finishes without setting a result, and the
 * right button has no action.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class SettingFactoryNameTopBarListener implements topBarClickListener {

	final SettingFactoryNameActivity activity;
	
	SettingFactoryNameTopBarListener(SettingFactoryNameActivity activity){
		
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
