/*
 * Opens SearchActivity from the goods screen with the extra activity=GoodsActivity, so its result
 * returns under request code 1, kept apart from the category picker's 2.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class GoodsSearchClickListener implements OnClickListener {
	
	final GoodsActivity activity;
	
	GoodsSearchClickListener(GoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SearchActivity.class);
		intent.putExtra("activity", "GoodsActivity");
		activity.startActivityForResult(intent, 1);

	}

}
