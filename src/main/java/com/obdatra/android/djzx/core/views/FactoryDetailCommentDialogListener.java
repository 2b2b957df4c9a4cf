/*
 * Click handler on the factory detail screen that hides the comment panel and changes no other
 * activity state.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.view.View.OnClickListener;

class FactoryDetailCommentDialogListener implements OnClickListener {
	
	final FactoryDetailActivity activity;
	
	FactoryDetailCommentDialogListener(FactoryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.hideCommentPanel();
	}

}
