/*
 * Handles the ticket screen's top bar: the left button finishes the activity, while the right
 * button does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class BuyTicketTopBarListener implements topBarClickListener{
	
	final BuyTicketActivity activity;
	
	BuyTicketTopBarListener(BuyTicketActivity activity){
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
