/*
 * Top bar handler for the factory settings screen: the left button finishes the activity, while
 * the right button has no action.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class FactorySettingTopBarListener implements topBarClickListener { 
	
	final FactorySettingActivity activity;

	FactorySettingTopBarListener(FactorySettingActivity activity) {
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
