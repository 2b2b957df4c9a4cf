/*
 * Opens CategoryActivity from the goods screen with the extra activity=GoodsActivity, so its
 * result returns to GoodsActivity under request code 2.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class GoodsCategoryClickListener implements OnClickListener {
	
	final GoodsActivity activity;
	
	GoodsCategoryClickListener(GoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CategoryActivity.class);
		intent.putExtra("activity", "GoodsActivity");
		activity.startActivityForResult(intent, 2);
	}

}
