/*
 * Handles the user need screen's top bar: the left button finishes the activity and the right
 * button does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class UserNeedTopBarListener implements topBarClickListener {
	
	final UserNeedActivity activity;
	
	UserNeedTopBarListener(UserNeedActivity activity){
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
