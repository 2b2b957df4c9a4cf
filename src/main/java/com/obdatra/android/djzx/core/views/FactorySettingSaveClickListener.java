/*
 * Save handler for the factory settings screen that either uploads a picked avatar or sends the
 * profile fields directly.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.view.View.OnClickListener;

import com.obdatra.android.djzx.core.tools.ImageHelper;

class FactorySettingSaveClickListener implements OnClickListener {
	
	final FactorySettingActivity activity;
	
	FactorySettingSaveClickListener(FactorySettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A picked avatar goes to ImageHelper.saveAvatar. Without one, the factory id and the
		// stored name, password, icon, address, email and phone go to getSettingFactoryInfo.
		if (activity.avatar != null) {
			ImageHelper.saveAvatar(activity, activity.avatar);
		} else {
			activity.factoryService.getSettingFactoryInfo(activity.factory.getFactoryId(),
					activity.factoryName, activity.facPassword, activity.factoryIcon, activity.factoryAddress,
					activity.factoryEmail, activity.factoryPhone);
		}
	}

}
