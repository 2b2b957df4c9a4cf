/*
 * Top bar handler for the factory comment screen: the left button finishes the activity, while the
 * right button has no action.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class FactoryCommentTopBarListener implements topBarClickListener {
	
	final FactoryCommentActivity activity;

	FactoryCommentTopBarListener(FactoryCommentActivity activity) {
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
