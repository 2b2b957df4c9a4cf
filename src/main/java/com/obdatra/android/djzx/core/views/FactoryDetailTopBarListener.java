/*
 * Top bar handler of the factory detail screen: the left button finishes the activity, and the
 * right button toggles whether the factory is collected.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;
import com.obdatra.android.djzx.core.component.TopBar.topBarClickListener;

class FactoryDetailTopBarListener implements topBarClickListener {

	final FactoryDetailActivity activity;

	FactoryDetailTopBarListener(FactoryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void leftClick() {
		activity.finish();
	}

	@Override
	public void rightClick() {
		// Uses the same state codes as the comment action. In state 1, an already collected
		// factory first asks for confirmation to cancel, otherwise collectFlag goes straight to
		// getCollectFactoryInfo. State 2 shows the exhibitor toast, and any other value opens
		// login.
		if (DJZXApplication.getState() == 1) {
			if (activity.collected) {
				activity.showCancelCollectDialog();
			} else {
				activity.factoryService.getCollectFactoryInfo(
						activity.currentUser.getUsersId(), activity.factoryId,
						activity.collectFlag);
			}
		} else if (DJZXApplication.getState() == 2) {
			Toast.makeText(activity.getApplicationContext(), "参展商没开放此功能！", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		}
	}

}
