/*
 * Handles the exhibition info screen's top bar: the left button finishes the activity; the right
 * does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class EhbInfoTopBarListener implements topBarClickListener{
	
	final EhbInfoActivity activity;
	
	EhbInfoTopBarListener(EhbInfoActivity activity){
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
