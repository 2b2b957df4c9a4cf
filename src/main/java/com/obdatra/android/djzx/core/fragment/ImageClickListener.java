/*
 * Click callback that ActivitysDetailFragment passes to ImageAdapter. It holds that fragment and
 * receives the tapped position.
 */
package com.obdatra.android.djzx.core.fragment;

import com.obdatra.android.djzx.core.autoscrollview.adapter.ClickCallBack;

class ImageClickListener implements ClickCallBack {

	final ActivitysDetailFragment fragment;
	ImageClickListener(ActivitysDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void callback(int position) {
	}
}
