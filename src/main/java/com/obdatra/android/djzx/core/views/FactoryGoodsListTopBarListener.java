/*
 * Top bar handler for a factory's goods list: the left button finishes the activity, while the
 * right button has no action.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class FactoryGoodsListTopBarListener implements topBarClickListener {
	
	final FactoryGoodsListActivity activity;
	
	FactoryGoodsListTopBarListener(FactoryGoodsListActivity activity) {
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
