/*
 * Runs when the booking confirmation is accepted: it dismisses the dialog, records the chosen
 * hall, area and position in a new bundle on the activity, and asks the booking service to book
 * them.
 */
package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;
import android.os.Bundle;

class AutoBookConfirmListener implements DialogInterface.OnClickListener{
	
	final AutoBookOrderClickListener orderListener;
	
	AutoBookConfirmListener(AutoBookOrderClickListener orderListener){
		this.orderListener = orderListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// A fresh bundle replaces any earlier one, so only the latest selection is kept on the
		// activity.
		orderListener.activity.extras = new Bundle();
		orderListener.activity.extras.putString("povilion", orderListener.activity.hallSpinner.getSelectedItem().toString());
		orderListener.activity.extras.putString("area", orderListener.activity.areaSpinner.getSelectedItem().toString());
		orderListener.activity.extras.putString("position", orderListener.activity.positionSpinner.getSelectedItem().toString());
		
		int factoryId = orderListener.activity.factory.getFactoryId();
		String pavilion = orderListener.activity.hallSpinner.getSelectedItem().toString();
		// Area and position are joined with no separator, so area "A" and position "12" are sent
		// as "A12".
		String area = orderListener.activity.areaSpinner.getSelectedItem().toString()+orderListener.activity.positionSpinner.getSelectedItem().toString();
		orderListener.activity.autoBookService.getAutoBookInfo(factoryId, pavilion, area);
		
		return;
	}

}
