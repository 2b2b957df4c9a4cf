/*
 * Decides access to comment mode on NeedDetailActivity by application state. State 1 enters
 * comment mode, state 2 shows a toast that the feature is closed, and any other state opens
 * LoginActivity.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.obdatra.android.djzx.core.DJZXApplication;

// 进入评论模式
class NeedDetailActionClickListener implements OnClickListener {
	final NeedDetailActivity activity;

	NeedDetailActionClickListener(final NeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 判断是否登录
		// 已登录允许评论
		if (DJZXApplication.getState() == 1) {
			activity.enterCommentMode();
		}
		//展商禁止了此操作。
		else if (DJZXApplication.getState() == 2){
			Toast.makeText(activity.getApplicationContext(), "参展商没开放此功能！", Toast.LENGTH_SHORT).show();
		} 
		else {
			// 未登录不允许评论
			Intent intent = new Intent(activity, LoginActivity.class);
			// NeedDetailActivity is not finished here, so it stays below the login screen.
			activity.startActivity(intent);
		}

	}

}
