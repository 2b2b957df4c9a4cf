/*
 * ClickCallBack for the factory detail screen's auto-scrolling view; the callback receives a
 * clicked id and takes no action.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.autoscrollview.adapter.ClickCallBack;

class FactoryDetailAutoScrollClickListener implements ClickCallBack {
	
	final FactoryDetailActivity activity;

	FactoryDetailAutoScrollClickListener(FactoryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callback(int id) {
	}

}
