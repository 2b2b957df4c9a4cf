/*
 * Handles the user collection screen's top bar: the left button finishes the activity, while the
 * right does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class UserCollectionTopBarListener implements topBarClickListener{
	
	final UserCollectionActivity activity;
	
	UserCollectionTopBarListener(UserCollectionActivity fromAct){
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
