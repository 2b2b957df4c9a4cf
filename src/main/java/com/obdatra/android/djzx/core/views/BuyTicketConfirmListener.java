/*
 * On confirming the purchase dialog, asks the user service to buy a ticket for the current user's
 * id; no dismiss call is made here.
 */
package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;

//确定购票
class BuyTicketConfirmListener implements DialogInterface.OnClickListener{
	
	final BuyTicketActivity activity;
	
	BuyTicketConfirmListener(BuyTicketActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
 
		activity.userService.buyTicket(activity.currentUser.getUsersId());
	}

}
