/*
 * Top bar handler for the factory list screen: the left button finishes the activity; the right
 * button does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class FactoryTopBarListener implements topBarClickListener {
	
	final FactoryActivity activity;

	FactoryTopBarListener(FactoryActivity activity) {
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
