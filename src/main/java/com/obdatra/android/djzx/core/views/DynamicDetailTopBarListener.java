/*
 * Handles the dynamic detail screen's top bar: the left button finishes that activity, and the
 * right button does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class DynamicDetailTopBarListener implements topBarClickListener {

	final DynamicDetailActivity activity;

	DynamicDetailTopBarListener(DynamicDetailActivity activity) {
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
