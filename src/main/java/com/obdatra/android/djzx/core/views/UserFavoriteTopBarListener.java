/*
 * Handles the favorite screen's top bar: the left button finishes the activity and the right
 * button does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class UserFavoriteTopBarListener implements topBarClickListener {
	
	final UserFavoriteActivity activity;
	
	UserFavoriteTopBarListener(UserFavoriteActivity fromAct){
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
