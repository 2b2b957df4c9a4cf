/*
 * Click handler for login options that are not offered; each click shows a short toast saying the
 * feature is not open yet.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

//不可用的监听器
class LoginUnavailableListener implements OnClickListener {

	final LoginActivity activity;

	LoginUnavailableListener(final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 敬表期待
		Toast.makeText(activity.getApplicationContext(), "此功能暂未开放！",
				Toast.LENGTH_SHORT).show();
	}

}
