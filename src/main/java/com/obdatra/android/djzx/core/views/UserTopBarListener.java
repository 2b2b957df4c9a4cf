/*
 * Top bar for the user screen: the left button finishes the activity, and the right button has no
 * action.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class UserTopBarListener implements topBarClickListener {

	final UserActivity activity;
	
	UserTopBarListener(UserActivity activity){
		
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
