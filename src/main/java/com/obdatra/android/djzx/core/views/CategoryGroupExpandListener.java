/*
 * Keeps a single group open: when a group expands, every other group in the category list is
 * collapsed.
 */
package com.obdatra.android.djzx.core.views;

import android.widget.ExpandableListView;

class CategoryGroupExpandListener implements ExpandableListView.OnGroupExpandListener{
	
	final CategoryActivity activity;
	
	CategoryGroupExpandListener(CategoryActivity activity){
		this.activity = activity;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		for(int i = 0; i < activity.adapter.getGroupCount(); i++){
			if(groupPosition != i){
				activity.categoryList.collapseGroup(i);
			}
		}
	}
	
	
}
