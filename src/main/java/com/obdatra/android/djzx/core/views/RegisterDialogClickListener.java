/*
 * A dialog button handler that closes the registration screen whichever button it is attached to,
 * because it ignores the which argument.
 */
package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;

class RegisterDialogClickListener implements DialogInterface.OnClickListener {

	final RegisterActivity activity;
	
	RegisterDialogClickListener(RegisterActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

}
