/*
 * Closes the booking confirmation dialog without booking anything; the order listener it holds is
 * kept but never read here.
 */
package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;

class AutoBookCancelListener implements DialogInterface.OnClickListener{
	
	final AutoBookOrderClickListener orderListener;
	
	AutoBookCancelListener(AutoBookOrderClickListener orderListener){
		this.orderListener = orderListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		return;
	}

}
