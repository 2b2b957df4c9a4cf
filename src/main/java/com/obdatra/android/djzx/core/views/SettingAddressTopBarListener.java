/*
 * Top bar for the address editor: the left button finishes without setting a result, and the right
 * button does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class SettingAddressTopBarListener implements topBarClickListener {

	final SettingAddressActivity activity;
	
	SettingAddressTopBarListener(SettingAddressActivity activity){
		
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
