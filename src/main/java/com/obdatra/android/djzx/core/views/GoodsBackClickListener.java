/*
 * Back-button handler for the goods screen that finishes GoodsActivity when clicked.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.view.View.OnClickListener;

class GoodsBackClickListener implements OnClickListener {
	
	final GoodsActivity activity;
	
	GoodsBackClickListener(GoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
