/*
 * Runnable that leaves the start screen. It opens MainActivity, applies the alpha_in and alpha_out
 * transition, then finishes IndexActivity so it drops off the back stack.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;

import com.obdatra.android.djzx.R;

//启动界面结束后切换到主界面
class IndexActivityLaunchRunnable implements Runnable {

	final IndexActivity activity;
	IndexActivityLaunchRunnable(final IndexActivity activity){
		this.activity=activity;
	}
	@Override
	public void run() {
		//启动主界面
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		//启动Activity过渡动画
		activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
		activity.finish();
	}
    
}
