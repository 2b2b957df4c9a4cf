/*
 * Opens SettingActivity from MineFactoryActivity without finishing it, so closing settings returns
 * to this screen.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

//调出设置时的监听
class MineFactorySettingClickListener implements OnClickListener {

	final MineFactoryActivity activity;

	MineFactorySettingClickListener(final MineFactoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(activity,SettingActivity.class);
		activity.startActivity(intent);
	}
	
}
