/*
 * Handles the sex screen's top bar: the left button finishes the activity without returning a
 * result; the right does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class UserSettingSexTopBarListener implements topBarClickListener{
	
	final UserSettingSexActivity activity;
	
	UserSettingSexTopBarListener(UserSettingSexActivity activity){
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
