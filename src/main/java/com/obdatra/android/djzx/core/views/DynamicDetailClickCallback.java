/*
 * Receives item click callbacks from the auto-scroll view on the dynamic detail screen and does
 * nothing with the clicked position.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.autoscrollview.adapter.ClickCallBack;

class DynamicDetailClickCallback implements ClickCallBack {

	final DynamicDetailActivity activity;

	DynamicDetailClickCallback(DynamicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callback(int position) {
		
	}

}
