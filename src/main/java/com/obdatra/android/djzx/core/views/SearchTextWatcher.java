/*
 * Turns the search button on, with orange text, while the box holds valid text, and turns it off,
 * with white text, otherwise. Only afterTextChanged does any work.
 */
package com.obdatra.android.djzx.core.views;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.obdatra.android.djzx.core.tools.StringValidator;

class SearchTextWatcher implements TextWatcher {

	final SearchActivity activity;
	
	SearchTextWatcher(SearchActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		if(StringValidator.isValid(activity.searchEdit.getText().toString())){
			activity.searchButton.setEnabled(true);
			activity.searchButton.setTextColor(Color.rgb(255, 102, 51));
			int length = activity.searchEdit.getText().toString().length();
			// The toast appears only when the length equals exactly 10, for example on typing the
			// tenth character; 9 or 11 characters show nothing.
			if(length==10)
			{
				Toast.makeText(activity, "最大的搜索字符数是10", Toast.LENGTH_SHORT).show();
			}
		}
		else{
			activity.searchButton.setEnabled(false);
			activity.searchButton.setTextColor(Color.WHITE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
 
	}

}
