/*
 * Handles the category screen's top bar: the left button finishes the activity and the right
 * button does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class CategoryTopBarListener implements topBarClickListener{
	
	final CategoryActivity activity;
	
	CategoryTopBarListener(CategoryActivity activity){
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
