/*
 * Holds the user activity without reading it, so attaching it to a view gives clicks no effect.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;

/**
 * 空监听器，点击时不做任何处理
 *
 */
class UserEmptyClickListener implements android.view.View.OnClickListener{
	
	final UserActivity activity;
	
	UserEmptyClickListener(UserActivity toAct){
		this.activity = toAct;
	}
	
	@Override
	public void onClick(View v) {

	}

}
