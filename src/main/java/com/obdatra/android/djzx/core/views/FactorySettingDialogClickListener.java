/*
 * Click handler on the factory settings screen that opens the avatar choice dialog through the
 * activity's showAvatarDialog.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.view.View.OnClickListener;

class FactorySettingDialogClickListener implements OnClickListener {
	
	final FactorySettingActivity activity;
	
	FactorySettingDialogClickListener(FactorySettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showAvatarDialog();
	}

}
