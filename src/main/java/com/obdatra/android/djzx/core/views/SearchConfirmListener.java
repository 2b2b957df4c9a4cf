/*
 * Saves the search history, then routes the typed words by the caller name held in fromActivity.
 * From MainActivity it opens GoodsActivity with them; from GoodsActivity it returns them with
 * result code 1. In every case the screen then finishes.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;

class SearchConfirmListener implements View.OnClickListener {

	final SearchActivity activity;
	
	SearchConfirmListener(SearchActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		activity.saveHistory();
		String searchWords = activity.searchEdit.getText().toString();
		
		if(activity.fromActivity.equals("MainActivity")){
			Intent intent=new Intent(activity, GoodsActivity.class);
			
			intent.putExtra("searchWords", searchWords);
			activity.startActivity(intent);
		}
		else if(activity.fromActivity.equals("GoodsActivity")){
			Intent intent=new Intent();
			intent.putExtra("searchWords", searchWords);
			activity.setResult(1, intent);
		}
		
		activity.finish();
	}

}
