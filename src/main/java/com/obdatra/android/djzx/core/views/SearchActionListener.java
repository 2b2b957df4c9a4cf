package com.obdatra.android.djzx.core.views;

import android.view.View;

class SearchActionListener implements View.OnClickListener {

	final SearchActivity activity;
	
	SearchActionListener(SearchActivity activity){
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.clearHistory();
	}

}
