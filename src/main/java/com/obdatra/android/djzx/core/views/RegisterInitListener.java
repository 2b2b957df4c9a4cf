package com.obdatra.android.djzx.core.views;

import android.view.View;

class RegisterInitListener implements View.OnClickListener {

	final RegisterActivity activity;
	
	RegisterInitListener(RegisterActivity activity){
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showAvatarDialog();
	}

}
