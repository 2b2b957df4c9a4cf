/*
 * Handles the nickname screen's top bar: the left button finishes the activity without returning a
 * result; the right does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class UserSettingNicknameTopBarListener implements topBarClickListener{
	
	final UserSettingNicknameActivity activity;
	
	UserSettingNicknameTopBarListener(UserSettingNicknameActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void leftClick() {
		activity.finish();
	}

	@Override
	public void rightClick() {

	}

}
