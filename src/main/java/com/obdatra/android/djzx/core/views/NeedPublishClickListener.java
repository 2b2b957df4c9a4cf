/*
 * Publish-need button handler that routes by DJZXApplication.getState(). State 1 opens
 * ReleaseActivity, state 2 only shows a refusal toast, and every other value, including 0, opens
 * LoginActivity.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;

// 发布需求
class NeedPublishClickListener implements OnClickListener {
	final NeedActivity activity;

	NeedPublishClickListener(final NeedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 已登录用户可以发布
		if (DJZXApplication.getState() == 1) {
			Intent intent = new Intent(activity, ReleaseActivity.class);
			activity.startActivity(intent);
		}
		//展商禁止了此操作。
		else if (DJZXApplication.getState() == 2) {
			Toast.makeText(activity.getApplicationContext(), "参展商没开放此功能！", Toast.LENGTH_SHORT).show();
		}
		else {
			// 未登录先登录
			Intent intent = new Intent(activity, LoginActivity.class);
			// Started without a request for a result, so this listener does nothing more once
			// login returns.
			activity.startActivity(intent);
		}
	}

}
