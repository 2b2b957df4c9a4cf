/*
 * Switches the factory list between two query modes when one of its two tabs is checked. It moves
 * the underline and resets paging on the shared FactoryActivity. It then hides the chosen tab's
 * view and reloads from page one.
 */
package com.obdatra.android.djzx.core.views;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.obdatra.android.djzx.R;

class FactoryCheckedChangeListener implements OnCheckedChangeListener {
	
	final FactoryActivity activity;
	
	FactoryCheckedChangeListener(FactoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
		// Paging is reset before the switch because loadFactories reads pageNo and lastFactoryId.
		// Tab 1 maps to queryMode 1 and tab 2 to queryMode 2.
		FactoryActivity.moveLine(activity, checkedId);
		activity.pageNo = 1;
		activity.lastFactoryId = 0;
		// 重新允许上拉加载更多
		activity.listView.setPullLoadEnable(true);
		
		switch (checkedId) {
		case R.id.activity_factory_group_tab1:
			activity.queryMode = 1;
			activity.tabOne.setVisibility(View.INVISIBLE);
			activity.tabTwo.setVisibility(View.VISIBLE);
			activity.loadFactories(activity.factoryType, activity.queryMode, activity.lastFactoryId, activity.pageNo);
			break;
		case R.id.activity_factory_group_tab2:
			activity.queryMode = 2;
			activity.tabOne.setVisibility(View.VISIBLE);
			activity.tabTwo.setVisibility(View.INVISIBLE);
			activity.loadFactories(activity.factoryType, activity.queryMode, activity.lastFactoryId, activity.pageNo);
			break;
		}

	}

}
