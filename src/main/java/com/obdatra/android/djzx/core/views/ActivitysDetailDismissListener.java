/*
 * Closes the dialog whose button was pressed; the detail activity it holds is never read by this
 * listener.
 */
package com.obdatra.android.djzx.core.views;

import android.content.DialogInterface;

class ActivitysDetailDismissListener implements DialogInterface.OnClickListener{
	
	final ActivitysDetailActivity activity;
	
	ActivitysDetailDismissListener(ActivitysDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		return;
	}

}
