/*
 * Opens the ticket purchase dialog on the ticket activity whenever the watched view is clicked.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;

class BuyTicketClickListener implements View.OnClickListener{
	
	final BuyTicketActivity activity;
	
	BuyTicketClickListener(BuyTicketActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showBuyDialog();
	}

}
