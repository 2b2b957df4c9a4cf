/*
 * Handles the exhibition detail screen's top bar: the left button finishes the activity; the right
 * does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class EhbDetailTopBarListener implements topBarClickListener {

	final EhbDetailActivity activity;

	EhbDetailTopBarListener(EhbDetailActivity activity) {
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
