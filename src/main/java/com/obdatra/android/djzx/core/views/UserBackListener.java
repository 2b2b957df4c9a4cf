/*
 * Closes the user screen when its back control is clicked.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;

class UserBackListener implements View.OnClickListener {

	final UserActivity activity;
	
	UserBackListener(UserActivity activity){
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.finish();
	}

}
