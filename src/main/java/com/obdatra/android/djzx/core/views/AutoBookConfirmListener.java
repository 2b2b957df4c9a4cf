package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;
import android.os.Bundle;

class AutoBookConfirmListener implements DialogInterface.OnClickListener{
	
	/**
	 * Holds the order click listener, not an activity. The activity is reached through its
	 * activity field.
	 */
	final AutoBookOrderClickListener activity;
	
	AutoBookConfirmListener(AutoBookOrderClickListener activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// A new bundle replaces any earlier extras. It holds the keys povilion, area and position.
		activity.activity.extras = new Bundle();
		activity.activity.extras.putString("povilion", activity.activity.hallSpinner.getSelectedItem().toString());
		activity.activity.extras.putString("area", activity.activity.areaSpinner.getSelectedItem().toString());
		activity.activity.extras.putString("position", activity.activity.positionSpinner.getSelectedItem().toString());
		
		int factoryId = activity.activity.factory.getFactoryId();
		String pavilion = activity.activity.hallSpinner.getSelectedItem().toString();
		// Area and position are joined for the request. For example, area B and position 3 give
		// B3.
		String area = activity.activity.areaSpinner.getSelectedItem().toString()+activity.activity.positionSpinner.getSelectedItem().toString();
		activity.activity.autoBookService.getAutoBookInfo(factoryId, pavilion, area);
		
		return;
	}

}
