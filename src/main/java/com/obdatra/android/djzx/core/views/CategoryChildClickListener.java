/*
 * Handles a tap on a category entry: it toasts the entry, routes it by the "activity" extra that
 * started the category screen, then closes that screen.
 */
package com.obdatra.android.djzx.core.views;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

class CategoryChildClickListener implements ExpandableListView.OnChildClickListener{
	
	final CategoryActivity activity;
	
	CategoryChildClickListener(CategoryActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		Toast.makeText(activity, "你点击了：" + activity.adapter.getChild(groupPosition, childPosition), Toast.LENGTH_LONG).show();
		
		Intent intent = activity.getIntent();
		activity.fromActivity = intent.getStringExtra("activity");
		// The "activity" extra must be set, since equals is called on it; MainActivity and
		// FactoryActivity callers get a new screen carrying the category string.
		if(activity.fromActivity.equals("MainActivity")){
			Intent goodsIntent = new Intent(activity, GoodsActivity.class);
			goodsIntent.putExtra("goodsType", activity.adapter.getChild(groupPosition, childPosition).toString());//传值
			activity.startActivity(goodsIntent);
		} else if(activity.fromActivity.equals("FactoryActivity")){
			Intent factoryIntent = new Intent(activity, FactoryActivity.class);
			factoryIntent.putExtra("factoryType", activity.adapter.getChild(groupPosition, childPosition).toString());//传值
			activity.startActivity(factoryIntent);
		} else if(activity.fromActivity.equals("GoodsActivity")){
			Intent goodsIntent = new Intent();
			goodsIntent.putExtra("goodsType", activity.adapter.getChild(groupPosition, childPosition).toString());//传值
			// The calling goods screen receives result code 2 with the chosen type under
			// "goodsType" once this screen finishes.
			activity.setResult(2, goodsIntent);
		}
		// Every path, including an unmatched caller, closes the category screen; returning false
		// reports the click as not consumed.
		activity.finish();
		return false;
	}
	
	
}
