/*
 * Click handler that only asks the registration screen to show its avatar dialog; it keeps no
 * state of its own.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;

class RegisterAvatarClickListener implements View.OnClickListener {

	final RegisterActivity activity;
	
	RegisterAvatarClickListener(RegisterActivity activity){
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showAvatarDialog();
	}

}
