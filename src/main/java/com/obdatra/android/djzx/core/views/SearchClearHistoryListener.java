/*
 * Click handler that only calls SearchActivity.clearHistory; all clearing and refreshing happens
 * there.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;

class SearchClearHistoryListener implements View.OnClickListener {

	final SearchActivity activity;
	
	SearchClearHistoryListener(SearchActivity activity){
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.clearHistory();
	}

}
