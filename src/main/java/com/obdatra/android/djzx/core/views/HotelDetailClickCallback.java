/*
 * Click callback for HotelDetailActivity's auto-scrolling items; it ignores the clicked position
 * and does nothing.
 */
package com.obdatra.android.djzx.core.views;

import com.obdatra.android.djzx.core.autoscrollview.adapter.ClickCallBack;

class HotelDetailClickCallback implements ClickCallBack{

	final HotelDetailActivity activity;
	HotelDetailClickCallback(final HotelDetailActivity activity){
		this.activity=activity;
	}
	@Override
	public void callback(int position) {
	}


}
