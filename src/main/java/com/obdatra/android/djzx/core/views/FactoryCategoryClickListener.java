/*
 * Opens CategoryActivity from the factory list with the extra activity=FactoryActivity; it uses
 * startActivity, so no result comes back to the caller.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class FactoryCategoryClickListener implements OnClickListener {
	
	final FactoryActivity activity;
	
	FactoryCategoryClickListener(FactoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, CategoryActivity.class);
		intent.putExtra("activity", "FactoryActivity");
		activity.startActivity(intent);
	}

}
