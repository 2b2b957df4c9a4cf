/*
 * Gates the comment action on the factory detail screen by the login state from
 * DJZXApplication.getState().
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;

class FactoryDetailActionClickListener implements OnClickListener {

	final FactoryDetailActivity activity;
	
	FactoryDetailActionClickListener(FactoryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// State 1 opens the comment panel, and state 2 shows a toast saying the exhibitor has not
		// opened this feature. Any other value opens LoginActivity.
		if (DJZXApplication.getState() == 1) {
			activity.showCommentPanel();
		} else if (DJZXApplication.getState() == 2) {
			Toast.makeText(activity.getApplicationContext(), "参展商没开放此功能！", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		}
	}

}
