/*
 * Dialog button handler for the factory detail screen that closes the dialog that delivered the
 * click, changing no activity state.
 */
package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;

class FactoryDetailDismissDialogListener implements android.content.DialogInterface.OnClickListener {

	final FactoryDetailActivity activity;
	
	FactoryDetailDismissDialogListener(FactoryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
