/*
 * Opens FactoryCommentActivity for the factory on the detail screen. The detail activity's
 * factoryId is read when the click happens and sent as the factoryId extra.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class FactoryDetailCommentsClickListener implements OnClickListener {

	final FactoryDetailActivity activity;
	
	FactoryDetailCommentsClickListener(FactoryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, FactoryCommentActivity.class);
		intent.putExtra("factoryId", activity.factoryId);
		activity.startActivity(intent);
	}

}
