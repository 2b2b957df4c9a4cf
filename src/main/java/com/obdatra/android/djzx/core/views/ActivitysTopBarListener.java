/*
 * Top bar handler for the activities screen: the left button finishes the activity, while the
 * right button has no action.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class ActivitysTopBarListener implements topBarClickListener {

	final ActivitysActivity activity;

	ActivitysTopBarListener(ActivitysActivity activity) {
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
