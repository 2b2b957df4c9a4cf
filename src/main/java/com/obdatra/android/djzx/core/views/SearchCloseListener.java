/*
 * Closes the search screen when its close control is clicked.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;

class SearchCloseListener implements View.OnClickListener {

	final SearchActivity activity;
	
	SearchCloseListener(SearchActivity activity){
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.finish();
	}

}
